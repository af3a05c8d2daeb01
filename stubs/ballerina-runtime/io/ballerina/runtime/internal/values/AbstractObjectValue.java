package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Ballerina runtime.
public abstract class AbstractObjectValue implements BObject {
    private final Map<String, Object> nativeData = new HashMap<>();

    /**
     * Ignores the type, and checkFieldUpdate checks nothing, unlike the runtime.
     */
    public AbstractObjectValue(Type type) {
    }

    protected void checkFieldUpdate(String fieldName, Object value) {
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    @Override
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }
}
