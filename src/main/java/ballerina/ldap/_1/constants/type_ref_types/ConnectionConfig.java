/*
 * Holds the ldap module's ConnectionConfig record type as one shared instance; get returns that
 * same object on every call.
 */
package ballerina.ldap._1.constants.type_ref_types;

import ballerina.ldap._1.constants.modules.m0;

import io.ballerina.runtime.internal.types.BRecordType;

public class ConnectionConfig {

    private ConnectionConfig() {}

    public static final BRecordType t = new BRecordType("ConnectionConfig", m0.m0, 1);

    public static BRecordType get() {
        return t;
    }
}
