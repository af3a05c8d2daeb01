/*
 * Adapts three secure-socket functions of $generated0 to one Object[]-in, Object-out shape: each
 * method casts args[0] to a Strand and returns the callee's result unchanged.
 */
package ballerina.ldap._1.lambdas;

import ballerina.ldap._1.functions.$generated0;

import io.ballerina.runtime.internal.scheduling.Strand;

public class $1ldap {

    private $1ldap() {

    }

    /**
     * Elements after args[0] are ignored. An empty array throws ArrayIndexOutOfBoundsException,
     * and a non-Strand first element throws ClassCastException.
     */
    public static Object $ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions$lambda0$(Object[] args) {
        return $generated0.$ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions(((Strand) args[0]));

    }
    public static Object $ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName$lambda1$(Object[] args) {
        return $generated0.$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName(((Strand) args[0]));

    }
    public static Object $ClientSecureSocket_$r$ClientSecureSocket$r$enable$lambda2$(Object[] args) {
        return $generated0.$ClientSecureSocket_$r$ClientSecureSocket$r$enable(((Strand) args[0]));

    }
}
