/*
 * Runs an LDAP client from the command line. It initialises and starts the module, builds a
 * connection config from the arguments and creates the client. It then adds, modifies, compares,
 * renames, reads, searches and deletes entries in a fixed order, and closes the client at the end.
 * Every client call goes through call and print, which end the program at the first error result,
 * so each step can rely on the steps before it having succeeded. Defaulted parameters are filled
 * by calling the module's default-value functions by name, passing the arguments that come before
 * the defaulted parameter.
 */
import ballerina.ldap._1.creators.function_calls;
import ballerina.ldap._1.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions;
import ballerina.ldap._1.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName;
import ballerina.ldap._1.types.object_types.Client;
import ballerina.ldap._1.values.$Client;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Arrays;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

/** A Ballerina program's part: starts the ldap module and calls its Client. Args: host port bindDn password [--tls] */
public class LdapExample {
    static final Strand STRAND = new Strand();
    static final String BASE = "dc=example,dc=com";
    static BObject client;

    public static void main(String[] args) {
        // Module init must run before start and before any client is created.
        function_calls.call(STRAND, "$moduleInit", new Object[0]);
        function_calls.call(STRAND, "$moduleStart", new Object[0]);
        // Needs at least four arguments, and the port must parse as a long, otherwise an exception
        // is thrown before anything is sent; the bind DN goes into domainName.
        MapValueImpl<BString, Object> config = map("hostName", args[0], "port", Long.parseLong(args[1]),
                "domainName", args[2], "password", args[3]);
        if (args.length > 4 && args[4].equals("--tls")) {
            Object[] strand = {STRAND};
            // Only enable is set by hand here; verifyHostName and tlsVersions take the record's
            // default values, read through the module's global variables.
            config.put(fromString("clientSecureSocket"), map("enable", false,
                    "verifyHostName", $ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName.v.call(strand),
                    "tlsVersions", $ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions.v.call(strand)));
        }
        client = new $Client(Client.get());
        // $init$ receives the config before any other client method is called.
        print("init", client.call(STRAND, "$init$", config));
        print("isConnected", client.call(STRAND, "isConnected"));
        BString alice = fromString("uid=alice," + BASE);
        BString bob = fromString("uid=bob," + BASE);
        // The base entry is added first so that the two person entries under it have a parent.
        call("add", fromString(BASE), map("objectClass", new String[]{"domain"}, "dc", "example"));
        call("add", alice, map("objectClass", new String[]{"inetOrgPerson"}, "cn", "Alice", "sn", "Smith",
                "mail", new String[]{"alice@example.com", "a.smith@example.com"}));
        call("add", bob, map("objectClass", new String[]{"inetOrgPerson"}, "cn", "Bob", "sn", "Jones"));
        call("modify", bob, map("sn", "Brown"));
        call("compare", alice, fromString("sn"), fromString("Smith"));
        Object[] rename = {bob, fromString("uid=robert")};
        // Renames bob to uid=robert; the third argument is the deleteOldRdn default, computed from
        // bob and the new RDN.
        call("modifyDn", bob, rename[1], function_calls.call(STRAND, "$Client_Client_modifyDn_deleteOldRdn", rename));
        Object[] entry = {alice, null};
        // The attributes default is stored in entry before the targetType default is computed,
        // because that default takes both dN and attributes.
        entry[1] = function_calls.call(STRAND, "$Client_Client_getEntry_attributes", entry);
        call("getEntry", alice, entry[1], function_calls.call(STRAND, "$Client_Client_getEntry_targetType", entry));
        Object[] search = {fromString(BASE), fromString("(objectClass=inetOrgPerson)"), fromString("SUB"), null};
        call("search", search[0], search[1], search[2],
                function_calls.call(STRAND, "$Client_Client_search_attributes", search));
        // search[3] is still null while search's own default is computed; it is then filled with
        // searchWithType's attributes default, which the target type default needs.
        search[3] = function_calls.call(STRAND, "$Client_Client_searchWithType_attributes", search);
        call("searchWithType", search[0], search[1], search[2], search[3],
                function_calls.call(STRAND, "$Client_Client_searchWithType_targetType", search));
        // Child entries are deleted before the base entry because LDAP refuses to delete an entry
        // that still has children; bob now exists only as uid=robert.
        call("delete", fromString("uid=robert," + BASE));
        call("delete", alice);
        call("delete", fromString(BASE));
        call("close");
    }

    static void call(String method, Object... args) {
        print(method, client.call(STRAND, method, args));
    }

    static void print(String method, Object result) {
        if (result instanceof BError error) {
            System.out.println(method + " failed: " + error.getMessage());
            // An error result ends the run with status 1; exceptions thrown by client.call are not
            // caught here.
            System.exit(1);
        }
        System.out.println(method + ": " + result);
    }

    /**
     * Takes key and value pairs, where keys must be Strings. A String value becomes a BString, a
     * String array becomes an array of BStrings, and any other value is stored unchanged, so
     * map("sn", "Brown") gives sn mapped to the BString Brown. An odd number of arguments makes
     * keysAndValues[i + 1] throw.
     */
    static MapValueImpl<BString, Object> map(Object... keysAndValues) {
        MapValueImpl<BString, Object> map = new MapValueImpl<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            map.put(fromString((String) keysAndValues[i]), value instanceof String string ? fromString(string)
                    : value instanceof String[] strings
                    ? new ArrayValueImpl(Arrays.stream(strings).map(s -> fromString(s)).toList()) : value);
        }
        return map;
    }
}
