package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMap;

// Stand-in for the Ballerina runtime.
public record BRecordType(String typeName, Module pkg, long flags) implements Type {
    @Override
    public boolean isInstance(Object value) {
        return value instanceof BMap;
    }
}
