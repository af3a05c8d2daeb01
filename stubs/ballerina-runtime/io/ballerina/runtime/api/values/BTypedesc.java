package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

// Stand-in for the Ballerina runtime.
public interface BTypedesc extends BRefValue {
    Type getDescribingType();
}
