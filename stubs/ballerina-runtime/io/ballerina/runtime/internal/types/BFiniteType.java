package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Set;

// Stand-in for the Ballerina runtime.
public record BFiniteType(String typeName, Set<Object> valueSpace, int typeFlags) implements Type {
    @Override
    public boolean isInstance(Object value) {
        return valueSpace.contains(value);
    }
}
