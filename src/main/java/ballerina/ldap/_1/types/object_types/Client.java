/*
 * Builds the runtime object type for the LDAP Client lazily. The BClientType shell exists from
 * class load, and the first get() call fills in its empty field map, the $init$ and init methods,
 * an empty resource-method list and eleven attached methods, then hands loadAnnotations to
 * TypeInitializer. Building happens under the global type-initializing lock with a re-check. The
 * two volatile flags let callers skip the lock once building is done, and let the building thread
 * re-enter and receive the partly built type.
 */
package ballerina.ldap._1.types.object_types;

import ballerina.ldap._1.constants.modules.m0;
import ballerina.ldap._1.constants.type_ref_types.ConnectionConfig;
import ballerina.ldap._1.constants.type_ref_types.Entry;
import ballerina.ldap._1.constants.union_types.t0;
import ballerina.ldap._1.constants.union_types.t1;
import ballerina.ldap._1.constants.union_types.t10;
import ballerina.ldap._1.constants.union_types.t13;
import ballerina.ldap._1.constants.union_types.t14;
import ballerina.ldap._1.constants.union_types.t15;
import ballerina.ldap._1.constants.union_types.t2;
import ballerina.ldap._1.constants.union_types.t5;
import ballerina.ldap._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Client {

    /**
     * Becomes true only in loadAnnotations, not at the end of get(), so the lock-free fast path in
     * get() opens only after annotations have been processed.
     */
    private static volatile boolean initialized = false;
    /**
     * Set when building starts and cleared by loadAnnotations. It marks t as partly built for the
     * thread that holds the lock.
     */
    private static volatile boolean initializing = false;

    /**
     * This single instance exists from class load, so every path through get() returns this same
     * object whether or not its members are filled in yet.
     */
    public static final BObjectType t = new BClientType("Client", m0.m0, 805371905L);

    private Client() {

    }

    /**
     * Applies the module's annotation data to t, then sets the flags so that later get() calls
     * return t without locking.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return t;
        }

        // A re-entrant call from the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        // Threads that reach this point wait for the builder to unlock. The re-check below then
        // stops them from building again if initialized was set in the meantime.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;

                // Client has no fields, so the map stays empty.
                t.setFields(new LinkedHashMap<>());

                // $init$ and init have the same signature: one required config of ConnectionConfig
                // type, returning t0. They differ only in their trailing flag value.
                t.setGeneratedInitMethod( new BMethodType("$init$", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("config", false, null, ConnectionConfig.get())}, null, t0.get(), 536870944L, ""), 9L)
                 );

                t.setInitMethod( new BMethodType("init", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("config", false, null, ConnectionConfig.get())}, null, t0.get(), 536870944L, ""), 536870921L)
                 );

                 ((BClientType) t).setResourceMethods( new ResourceMethodType[]{});

                // The length 11 must match the indices 0 to 10 written by
                // $populateClient$attachedFunctions0. A shorter array throws
                // ArrayIndexOutOfBoundsException there, and a longer one leaves null entries in
                // the method list.
                BMethodType[] methods = new BMethodType[11];

                $populateClient$attachedFunctions0(methods);

                t.setMethods(methods);

                TypeInitializer.loadTypeAnnotations(Client::loadAnnotations);
            }
        } finally {
            // Unlocking in finally releases the lock even when building a member type throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * Writes into the caller's array instead of allocating one. Slot 0 holds the plain method
     * initLdapConnection, and slots 1 to 10 hold the remote methods, each owned by t in module
     * m0.m0.
     */
    public static void $populateClient$attachedFunctions0(BMethodType[] methods) {

        methods[0] = new BMethodType("initLdapConnection", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("config", false, null, ConnectionConfig.get())}, null, t0.get(), 536870944L, ""), 536871950L)
         ;

        methods[1] = new BRemoteMethodType("add", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("dN", false, null, PredefinedTypes.TYPE_STRING), new Parameter("entry", false, null, Entry.get())}, null, t1.get(), 536870944L, ""), 536903695L)
         ;

        methods[2] = new BRemoteMethodType("delete", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("dN", false, null, PredefinedTypes.TYPE_STRING)}, null, t1.get(), 536870944L, ""), 536903695L)
         ;

        methods[3] = new BRemoteMethodType("modify", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("dN", false, null, PredefinedTypes.TYPE_STRING), new Parameter("entry", false, null, Entry.get())}, null, t1.get(), 536870944L, ""), 536903695L)
         ;

        // deleteOldRdn is the only parameter here marked true. Its function name equals the
        // $2client method $Client_Client_modifyDn_deleteOldRdn$lambda5$ without the suffix, and it
        // is also a key in function_types.
        methods[4] = new BRemoteMethodType("modifyDn", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("currentDn", false, null, PredefinedTypes.TYPE_STRING), new Parameter("newRdn", false, null, PredefinedTypes.TYPE_STRING), new Parameter("deleteOldRdn", true, "$Client_Client_modifyDn_deleteOldRdn", PredefinedTypes.TYPE_BOOLEAN)}, null, t1.get(), 536870944L, ""), 536903695L)
         ;

        methods[5] = new BRemoteMethodType("compare", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("dN", false, null, PredefinedTypes.TYPE_STRING), new Parameter("attributeName", false, null, PredefinedTypes.TYPE_STRING), new Parameter("assertionValue", false, null, PredefinedTypes.TYPE_STRING)}, null, t2.get(), 536870944L, ""), 536903695L)
         ;

        // Both attributes and targetType are marked true with matching function names. targetType
        // is a typedesc over anydata, while searchWithType below uses a typedesc over an array
        // type.
        methods[6] = new BRemoteMethodType("getEntry", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("dN", false, null, PredefinedTypes.TYPE_STRING), new Parameter("attributes", true, "$Client_Client_getEntry_attributes", t10.get()), new Parameter("targetType", true, "$Client_Client_getEntry_targetType", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, t13.get(), 536870944L, ""), 536903695L)
         ;

        // The array type is written fully qualified because the simple name t0 already refers to
        // the imported union type that init returns.
        methods[7] = new BRemoteMethodType("searchWithType", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("baseDn", false, null, PredefinedTypes.TYPE_STRING), new Parameter("filter", false, null, PredefinedTypes.TYPE_STRING), new Parameter("scope", false, null, t14.get()), new Parameter("attributes", true, "$Client_Client_searchWithType_attributes", t10.get()), new Parameter("targetType", true, "$Client_Client_searchWithType_targetType", new BTypedescType(ballerina.ldap._1.constants.array_types.t0.t))}, null, t15.get(), 536870944L, ""), 536903695L)
         ;

        // search has the same leading parameters as searchWithType but no targetType, and it
        // returns t5 instead of t15.
        methods[8] = new BRemoteMethodType("search", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{ new Parameter("baseDn", false, null, PredefinedTypes.TYPE_STRING), new Parameter("filter", false, null, PredefinedTypes.TYPE_STRING), new Parameter("scope", false, null, t14.get()), new Parameter("attributes", true, "$Client_Client_search_attributes", t10.get())}, null, t5.get(), 536870944L, ""), 536903695L)
         ;

        // close and isConnected take no parameters. close returns nil, and isConnected returns a
        // boolean.
        methods[9] = new BRemoteMethodType("close", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536903695L)
         ;

        methods[10] = new BRemoteMethodType("isConnected", m0.m0, t, new BFunctionType(m0.m0,  new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536903695L)
         ;

    }

}
