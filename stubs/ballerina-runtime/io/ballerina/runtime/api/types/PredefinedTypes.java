package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.HandleValue;

// Stand-in for the Ballerina runtime.
public class PredefinedTypes {
    public static final Type TYPE_NULL = value -> value == null;
    public static final Type TYPE_BOOLEAN = value -> value instanceof Boolean;
    public static final Type TYPE_STRING = value -> value instanceof BString;
    public static final Type TYPE_ERROR = value -> value instanceof BError;
    /**
     * Anything other than an error, object or handle passes here, unlike in Ballerina, where
     * function values are not anydata.
     */
    public static final Type TYPE_ANYDATA = value ->
            !(value instanceof BError || value instanceof BObject || value instanceof HandleValue);
}
