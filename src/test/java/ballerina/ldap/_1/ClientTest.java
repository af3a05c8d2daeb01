/*
 * Exercises the native LDAP client end to end against an UnboundID in-memory directory server
 * started once for the class. The server listens on plain LDAP and on LDAPS with a temporary
 * self-signed certificate, and holds only the base entry at first. start() runs the module's
 * execute function before creating the shared client, whose methods every test reaches through
 * call(); values for omitted arguments come from function_calls by name. Because server and client
 * are shared, each test adds entries under its own uid so tests can run in any order.
 */
package ballerina.ldap._1;

import ballerina.ldap._1.constants.modules.m0;
import ballerina.ldap._1.creators.function_calls;
import ballerina.ldap._1.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$enable;
import ballerina.ldap._1.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions;
import ballerina.ldap._1.identifiers.global_vars.$ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName;
import ballerina.ldap._1.types.object_types.Client;
import ballerina.ldap._1.values.$Client;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.SelfSignedCertificateGenerator;
import com.unboundid.util.ObjectPair;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientTest {
    /**
     * One strand passed to every runtime call in these tests.
     */
    static final Strand STRAND = new Strand();
    static final String BASE = "dc=example,dc=com";
    static InMemoryDirectoryServer server;
    static BObject client;

    @BeforeAll
    static void start() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
        // Extra bind credentials so the client can bind as cn=admin with secret; config with
        // another password then fails to bind.
        config.addAdditionalBindCredentials("cn=admin", "secret");
        ObjectPair<File, char[]> keyStore =
                SelfSignedCertificateGenerator.generateTemporarySelfSignedCertificate("ClientTest", "JKS");
        SSLUtil serverSsl = new SSLUtil(new KeyStoreKeyManager(keyStore.getFirst(), keyStore.getSecond()), null);
        InetAddress localhost = InetAddress.getByName("localhost");
        // Port 0 lets the system pick free ports; config() reads the plain one with
        // getListenPort() and tlsConfig() the LDAPS one by listener name.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", localhost, 0, null),
                InMemoryListenerConfig.createLDAPSConfig("ldaps", localhost, 0,
                        serverSsl.createSSLServerSocketFactory(), null));
        server = new InMemoryDirectoryServer(config);
        // The base entry is added before listening so entries added under BASE have a parent and
        // base-scope searches find it.
        server.add("dn: " + BASE, "objectClass: domain", "dc: example");
        server.startListening();
        // The module's execute function must run, returning nil, before any client is created.
        assertNull(function_calls.call(STRAND, "$moduleExecute", new Object[0]));
        client = new $Client(Client.get());
        assertNull(client.call(STRAND, "$init$", config("secret")));
    }

    @AfterAll
    static void stop() {
        client.call(STRAND, "close");
        // true also closes connections still open on the server side.
        server.shutDown(true);
    }

    /**
     * Takes alternating keys and values, so the argument count must be even; strings become
     * BStrings, string arrays Ballerina arrays, and longs, booleans, nil or other values go in
     * unchanged.
     */
    static MapValueImpl<Object, Object> map(Object... keysAndValues) {
        MapValueImpl<Object, Object> map = new MapValueImpl<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            map.put(fromString((String) keysAndValues[i]), value instanceof String string ? fromString(string)
                    : value instanceof String[] strings ? strings(strings) : value);
        }
        return map;
    }

    static ArrayValueImpl strings(String... values) {
        return new ArrayValueImpl(Arrays.stream(values).map(value -> fromString(value)).toList());
    }

    static MapValueImpl<Object, Object> config(String password) {
        // port is a long because the native side reads it as a Number from a Ballerina int.
        return map("hostName", "localhost", "port", (long) server.getListenPort(), "domainName", "cn=admin",
                "password", password);
    }

    /**
     * Fields the caller omits are filled by putIfAbsent from the three default-value functions, so
     * tlsConfig() alone means all defaults; the port is switched to the LDAPS listener.
     */
    static MapValueImpl<Object, Object> tlsConfig(Object... secureSocketFields) {
        MapValueImpl<Object, Object> secureSocket = map(secureSocketFields);
        Object[] args = {STRAND};
        secureSocket.putIfAbsent(fromString("enable"), $ClientSecureSocket_$r$ClientSecureSocket$r$enable.v.call(args));
        secureSocket.putIfAbsent(fromString("verifyHostName"),
                $ClientSecureSocket_$r$ClientSecureSocket$r$verifyHostName.v.call(args));
        secureSocket.putIfAbsent(fromString("tlsVersions"),
                $ClientSecureSocket_$r$ClientSecureSocket$r$tlsVersions.v.call(args));
        MapValueImpl<Object, Object> config = config("secret");
        config.put(fromString("port"), (long) server.getListenPort("ldaps"));
        config.put(fromString("clientSecureSocket"), secureSocket);
        return config;
    }

    static Object call(String method, Object... args) {
        return client.call(STRAND, method, args);
    }

    static Object fieldOf(Object map, String field) {
        return ((BMap<?, ?>) map).get(fromString(field));
    }

    static void assertResponse(String operation, Object response) {
        // The whole response is the failure message, so a failed operation shows its diagnostic
        // text.
        assertEquals("SUCCESS", fieldOf(response, "resultCode").toString(), String.valueOf(response));
        assertEquals(operation, fieldOf(response, "operationType").toString());
    }

    static void assertError(String message, Object result) {
        // Passes only for a BError whose message contains the given text, which is matched against
        // LDAP SDK messages.
        assertTrue(result instanceof BError error && error.getMessage().contains(message), String.valueOf(result));
    }

    /**
     * Every entry gets objectClass inetOrgPerson, cn equal to the uid and sn Smith; pairs in more
     * are applied after and override, e.g. add("s1", "sn", "Searched"). Returns the DN, such as
     * uid=ann,dc=example,dc=com.
     */
    static String add(String uid, Object... more) {
        String dn = "uid=" + uid + "," + BASE;
        MapValueImpl<Object, Object> entry = map("objectClass", new String[]{"inetOrgPerson"}, "cn", uid,
                "sn", "Smith");
        entry.putAll(map(more));
        assertResponse("ADD", call("add", fromString(dn), entry));
        return dn;
    }

    static Object getEntry(String dn) {
        Object[] args = {fromString(dn)};
        // The attributes default is computed from the DN, then the target-type default from the DN
        // and that attributes value.
        Object attributes = function_calls.call(STRAND, "$Client_Client_getEntry_attributes", args);
        return call("getEntry", args[0], attributes,
                function_calls.call(STRAND, "$Client_Client_getEntry_targetType", new Object[]{args[0], attributes}));
    }

    @Test
    void moduleInitSetsTheModuleThatInteropCallsHandOn() {
        assertSame(m0.m0, $_init.$currentModule);
    }

    @Test
    void connectsAndCloses() {
        // A separate client, so closing it leaves the shared one connected.
        BObject other = new $Client(Client.get());
        assertNull(other.call(STRAND, "$init$", config("secret")));
        assertEquals(true, other.call(STRAND, "isConnected"));
        other.call(STRAND, "close");
        assertEquals(false, other.call(STRAND, "isConnected"));
    }

    @Test
    void connectsOverTlsTakingAnyCertificateOnlyWithoutValidation() {
        // With the default settings the self-signed server certificate is rejected.
        assertError("cannot be trusted", new $Client(Client.get()).call(STRAND, "$init$", tlsConfig()));
        // Accepting any certificate does not help when only TLSv1 is allowed, since the handshake
        // finds no protocol to use.
        assertError("No appropriate protocol", new $Client(Client.get()).call(STRAND, "$init$",
                tlsConfig("enable", false, "tlsVersions", new String[]{"TLSv1"})));
        BObject secure = new $Client(Client.get());
        assertNull(secure.call(STRAND, "$init$", tlsConfig("enable", false)));
        // A BASE-scope search over TLS returns exactly the base entry.
        Object result = secure.call(STRAND, "search", fromString(BASE), fromString("(dc=example)"),
                fromString("BASE"), null);
        assertEquals(1, ((BArray) fieldOf(result, "entries")).size());
        secure.call(STRAND, "close");
    }

    @Test
    void aWrongPasswordFailsToConnect() {
        assertError("Unable to bind", new $Client(Client.get()).call(STRAND, "$init$", config("wrong")));
    }

    @Test
    void addsAnEntryOnlyOnce() {
        String dn = add("ann");
        // A second add of the same DN is refused even with different attributes.
        assertError("already exists", call("add", fromString(dn), map("cn", "ann")));
    }

    @Test
    void modifiesAnEntry() {
        String dn = add("mo");
        assertResponse("MODIFY", call("modify", fromString(dn), map("sn", "Jones")));
        // getEntry with default arguments reads back the replaced sn value.
        assertEquals("Jones", fieldOf(getEntry(dn), "sn").toString());
    }

    @Test
    void renamesAnEntryKeepingTheOldRdnByDefault() {
        String dn = add("ren");
        Object[] args = {fromString(dn), fromString("uid=renamed")};
        Object deleteOldRdn = function_calls.call(STRAND, "$Client_Client_modifyDn_deleteOldRdn", args);
        assertResponse("MODIFY_DN", call("modifyDn", args[0], args[1], deleteOldRdn));
        // Both uid values remain, showing that the default deleteOldRdn keeps the old RDN value.
        assertEquals(List.of(fromString("ren"), fromString("renamed")),
                fieldOf(getEntry("uid=renamed," + BASE), "uid"));
    }

    @Test
    void comparesAnAttribute() {
        String dn = add("cmp");
        assertEquals(true, call("compare", fromString(dn), fromString("sn"), fromString("Smith")));
        assertEquals(false, call("compare", fromString(dn), fromString("sn"), fromString("Jones")));
    }

    @Test
    void getsAnEntryWithAllOrTheNamedAttributes() {
        String dn = add("get", "mail", new String[]{"a@example.com", "b@example.com"});
        Object entry = getEntry(dn);
        assertEquals("get", fieldOf(entry, "cn").toString());
        // mail had two values, so it comes back as an array.
        assertEquals(2, ((BArray) fieldOf(entry, "mail")).size());
        Object named = call("getEntry", fromString(dn), strings("sn"),
                new TypedescValue(PredefinedTypes.TYPE_ANYDATA));
        // Naming only sn returns just sn, and anydata accepts the map.
        assertEquals(map("sn", "Smith"), named);
    }

    @Test
    void getEntryFailsOnAMissingEntryOrATargetTypeItDoesNotFit() {
        assertError("does not exist", getEntry("uid=nobody," + BASE));
        // A null attribute list returns all attributes, but the resulting map cannot be cast to
        // boolean.
        assertError("incompatible types", call("getEntry", fromString(add("typed")), null,
                new TypedescValue(PredefinedTypes.TYPE_BOOLEAN)));
    }

    @Test
    void searchesTheSubtree() {
        add("s1", "sn", "Searched");
        add("s2", "sn", "Searched");
        Object[] args = {fromString(BASE), fromString("(sn=Searched)"), fromString("SUB")};
        Object result = call("search", args[0], args[1], args[2],
                function_calls.call(STRAND, "$Client_Client_search_attributes", args));
        assertEquals("SUCCESS", fieldOf(result, "resultCode").toString());
        assertEquals(2, ((BArray) fieldOf(result, "entries")).size());
        // No references exist in this directory, so the field is absent.
        assertNull(fieldOf(result, "searchReferences"));
        // The unbalanced filter is rejected with an error mentioning filter.
        assertError("filter", call("search", args[0], fromString("(sn=Searched"), args[2], null));
    }

    @Test
    void searchesWithTheTargetType() {
        add("t1", "sn", "Typed");
        // ONE scope reaches only the direct children of BASE; the filter picks the single entry
        // with sn Typed.
        Object[] args = {fromString(BASE), fromString("(sn=Typed)"), fromString("ONE"), null};
        // args[3] starts null and then holds the attributes default, so the target-type default
        // receives all four values.
        args[3] = function_calls.call(STRAND, "$Client_Client_searchWithType_attributes", args);
        Object result = call("searchWithType", args[0], args[1], args[2], args[3],
                function_calls.call(STRAND, "$Client_Client_searchWithType_targetType", args));
        // The expected entry holds four object classes and a uid attribute although add supplied
        // only inetOrgPerson, cn and sn.
        assertEquals(List.of(map("objectClass",
                new String[]{"inetOrgPerson", "organizationalPerson", "person", "top"}, "cn", "t1", "sn", "Typed",
                "uid", "t1")), result);
    }

    @Test
    void deletesAnEntryOnce() {
        String dn = add("del");
        assertResponse("DELETE", call("delete", fromString(dn)));
        // A second delete finds nothing and returns an error instead of a response.
        assertError("does not exist", call("delete", fromString(dn)));
    }
}
