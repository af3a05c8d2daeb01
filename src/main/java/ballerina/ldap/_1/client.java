/*
 * Supplies default values for Client method parameters; each function takes the arguments before
 * the defaulted parameter and returns that parameter's default. The attributes parameter of
 * search, searchWithType and getEntry defaults to null, and deleteOldRdn defaults to false.
 * getEntry's target type defaults to a typedesc of anydata, and searchWithType's to a typedesc of
 * t0, an array of records.
 */
package ballerina.ldap._1;

import ballerina.ldap._1.constants.array_types.t0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.TypedescValue;

public class client {
    public static Object $Client_Client_search_attributes(Strand strand, BString baseDn, BString filter, Object scope) {
        return null;
    }

    public static Object $Client_Client_searchWithType_attributes(Strand strand, BString baseDn, BString filter,
            Object scope) {
        return null;
    }

    public static Object $Client_Client_searchWithType_targetType(Strand strand, BString baseDn, BString filter,
            Object scope, Object attributes) {
        return new TypedescValue(t0.t);
    }

    public static Object $Client_Client_getEntry_attributes(Strand strand, BString dN) {
        return null;
    }

    public static Object $Client_Client_getEntry_targetType(Strand strand, BString dN, Object attributes) {
        return new TypedescValue(PredefinedTypes.TYPE_ANYDATA);
    }

    public static boolean $Client_Client_modifyDn_deleteOldRdn(Strand strand, BString currentDn, BString newRdn) {
        return false;
    }
}
