package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BTypedesc;

// Stand-in for the Ballerina runtime.
public record BTypedescType(Type constraint) implements Type {
    @Override
    public boolean isInstance(Object value) {
        return value instanceof BTypedesc;
    }
}
