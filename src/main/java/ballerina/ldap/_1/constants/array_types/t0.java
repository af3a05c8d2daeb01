/*
 * Holds a shared array type whose elements are an anonymous record type of the ldap module; it is
 * the element type of searchWithType's default target type.
 */
package ballerina.ldap._1.constants.array_types;

import ballerina.ldap._1.constants.modules.m0;

import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BRecordType;

public class t0 {

    private t0() {}

    public static final BArrayType t = new BArrayType(new BRecordType("record {}", m0.m0, 0));
}
