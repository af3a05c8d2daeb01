package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;

// Stand-in for the Ballerina runtime.
public record BErrorType(String typeName, Module pkg) implements Type {
    @Override
    public boolean isInstance(Object value) {
        return value instanceof BError;
    }
}
