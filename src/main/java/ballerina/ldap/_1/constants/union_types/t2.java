/*
 * Lazily builds the shared union of boolean and the ldap module's Error type, using the same
 * scheme as the other union constants. t is created empty at class load, and get fills its members
 * once, under the global type lock. Until get has run, t has no member types.
 */
package ballerina.ldap._1.constants.union_types;

import ballerina.ldap._1.constants.modules.m0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class t2 {

    private t2() {}
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BUnionType t = new BUnionType("", m0.m0, 5, false, 67108864);

    public static BUnionType get() {
        // Fast path that takes no lock once the volatile flag is set.
        if (initialized) {
            return t;
        }
        // A re-entrant call from the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionType = t2.t;
                Type[] memberTypes = new Type[2];
                createMembers$t20(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createMembers$originalt20(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                // Set only after loadTypeAnnotations has run; an exception before this point
                // leaves the flag false, and a later call retries after finally has unlocked.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    static void createMembers$t20(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_BOOLEAN;
        // Error.get returns the single shared Error type, so this union and any other that names
        // Error hold the same object.
        memberTypes[1] = ballerina.ldap._1.constants.type_ref_types.Error.get();
    }

    static void createMembers$originalt20(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_BOOLEAN;
        originalMemberTypes[1] = ballerina.ldap._1.constants.type_ref_types.Error.get();
    }

}
