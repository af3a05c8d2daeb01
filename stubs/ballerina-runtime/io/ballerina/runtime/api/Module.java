package io.ballerina.runtime.api;

// Stand-in for the Ballerina runtime.
public record Module(String org, String name, String version) {
}
