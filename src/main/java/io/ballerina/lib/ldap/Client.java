/*
 * Bridges the Ballerina ldap Client object to the UnboundID LDAP SDK. initLdapConnection opens and
 * binds one LDAPConnection and stores it as native data on the Ballerina object; the other methods
 * fetch it through connection() and run one operation each. Ballerina values become LDAP string
 * values through values(), and SDK results come back as Ballerina maps built by response(),
 * entries() and entry(). The operations return an LDAPException as an ErrorValue holding just its
 * message.
 */
package io.ballerina.lib.ldap;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionOptions;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPResult;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultReference;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.HostNameSSLSocketVerifier;
import com.unboundid.util.ssl.JVMDefaultTrustManager;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.net.SocketFactory;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

/** The native half of the ldap module's Client: does each LDAP operation with the UnboundID LDAP SDK. */
public final class Client {
    /**
     * Native-data key shared by initLdapConnection, which stores the connection, and connection(),
     * which reads it back.
     */
    private static final String CONNECTION = "ldapConnection";

    private Client() {
    }

    /**
     * Expects hostName, port, domainName and password in config, with domainName used as the bind
     * DN, as the test's cn=admin shows. The LDAPConnection constructor connects and binds at once,
     * so a refused connection, a TLS failure or a wrong password all come back as an error value
     * and nothing is stored on the client.
     */
    public static Object initLdapConnection(BObject client, BMap<BString, Object> config) {
        try {
            BMap<BString, Object> secureSocket = (BMap<BString, Object>) config.get(fromString("clientSecureSocket"));
            LDAPConnectionOptions options = new LDAPConnectionOptions();
            // Stays null when clientSecureSocket is absent, giving a plain connection.
            SocketFactory socketFactory = null;
            if (secureSocket != null) {
                // true validates the server chain against the JVM default trust store; false
                // accepts any certificate, which is how the test reaches its self-signed server.
                boolean validate = (Boolean) secureSocket.get(fromString("enable"));
                SSLUtil sslUtil = new SSLUtil(validate ? JVMDefaultTrustManager.getInstance()
                        : new TrustAllTrustManager());
                // Host-name checking is added only with validation on; when enable is false,
                // verifyHostName is not even read.
                if (validate && (Boolean) secureSocket.get(fromString("verifyHostName"))) {
                    options.setSSLSocketVerifier(new HostNameSSLSocketVerifier(true));
                }
                // The factory keeps the protocols enabled when it is made; other connections keep the JVM's.
                Set<String> protocols = SSLUtil.getEnabledSSLProtocols();
                BArray tlsVersions = (BArray) secureSocket.get(fromString("tlsVersions"));
                // An empty tlsVersions leaves the current protocols in force; otherwise only the
                // listed ones, e.g. TLSv1, are enabled while this factory is made.
                if (!tlsVersions.isEmpty()) {
                    SSLUtil.setEnabledSSLProtocols(List.of(values(tlsVersions)));
                }
                try {
                    socketFactory = sslUtil.createSSLSocketFactory();
                } finally {
                    // Runs even when createSSLSocketFactory throws, so a failure cannot leave the
                    // narrowed protocol set behind.
                    SSLUtil.setEnabledSSLProtocols(protocols);
                }
            }
            // port arrives as a Ballerina int, a Java long, and is narrowed with intValue.
            client.addNativeData(CONNECTION, new LDAPConnection(socketFactory, options, string(config, "hostName"),
                    ((Number) config.get(fromString("port"))).intValue(), string(config, "domainName"),
                    string(config, "password")));
            return null;
        } catch (LDAPException | GeneralSecurityException e) {
            return error(e);
        }
    }

    public static Object add(Environment env, BObject client, BString dN, BMap<BString, Object> entry) {
        try {
            // Each map field becomes one attribute with the values from values(): a field mail
            // holding two strings gives one mail attribute with two values.
            List<Attribute> attributes = entry.entrySet().stream()
                    .map(field -> new Attribute(field.getKey().getValue(), values(field.getValue()))).toList();
            return response(connection(client).add(dN.getValue(), attributes));
        } catch (LDAPException e) {
            return error(e);
        }
    }

    public static Object modify(Environment env, BObject client, BString dN, BMap<BString, Object> entry) {
        try {
            // REPLACE swaps all current values of each named attribute for the given ones, e.g. sn
            // Smith becomes Jones; attributes not named in the map stay as they are.
            List<Modification> modifications = entry.entrySet().stream().map(field -> new Modification(
                    ModificationType.REPLACE, field.getKey().getValue(), values(field.getValue()))).toList();
            return response(connection(client).modify(dN.getValue(), modifications));
        } catch (LDAPException e) {
            return error(e);
        }
    }

    public static Object delete(Environment env, BObject client, BString dN) {
        try {
            return response(connection(client).delete(dN.getValue()));
        } catch (LDAPException e) {
            return error(e);
        }
    }

    public static Object modifyDn(Environment env, BObject client, BString currentDn, BString newRdn,
                                  boolean deleteOldRdn) {
        try {
            // newRdn is a full RDN such as uid=renamed; with deleteOldRdn false the old value
            // stays, so uid then holds both ren and renamed.
            return response(connection(client).modifyDN(currentDn.getValue(), newRdn.getValue(), deleteOldRdn));
        } catch (LDAPException e) {
            return error(e);
        }
    }

    public static Object compare(Environment env, BObject client, BString dN, BString attributeName,
                                 BString assertionValue) {
        try {
            // Returns a plain boolean rather than a response map: true when the entry's attribute
            // holds assertionValue.
            return connection(client).compare(dN.getValue(), attributeName.getValue(), assertionValue.getValue())
                    .compareMatched();
        } catch (LDAPException e) {
            return error(e);
        }
    }

    public static Object getEntry(BObject client, BString dN, Object attributes, BTypedesc targetType) {
        try {
            // A base-scope search with filter (objectClass=*) reads the entry at dN itself; null
            // attributes becomes an empty list, which in LDAP asks for all user attributes.
            SearchResult result = connection(client).search(dN.getValue(), SearchScope.BASE, "(objectClass=*)",
                    values(attributes));
            return TypeChecker.checkCast(entry(result.getSearchEntries().get(0)), targetType.getDescribingType());
        } catch (LDAPException e) {
            return error(e);
        } catch (ErrorValue e) {
            return e;
        }
    }

    public static Object search(Environment env, BObject client, BString baseDn, BString filter, BString scope,
                                Object attributes) {
        try {
            SearchResult result = search(client, baseDn, filter, scope, attributes);
            BMap<BString, Object> searchResult = new MapValueImpl<>();
            searchResult.put(fromString("resultCode"), resultCode(result));
            searchResult.put(fromString("entries"), entries(result));
            List<SearchResultReference> references = result.getSearchReferences();
            // searchReferences is set only when the server returned some, so callers otherwise see
            // the field absent rather than an empty array.
            if (!references.isEmpty()) {
                searchResult.put(fromString("searchReferences"), new ArrayValueImpl(references.stream().map(ref -> {
                    BMap<BString, Object> reference = new MapValueImpl<>();
                    reference.put(fromString("messageId"), (long) ref.getMessageID());
                    reference.put(fromString("uris"), strings(ref.getReferralURLs()));
                    reference.put(fromString("controls"), strings(Arrays.stream(ref.getControls())
                            .map(String::valueOf).toArray(String[]::new)));
                    return reference;
                }).toList()));
            }
            return searchResult;
        } catch (LDAPException e) {
            return error(e);
        }
    }

    public static Object searchWithType(Environment env, BObject client, BString baseDn, BString filter,
                                        BString scope, Object attributes, BTypedesc targetType) {
        try {
            // Returns only the entries array, without resultCode or references, cast to
            // targetType.
            return TypeChecker.checkCast(entries(search(client, baseDn, filter, scope, attributes)),
                    targetType.getDescribingType());
        } catch (LDAPException e) {
            return error(e);
        } catch (ErrorValue e) {
            return e;
        }
    }

    /**
     * Both need initLdapConnection to have succeeded on this object first.
     */
    public static void close(BObject client) {
        connection(client).close();
    }

    public static boolean isConnected(BObject client) {
        return connection(client).isConnected();
    }

    private static LDAPConnection connection(BObject client) {
        return (LDAPConnection) client.getNativeData(CONNECTION);
    }

    private static String string(BMap<BString, Object> map, String key) {
        return ((BString) map.get(fromString(key))).getValue();
    }

    /**
     * Nil gives no values, an array gives one string per element via String.valueOf, and any other
     * value gives a single string.
     */
    private static String[] values(Object value) {
        if (value == null) {
            return new String[0];
        }
        return value instanceof BArray array ? array.stream().map(String::valueOf).toArray(String[]::new)
                : new String[]{String.valueOf(value)};
    }

    private static Object strings(String[] values) {
        return new ArrayValueImpl(Arrays.stream(values).map(value -> fromString(value)).toList());
    }

    private static BString resultCode(LDAPResult result) {
        // The SDK's result-code name upper-cased, e.g. success becomes SUCCESS, the form the tests
        // compare against.
        return fromString(result.getResultCode().getName().toUpperCase());
    }

    /**
     * Builds the map returned by add, modify, delete and modifyDn; operationType is the SDK enum
     * name such as ADD or MODIFY_DN, and referral is nil when the server sent no referral URLs.
     */
    private static BMap<BString, Object> response(LDAPResult result) {
        BMap<BString, Object> response = new MapValueImpl<>();
        response.put(fromString("matchedDN"), fromString(result.getMatchedDN()));
        response.put(fromString("resultCode"), resultCode(result));
        response.put(fromString("diagnosticMessage"), fromString(result.getDiagnosticMessage()));
        response.put(fromString("operationType"), fromString(result.getOperationType().name()));
        String[] referral = result.getReferralURLs();
        response.put(fromString("referral"), referral.length > 0 ? strings(referral) : null);
        return response;
    }

    private static SearchResult search(BObject client, BString baseDn, BString filter, BString scope,
                                       Object attributes) throws LDAPException {
        // scope must equal a SearchScope name exactly, such as BASE, ONE or SUB as the tests pass.
        SearchScope searchScope = Arrays.stream(SearchScope.values())
                .filter(value -> value.getName().equals(scope.getValue())).findFirst().orElseThrow();
        return connection(client).search(baseDn.getValue(), searchScope, filter.getValue(), values(attributes));
    }

    private static BArray entries(SearchResult result) {
        return new ArrayValueImpl(result.getSearchEntries().stream().map(Client::entry).toList());
    }

    private static BMap<BString, Object> entry(com.unboundid.ldap.sdk.Entry entry) {
        BMap<BString, Object> attributes = new MapValueImpl<>();
        for (Attribute attribute : entry.getAttributes()) {
            String[] values = attribute.getValues();
            // A single-valued attribute maps to one string and a multi-valued one to a string
            // array, so cn comes back as a string while a two-value mail is an array.
            attributes.put(fromString(attribute.getName()), values.length == 1 ? fromString(values[0])
                    : strings(values));
        }
        return attributes;
    }

    /**
     * Keeps only the exception message; the LDAP result code and exception type are not carried
     * into the error.
     */
    private static ErrorValue error(Exception e) {
        return new ErrorValue(fromString(e.getMessage()));
    }
}
