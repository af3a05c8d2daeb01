package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

// Stand-in for the Ballerina runtime.
public record BParameterizedType(Type paramValueType, int paramIndex) implements Type {
    @Override
    public boolean isInstance(Object value) {
        return paramValueType.isInstance(value);
    }
}
