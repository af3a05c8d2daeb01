/*
 * Describes the function type of searchWithType's target-type default: it has no declared
 * parameters, returns a typedesc of the t0 record array and belongs to the ldap module.
 */
package ballerina.ldap._1.constants.function_types;

import ballerina.ldap._1.constants.array_types.t0;
import ballerina.ldap._1.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $Client_Client_searchWithType_targetType {
    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[0], null, new BTypedescType(t0.t), 32, "$Client_Client_searchWithType_targetType");
}
