package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BArray;

// Stand-in for the Ballerina runtime.
public record BArrayType(Type elementType) implements Type {
    @Override
    public boolean isInstance(Object value) {
        // Any array matches here, whatever its element type, unlike in the runtime.
        return value instanceof BArray;
    }
}
