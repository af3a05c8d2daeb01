/*
 * Forwards to six static Client functions of the client class through one Object[]-in, Object-out
 * shape. Each method casts args[0] to a Strand and any leading string arguments to BString, passes
 * the remaining elements uncast, and returns the callee's result. Each method name, minus its
 * $lambdaN$ suffix, equals a parameter function name recorded in the Client type and a key in
 * function_types.
 */
package ballerina.ldap._1.lambdas;

import ballerina.ldap._1.client;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $2client {

    private $2client() {

    }

    public static Object $Client_Client_search_attributes$lambda0$(Object[] args) {
        return client.$Client_Client_search_attributes(((Strand) args[0]), ((BString) args[1]), ((BString) args[2]), args[3]);

    }
    public static Object $Client_Client_searchWithType_targetType$lambda1$(Object[] args) {
        // This method reads five elements, args[0] to args[4], so a shorter array throws
        // ArrayIndexOutOfBoundsException.
        return client.$Client_Client_searchWithType_targetType(((Strand) args[0]), ((BString) args[1]), ((BString) args[2]), args[3], args[4]);

    }
    public static Object $Client_Client_searchWithType_attributes$lambda2$(Object[] args) {
        return client.$Client_Client_searchWithType_attributes(((Strand) args[0]), ((BString) args[1]), ((BString) args[2]), args[3]);

    }
    public static Object $Client_Client_getEntry_targetType$lambda3$(Object[] args) {
        return client.$Client_Client_getEntry_targetType(((Strand) args[0]), ((BString) args[1]), args[2]);

    }
    public static Object $Client_Client_getEntry_attributes$lambda4$(Object[] args) {
        // Only the Strand and one BString are read, so a two-element array is enough.
        return client.$Client_Client_getEntry_attributes(((Strand) args[0]), ((BString) args[1]));

    }
    public static Object $Client_Client_modifyDn_deleteOldRdn$lambda5$(Object[] args) {
        return client.$Client_Client_modifyDn_deleteOldRdn(((Strand) args[0]), ((BString) args[1]), ((BString) args[2]));

    }
}
