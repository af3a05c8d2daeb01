package io.ballerina.runtime.api.values;

// Stand-in for the Ballerina runtime.
public interface BError extends BRefValue {
    String getMessage();
}
