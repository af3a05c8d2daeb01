/*
 * Describes the function type of getEntry's target-type default: it has no declared parameters,
 * returns a typedesc of anydata, belongs to the ldap module and carries the name of the matching
 * default function.
 */
package ballerina.ldap._1.constants.function_types;

import ballerina.ldap._1.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $Client_Client_getEntry_targetType {
    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[0], null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32, "$Client_Client_getEntry_targetType");
}
