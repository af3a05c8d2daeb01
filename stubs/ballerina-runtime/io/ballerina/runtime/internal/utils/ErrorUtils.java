package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

// Stand-in for the Ballerina runtime.
public class ErrorUtils {
    public static ErrorValue trapError(Throwable error) {
        return new ErrorValue(StringUtils.fromString("stack overflow: " + error));
    }

    public static ErrorValue createInteropError(Throwable error) {
        return new ErrorValue(StringUtils.fromString(String.valueOf(error)));
    }
}
