/*
 * Resolves a function name to its FunctionType constant. Each of the seventeen recognised names
 * maps to the static v field of the like-named class imported from constants.function_types, and
 * any other name raises a Ballerina error. The public getFunctionType only delegates to the
 * private getFunctionType0, which holds the whole lookup, so callers depend only on the public
 * entry point.
 */
package ballerina.ldap._1.types;

import ballerina.ldap._1.constants.function_types.$ClientSecureSocket_$r$ClientSecureSocket$r$enable;
import ballerina.ldap._1.constants.function_types.$ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions;
import ballerina.ldap._1.constants.function_types.$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName;
import ballerina.ldap._1.constants.function_types.$Client_Client_getEntry_attributes;
import ballerina.ldap._1.constants.function_types.$Client_Client_getEntry_targetType;
import ballerina.ldap._1.constants.function_types.$Client_Client_modifyDn_deleteOldRdn;
import ballerina.ldap._1.constants.function_types.$Client_Client_searchWithType_attributes;
import ballerina.ldap._1.constants.function_types.$Client_Client_searchWithType_targetType;
import ballerina.ldap._1.constants.function_types.$Client_Client_search_attributes;
import ballerina.ldap._1.constants.function_types.$gen$_0046_0060init_0062;
import ballerina.ldap._1.constants.function_types.$gen$_0046_0060start_0062;
import ballerina.ldap._1.constants.function_types.$gen$_0046_0060stop_0062;
import ballerina.ldap._1.constants.function_types.$moduleExecute;
import ballerina.ldap._1.constants.function_types.$moduleInit;
import ballerina.ldap._1.constants.function_types.$moduleStart;
import ballerina.ldap._1.constants.function_types.init;
import ballerina.ldap._1.constants.function_types.setModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class function_types {

    public static FunctionType getFunctionType(String functionName) {
        return getFunctionType0(functionName);
    }


    /**
     * Matching is exact and case-sensitive, and each key appears once, so a name either hits
     * exactly one case or falls through to the throw at the end.
     */
    private static FunctionType getFunctionType0(String functionName) {

        // A switch on a String compares by hashCode and then equals, so a null functionName throws
        // NullPointerException here rather than reaching the error below.
        switch (functionName) {
            case "$ClientSecureSocket_$r$ClientSecureSocket$r$enable":
                return $ClientSecureSocket_$r$ClientSecureSocket$r$enable.v;
            case "$Client_Client_modifyDn_deleteOldRdn":
                return $Client_Client_modifyDn_deleteOldRdn.v;
            case "$moduleInit":
                return $moduleInit.v;
            case "$moduleStart":
                return $moduleStart.v;
            case "$ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions":
                return $ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions.v;
            // The three $gen$ keys use '&' where the class names use '_', so lookups must use the
            // '&' form. For example, "$gen$&0046&0060stop&0062" returns
            // $gen$_0046_0060stop_0062.v, while the underscore spelling falls through to the
            // error.
            case "$gen$&0046&0060stop&0062":
                return $gen$_0046_0060stop_0062.v;
            case "init":
                return init.v;
            case "$Client_Client_search_attributes":
                return $Client_Client_search_attributes.v;
            case "$moduleExecute":
                return $moduleExecute.v;
            case "$Client_Client_searchWithType_attributes":
                return $Client_Client_searchWithType_attributes.v;
            case "setModule":
                return setModule.v;
            case "$Client_Client_searchWithType_targetType":
                return $Client_Client_searchWithType_targetType.v;
            case "$Client_Client_getEntry_attributes":
                return $Client_Client_getEntry_attributes.v;
            case "$Client_Client_getEntry_targetType":
                return $Client_Client_getEntry_targetType.v;
            case "$gen$&0046&0060start&0062":
                return $gen$_0046_0060start_0062.v;
            case "$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName":
                return $ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName.v;
            case "$gen$&0046&0060init&0062":
                return $gen$_0046_0060init_0062.v;
        }

        // ErrorValue is the runtime's error value and also an unchecked exception, so it
        // propagates straight to the caller. For example, getFunctionType("Init") ends here with
        // the message "No such function type: Init", because the "init" case is lowercase.
        throw new ErrorValue(StringUtils.fromString("No such function type: " + functionName));
    }
}
