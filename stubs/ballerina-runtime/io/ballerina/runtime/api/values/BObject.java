package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

// Stand-in for the Ballerina runtime.
public interface BObject extends BRefValue {
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    Object getNativeData(String key);

    void addNativeData(String key, Object data);
}
