/*
 * Holds a shared function-pointer value pairing the search attributes lambda in $2client with its
 * same-named function type.
 */
package ballerina.ldap._1.identifiers.global_vars;

import ballerina.ldap._1.lambdas.$2client;

import io.ballerina.runtime.internal.values.FPValue;

public class $Client_Client_search_attributes {

    private $Client_Client_search_attributes() {}

    public static FPValue v = new FPValue(
            $2client::$Client_Client_search_attributes$lambda0$, ballerina.ldap._1.constants.function_types.$Client_Client_search_attributes.v, null, true);
}
