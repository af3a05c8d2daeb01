/*
 * Holds a shared function-pointer value joining the tlsVersions lambda in $1ldap with the
 * tlsVersions function type of the same name in constants.function_types.
 */
package ballerina.ldap._1.identifiers.global_vars;

import ballerina.ldap._1.lambdas.$1ldap;

import io.ballerina.runtime.internal.values.FPValue;

public class $ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions {

    private $ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions() {}

    public static FPValue v = new FPValue(
            $1ldap::$ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions$lambda0$, ballerina.ldap._1.constants.function_types.$ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions.v, null, true);
}
