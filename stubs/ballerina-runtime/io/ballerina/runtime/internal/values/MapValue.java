package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMap;

// Stand-in for the Ballerina runtime.
public interface MapValue<K, V> extends BMap<K, V> {
}
