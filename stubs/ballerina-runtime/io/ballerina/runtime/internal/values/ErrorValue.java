package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

// Stand-in for the Ballerina runtime.
public class ErrorValue extends RuntimeException implements BError {
    public ErrorValue(BString message) {
        super(message.getValue());
    }
}
