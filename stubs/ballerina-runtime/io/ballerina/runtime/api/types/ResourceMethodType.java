package io.ballerina.runtime.api.types;

// Stand-in for the Ballerina runtime.
public interface ResourceMethodType {
}
