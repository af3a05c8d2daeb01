package io.ballerina.runtime.api.types;

// Stand-in for the Ballerina runtime.
public record Parameter(String name, boolean isDefault, String defaultFunctionName, Type type) {
}
