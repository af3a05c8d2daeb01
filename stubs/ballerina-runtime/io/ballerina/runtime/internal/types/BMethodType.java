package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

// Stand-in for the Ballerina runtime.
public class BMethodType {
    public BMethodType(String funcName, Module pkg, BObjectType parent, BFunctionType type, long flags) {
    }
}
