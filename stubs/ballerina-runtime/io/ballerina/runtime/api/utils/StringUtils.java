package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.SimpleValue;

// Stand-in for the Ballerina runtime.
public class StringUtils {
    public static BString fromString(String value) {
        return value == null ? null : new StringValue(value);
    }

    private record StringValue(String getValue) implements BString, SimpleValue {
        @Override
        public String toString() {
            return getValue;
        }
    }
}
