package io.ballerina.runtime.internal.values;

import java.util.LinkedHashMap;

// Stand-in for the Ballerina runtime.
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
}
