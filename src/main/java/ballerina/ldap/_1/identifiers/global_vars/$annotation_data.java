/*
 * Holds the module-wide annotation map; it is created empty at class load and can be reassigned
 * because v is not final.
 */
package ballerina.ldap._1.identifiers.global_vars;

import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $annotation_data {

    private $annotation_data() {}

    public static MapValue<Object, Object> v = new MapValueImpl<>();
}
