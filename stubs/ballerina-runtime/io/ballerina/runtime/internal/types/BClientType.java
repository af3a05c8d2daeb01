package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.ResourceMethodType;

// Stand-in for the Ballerina runtime.
public class BClientType extends BObjectType {
    public BClientType(String typeName, Module pkg, long flags) {
        super(typeName, pkg, flags);
    }

    /**
     * Empty here, while the runtime keeps these resource methods.
     */
    public void setResourceMethods(ResourceMethodType[] resourceMethods) {
    }
}
