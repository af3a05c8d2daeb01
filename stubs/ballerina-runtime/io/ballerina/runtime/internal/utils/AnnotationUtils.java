package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;

// Stand-in for the Ballerina runtime.
public class AnnotationUtils {
    /**
     * Empty here, so annotations are never applied.
     */
    public static void processAnnotations(MapValue<?, ?> globalAnnotMap, Type type) {
    }
}
