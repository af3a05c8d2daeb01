/*
 * Holds the ldap module identity (organisation ballerina, version 1) that the type constants and
 * init refer to.
 */
package ballerina.ldap._1.constants.modules;

import io.ballerina.runtime.api.Module;

public class m0 {

    private m0() {}

    public static final Module m0 = new Module("ballerina", "ldap", "1");
}
