package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

// Stand-in for the Ballerina runtime.
public class BalEnvironment extends Environment {
    /**
     * Keeps none of its arguments, unlike the runtime, which stores them.
     */
    public BalEnvironment(Strand strand, Module module, String funcName, Parameter[] funcParams) {
    }
}
