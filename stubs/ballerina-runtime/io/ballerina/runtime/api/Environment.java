package io.ballerina.runtime.api;

// Stand-in for the Ballerina runtime.
public abstract class Environment {
}
