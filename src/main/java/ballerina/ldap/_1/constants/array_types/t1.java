/*
 * Holds one shared runtime type for arrays of strings, built once when the class loads.
 */
package ballerina.ldap._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t1 {

    private t1() {}

    public static final BArrayType t = new BArrayType(PredefinedTypes.TYPE_STRING);
}
