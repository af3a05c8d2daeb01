package io.ballerina.runtime.internal.values;

// Stand-in for the Ballerina runtime.
public interface SimpleValue {
}
