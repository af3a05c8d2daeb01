/*
 * Holds a shared function-pointer value that wraps the enable lambda from $1ldap together with the
 * matching enable function type from constants.function_types.
 */
package ballerina.ldap._1.identifiers.global_vars;

import ballerina.ldap._1.lambdas.$1ldap;

import io.ballerina.runtime.internal.values.FPValue;

public class $ClientSecureSocket_$r$ClientSecureSocket$r$enable {

    private $ClientSecureSocket_$r$ClientSecureSocket$r$enable() {}

    public static FPValue v = new FPValue(
            $1ldap::$ClientSecureSocket_$r$ClientSecureSocket$r$enable$lambda2$, ballerina.ldap._1.constants.function_types.$ClientSecureSocket_$r$ClientSecureSocket$r$enable.v, null, true);
}
