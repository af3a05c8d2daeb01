/*
 * Exposes one shared function type with no parameters whose return type is the t10 union, obtained
 * through t10.get() when this class is first loaded.
 */
package ballerina.ldap._1.constants.function_types;

import ballerina.ldap._1.constants.modules.m0;
import ballerina.ldap._1.constants.union_types.t10;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Client_Client_getEntry_attributes {
    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[0], null, t10.get(), 32, "$Client_Client_getEntry_attributes");
}
