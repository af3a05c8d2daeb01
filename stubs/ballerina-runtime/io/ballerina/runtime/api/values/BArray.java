package io.ballerina.runtime.api.values;

import java.util.List;

// Stand-in for the Ballerina runtime.
public interface BArray extends List<Object>, BRefValue {
}
