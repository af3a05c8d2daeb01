/*
 * Holds a shared function-pointer value pairing the getEntry targetType lambda in $2client with
 * its same-named function type constant.
 */
package ballerina.ldap._1.identifiers.global_vars;

import ballerina.ldap._1.lambdas.$2client;

import io.ballerina.runtime.internal.values.FPValue;

public class $Client_Client_getEntry_targetType {

    private $Client_Client_getEntry_targetType() {}

    public static FPValue v = new FPValue(
            $2client::$Client_Client_getEntry_targetType$lambda3$, ballerina.ldap._1.constants.function_types.$Client_Client_getEntry_targetType.v, null, true);
}
