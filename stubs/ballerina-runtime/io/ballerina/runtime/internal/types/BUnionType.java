package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;

// Stand-in for the Ballerina runtime.
public class BUnionType implements Type {
    private Type[] memberTypes;

    public BUnionType(String typeName, Module pkg, int typeFlags, boolean readonly, long flags) {
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    /**
     * Discards its argument, unlike the runtime, which keeps the original member types.
     */
    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
    }

    @Override
    public boolean isInstance(Object value) {
        return Arrays.stream(memberTypes).anyMatch(member -> member.isInstance(value));
    }
}
