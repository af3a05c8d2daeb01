package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;

// Stand-in for the Ballerina runtime.
public class BFunctionType implements FunctionType {
    /**
     * Every argument is ignored here, while the runtime stores them.
     */
    public BFunctionType(Module pkg, Parameter[] parameters, Type restType, Type retType, long flags, String name) {
    }
}
