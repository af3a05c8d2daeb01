/*
 * Holds one shared runtime function type with no parameters and a boolean return type, created
 * when the class loads and tagged with the given name.
 */
package ballerina.ldap._1.constants.function_types;

import ballerina.ldap._1.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName {
    public static FunctionType v = new BFunctionType(m0.m0, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 32, "$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName");
}
