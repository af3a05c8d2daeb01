package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

// Stand-in for the Ballerina runtime.
public class TypeInitializer {
    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    public static void loadTypeAnnotations() {
    }

    public static void loadTypeAnnotations(Runnable loader) {
        loader.run();
    }
}
