package io.ballerina.runtime.api.values;

import java.util.Map;

// Stand-in for the Ballerina runtime.
public interface BMap<K, V> extends Map<K, V>, BRefValue {
}
