package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;

import java.util.Map;

// Stand-in for the Ballerina runtime.
public class BObjectType implements Type {
    /**
     * The constructor and setters here discard their arguments, and any BObject counts as an
     * instance, unlike the runtime.
     */
    public BObjectType(String typeName, Module pkg, long flags) {
    }

    public void setFields(Map<String, ?> fields) {
    }

    public void setGeneratedInitMethod(BMethodType initMethod) {
    }

    public void setInitMethod(BMethodType initMethod) {
    }

    public void setMethods(BMethodType[] methods) {
    }

    @Override
    public boolean isInstance(Object value) {
        return value instanceof BObject;
    }
}
