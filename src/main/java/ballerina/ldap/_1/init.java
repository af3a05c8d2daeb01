/*
 * Module initialisation: init calls setModule, which stores m0's Module in $_init.$currentModule.
 */
package ballerina.ldap._1;

import ballerina.ldap._1.constants.modules.m0;

import io.ballerina.runtime.internal.scheduling.Strand;

public class init {
    public static void init(Strand strand) {
        setModule(strand);
    }

    public static void setModule(Strand strand) {
        $_init.$currentModule = m0.m0;
    }
}
