/*
 * Provides the module's lifecycle entry points. Init stores the module identity through init.init,
 * start and stop do nothing and return null, and execute runs init and then start.
 */
package ballerina.ldap._1;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $_init {
    public static Module $currentModule;

    public static Object $moduleInit(Strand strand) {
        return $gen$_0046_0060init_0062_2(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$_0046_0060start_0062_2(strand);
    }

    public static Object $moduleExecute(Strand strand) {
        Object result = $moduleInit(strand);
        // A non-null init result is returned as it is, and start is skipped.
        return result != null ? result : $moduleStart(strand);
    }

    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        init.init(strand);
        return null;
    }

    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }
}
