package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

// Stand-in for the Ballerina runtime.
public class BRemoteMethodType extends BMethodType {
    public BRemoteMethodType(String funcName, Module pkg, BObjectType parent, BFunctionType type, long flags) {
        super(funcName, pkg, parent, type, flags);
    }
}
