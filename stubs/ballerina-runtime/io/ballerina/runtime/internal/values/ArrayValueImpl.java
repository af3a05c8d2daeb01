package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;

import java.util.ArrayList;
import java.util.Collection;

// Stand-in for the Ballerina runtime.
public class ArrayValueImpl extends ArrayList<Object> implements BArray {
    public ArrayValueImpl(Collection<?> values) {
        super(values);
    }
}
