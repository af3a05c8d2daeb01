/*
 * Holds a shared function-pointer value that pairs the verifyHostName lambda of $1ldap with the
 * verifyHostName function type defined under constants.function_types, built when loaded.
 */
package ballerina.ldap._1.identifiers.global_vars;

import ballerina.ldap._1.lambdas.$1ldap;

import io.ballerina.runtime.internal.values.FPValue;

public class $ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName {

    private $ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName() {}

    public static FPValue v = new FPValue(
            $1ldap::$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName$lambda1$, ballerina.ldap._1.constants.function_types.$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName.v, null, true);
}
