package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BTypedesc;

// Stand-in for the Ballerina runtime.
public record TypedescValue(Type getDescribingType) implements BTypedesc {
}
