/*
 * Supplies the ClientSecureSocket record's field defaults: enable and verifyHostName are true, and
 * tlsVersions is a new empty array on each call.
 */
package ballerina.ldap._1.functions;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.util.List;

public class $generated0 {
    public static boolean $ClientSecureSocket_$r$ClientSecureSocket$r$enable(Strand strand) {
        return true;
    }

    public static Object $ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions(Strand strand) {
        return new ArrayValueImpl(List.of());
    }

    public static boolean $ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName(Strand strand) {
        return true;
    }
}
