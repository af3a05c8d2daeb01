/*
 * Holds the ldap module's Error type as one shared instance, and get returns that same object
 * every time.
 */
package ballerina.ldap._1.constants.type_ref_types;

import ballerina.ldap._1.constants.modules.m0;

import io.ballerina.runtime.internal.types.BErrorType;

public class Error {

    private Error() {}

    public static final BErrorType t = new BErrorType("Error", m0.m0);

    public static BErrorType get() {
        return t;
    }
}
