/*
 * Lazily builds a shared union of four singleton string types: BASE, ONE, SUB and
 * SUBORDINATE_SUBTREE, the LDAP search scope names. The union object exists from class load, but
 * its members are filled in only by the first get, under the runtime's global type lock, so
 * callers must go through get rather than read t directly. The member array and the original
 * member array are built by separate helpers, so the two arrays hold distinct type objects.
 */
package ballerina.ldap._1.constants.union_types;

import ballerina.ldap._1.constants.modules.m0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.Set;

public class t14 {

    private t14() {}
    /**
     * Set only after the members and annotations are in place; volatile so that the unlocked fast
     * path sees the update.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BUnionType t = new BUnionType("", m0.m0, 5, false, 67108864);

    public static BUnionType get() {
        if (initialized) {
            return t;
        }
        // A re-entrant call from the initializing thread gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                BUnionType unionType = t14.t;
                Type[] memberTypes = new Type[4];
                createMembers$t140(memberTypes);
                unionType.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
                createMembers$originalt140(originalMemberTypes);
                unionType.setOriginalMemberTypes(originalMemberTypes);
                // Annotations load before initialized is set, so no caller takes the fast path too
                // early. If anything here throws, finally still unlocks and initialized stays
                // false, so a later get tries the build again.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    static void createMembers$t140(Type[] memberTypes) {
        memberTypes[0] = new BFiniteType("BASE", Set.of(StringUtils.fromString("BASE")), 0);
        memberTypes[1] = new BFiniteType("ONE", Set.of(StringUtils.fromString("ONE")), 0);
        memberTypes[2] = new BFiniteType("SUB", Set.of(StringUtils.fromString("SUB")), 0);
        memberTypes[3] = new BFiniteType("SUBORDINATE_SUBTREE", Set.of(StringUtils.fromString("SUBORDINATE_SUBTREE")), 0);
    }

    static void createMembers$originalt140(Type[] originalMemberTypes) {
        originalMemberTypes[0] = new BFiniteType("BASE", Set.of(StringUtils.fromString("BASE")), 0);
        originalMemberTypes[1] = new BFiniteType("ONE", Set.of(StringUtils.fromString("ONE")), 0);
        originalMemberTypes[2] = new BFiniteType("SUB", Set.of(StringUtils.fromString("SUB")), 0);
        originalMemberTypes[3] = new BFiniteType("SUBORDINATE_SUBTREE", Set.of(StringUtils.fromString("SUBORDINATE_SUBTREE")), 0);
    }

}
