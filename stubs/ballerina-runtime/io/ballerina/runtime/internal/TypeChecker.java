package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

// Stand-in for the Ballerina runtime.
public class TypeChecker {
    public static Object checkCast(Object value, Type type) {
        // Only tests isInstance; the runtime's checkCast also converts numeric values.
        if (!type.isInstance(value)) {
            throw new ErrorValue(StringUtils.fromString("incompatible types: '" + value + "' is not of the expected type"));
        }
        return value;
    }
}
