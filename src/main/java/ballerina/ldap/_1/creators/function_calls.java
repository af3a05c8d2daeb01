/*
 * Routes a call named by a string to the matching static method in the module's init, client or
 * generated-function classes, passing the strand first. Arguments come from args by position and
 * are cast as each target expects, and the targets that return nothing yield null. An unrecognized
 * name ends in an ErrorValue naming the function.
 */
package ballerina.ldap._1.creators;

import ballerina.ldap._1.$_init;
import ballerina.ldap._1.client;
import ballerina.ldap._1.functions.$generated0;
import ballerina.ldap._1.init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class function_calls {
    /**
     * args must hold at least as many entries as the chosen case reads, with BString values where
     * cast; otherwise a ClassCastException or ArrayIndexOutOfBoundsException escapes instead of
     * the ErrorValue. A null functionName makes the switch throw NullPointerException.
     */
    public static Object call(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
            case "$ClientSecureSocket_$r$ClientSecureSocket$r$enable":
                return $generated0.$ClientSecureSocket_$r$ClientSecureSocket$r$enable(strand);
            case "$Client_Client_modifyDn_deleteOldRdn":
                return client.$Client_Client_modifyDn_deleteOldRdn(strand, (BString) args[0], (BString) args[1]);
            case "$moduleInit":
                return $_init.$moduleInit(strand);
            case "$moduleStart":
                return $_init.$moduleStart(strand);
            case "$ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions":
                return $generated0.$ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions(strand);
            case "$gen$&0046&0060stop&0062":
                return $_init.$gen$_0046_0060stop_0062_2(strand);
            // init and setModule return void, so the dispatcher yields null for them.
            case "init":
                init.init(strand);
                return null;
            case "$Client_Client_search_attributes":
                // The third argument is passed on as a plain Object, so its type is not checked
                // here.
                return client.$Client_Client_search_attributes(strand, (BString) args[0], (BString) args[1], args[2]);
            case "$moduleExecute":
                return $_init.$moduleExecute(strand);
            case "$Client_Client_searchWithType_attributes":
                return client.$Client_Client_searchWithType_attributes(strand, (BString) args[0], (BString) args[1], args[2]);
            case "setModule":
                init.setModule(strand);
                return null;
            case "$Client_Client_searchWithType_targetType":
                return client.$Client_Client_searchWithType_targetType(strand, (BString) args[0], (BString) args[1], args[2], args[3]);
            case "$Client_Client_getEntry_attributes":
                return client.$Client_Client_getEntry_attributes(strand, (BString) args[0]);
            case "$Client_Client_getEntry_targetType":
                return client.$Client_Client_getEntry_targetType(strand, (BString) args[0], args[1]);
            case "$gen$&0046&0060start&0062":
                return $_init.$gen$_0046_0060start_0062_2(strand);
            case "$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName":
                return $generated0.$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName(strand);
            case "$gen$&0046&0060init&0062":
                return $_init.$gen$_0046_0060init_0062_2(strand);
        }
        // Reached only when no case matched; for example "search" falls through because each case
        // matches the full mangled name exactly.
        throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
    }
}
