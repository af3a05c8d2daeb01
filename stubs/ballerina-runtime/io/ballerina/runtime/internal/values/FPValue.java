package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.FunctionType;

import java.util.function.Function;

// Stand-in for the Ballerina runtime.
public class FPValue {
    private final Function<Object[], Object> function;

    /**
     * Drops type, name and isConcurrent, which the runtime keeps.
     */
    public FPValue(Function<Object[], Object> function, FunctionType type, String name, boolean isConcurrent) {
        this.function = function;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
