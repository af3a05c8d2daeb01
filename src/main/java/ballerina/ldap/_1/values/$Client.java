/*
 * Ballerina object value for an LDAP client: callers reach its operations by name through call,
 * which casts the positional arguments and forwards to one wrapper method per operation. Most
 * wrappers hand the work to a static method of io.ballerina.lib.ldap.Client, passing this object
 * and, for most of them, a BalEnvironment built from the current strand. Each then boxes any
 * result that is not already a runtime value in a HandleValue and checks it against the declared
 * return type. Construction runs $init$, then init, then initLdapConnection, all through call. The
 * object exposes no fields.
 */
package ballerina.ldap._1.values;

import ballerina.ldap._1.$_init;
import ballerina.ldap._1.constants.union_types.t0;
import ballerina.ldap._1.constants.union_types.t1;
import ballerina.ldap._1.constants.union_types.t2;
import ballerina.ldap._1.constants.union_types.t3;
import ballerina.ldap._1.constants.union_types.t4;
import ballerina.ldap._1.constants.union_types.t5;

import io.ballerina.lib.ldap.Client;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.concurrent.locks.ReentrantLock;

public class $Client extends AbstractObjectValue implements BObject {
    /**
     * One lock per client object, created in the constructor.
     */
    public ReentrantLock $lock;

    @Override
    public Object call(final Strand strand, final String $funcName, final Object... $args) {
        // Arguments are cast by position, so their order must match each method's parameter list;
        // a wrong type raises ClassCastException here, outside any wrapper's catch blocks.
        switch ($funcName) {
            case "initLdapConnection":
                return initLdapConnection(strand, (MapValueImpl) $args[0]);
            case "add":
                return add(strand, (BString) $args[0], (MapValueImpl) $args[1]);
            case "searchWithType":
                return searchWithType(strand, (BString) $args[0], (BString) $args[1], $args[2], $args[3], (TypedescValue) $args[4]);
            case "search":
                return search(strand, (BString) $args[0], (BString) $args[1], $args[2], $args[3]);
            case "getEntry":
                return getEntry(strand, (BString) $args[0], $args[1], (TypedescValue) $args[2]);
            case "modify":
                return modify(strand, (BString) $args[0], (MapValueImpl) $args[1]);
            case "modifyDn":
                // The Boolean is unboxed into modifyDn's primitive parameter, so a null third
                // argument throws NullPointerException.
                return modifyDn(strand, (BString) $args[0], (BString) $args[1], (Boolean) $args[2]);
            case "close":
                // close has no value for the caller, so nil is returned on its behalf.
                close(strand);
                return null;
            case "compare":
                return compare(strand, (BString) $args[0], (BString) $args[1], (BString) $args[2]);
            case "isConnected":
                return isConnected(strand);
            case "delete":
                return delete(strand, (BString) $args[0]);
            case "$init$":
                return $init$(strand, (MapValueImpl) $args[0]);
            case "init":
                return init(strand, (MapValueImpl) $args[0]);
            default:
                // Any name not listed, including a misspelling, ends in a Ballerina error rather
                // than a Java exception.
                throw new ErrorValue(StringUtils.fromString("No such method: " +  $funcName));
        }
    }

    @Override
    public Object get(final BString $fieldName) {
        String $fieldNameStringValue = $fieldName.getValue();
        
        // The object declares no fields, so every lookup ends in this error, whatever the name.
        throw new ErrorValue(StringUtils.fromString("No such field: " + $fieldNameStringValue)); 
    }

    @Override
    public void set(final BString $fieldName, final Object $value) {
        String $fieldNameStringValue = $fieldName.getValue();
        // checkFieldUpdate runs before the no-such-field error, so anything it rejects is reported
        // by it first.
        checkFieldUpdate($fieldNameStringValue, $value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + $fieldNameStringValue));
    }

    public void setOnInitialization(final BString $fieldName, final Object $value) {
        String $fieldNameStringValue = $fieldName.getValue();
        
        // Field setup during construction fails the same way for every name, since there are no
        // fields to set.
        throw new ErrorValue(StringUtils.fromString("No such field: " + $fieldNameStringValue)); 
    }

    // Java constructor for class
    public $Client(final Type $type) {
        super($type);
        // A fresh lock is made for each instance, so two clients never share one.
        $lock = new ReentrantLock();
    }

    /**
     * Unlike most other wrappers, no BalEnvironment is built here; the native call gets only this
     * object and the config map.
     */
    public Object initLdapConnection(final Strand $strand, final MapValue config) {
        try {
            Object $result = Client.initLdapConnection(this, (BMap<BString, Object>) config);
            // A null result passes through unwrapped and reaches the cast as nil; any other plain
            // Java object is wrapped so the runtime can carry it.
            if ($result != null && !($result instanceof BRefValue)) {
                $result = new HandleValue($result);
            }
            // The cast throws if the native result does not fit the type that t0.get() supplies.
            return TypeChecker.checkCast($result, t0.get());
        }
        catch (final ErrorValue $ex) {
            throw $ex;
        }
        catch( final StackOverflowError $ex) {
            // Deep recursion is turned into a Ballerina error instead of escaping as a JVM error.
            throw ErrorUtils.trapError($ex);
        }
        catch (final Throwable $throwable) {
            // Every other Java exception or error becomes an interop error, so the caller always
            // sees a Ballerina error value.
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public Object add(final Strand $strand, final BString dn, final MapValue entry) {
        try {
            // The environment names the function and passes an empty parameter list, which gives
            // the native code the strand and module it runs in.
            Object $result = Client.add(new BalEnvironment($strand, $_init.$currentModule, "add",
                            new Parameter[0]), this, dn, (BMap<BString, Object>) entry);
            // Values the runtime already understands (errors, numbers, booleans, simple and
            // reference values) pass through; null fails every one of these tests, so a null
            // result is wrapped in a HandleValue before the cast.
            if (!($result instanceof BError) && !($result instanceof Number) && !($result instanceof Boolean)
                && !($result instanceof SimpleValue) && !($result instanceof BRefValue)) {
                $result = new HandleValue($result);
            }
            return TypeChecker.checkCast($result, t1.get());
        }
        catch (final ErrorValue $ex) {
            throw $ex;
        }
        catch( final StackOverflowError $ex) {
            throw ErrorUtils.trapError($ex);
        }
        catch (final Throwable $throwable) {
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public Object searchWithType(final Strand $strand, final BString baseDn, final BString filter,
            final Object scope, final Object attributes, final TypedescValue targetType) {

        try {
            // scope is declared as Object but cast to BString here; a non-string scope throws
            // ClassCastException, which the Throwable branch turns into an interop error.
            Object $result = Client.searchWithType(new BalEnvironment($strand, $_init.$currentModule,
                    "searchWithType", new Parameter[0]), this, baseDn, filter,
                    (BString) scope, attributes, targetType);

            // Same wrapping rule as add; the checked type comes from t4.get().
            if (!($result instanceof BError) && !($result instanceof Number) && !($result instanceof Boolean)
                    && !($result instanceof SimpleValue) && !($result instanceof BRefValue)) {
                $result = new HandleValue($result);
            }
            return TypeChecker.checkCast($result, t4.get());
        } catch (final ErrorValue $ex) {
            throw $ex;
        } catch (final StackOverflowError $ex) {
            throw ErrorUtils.trapError($ex);
        } catch (final Throwable $throwable) {
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public Object search(final Strand $strand, final BString baseDn, final BString filter, final Object scope,
            final Object attributes) {
        try {
            // Same call shape as searchWithType but without a target typedesc, and the result is
            // checked against the type that t5.get() supplies.
            Object $result = Client.search(new BalEnvironment($strand, $_init.$currentModule, "search",
                            new Parameter[0]), this, baseDn, filter, (BString) scope, attributes);
            if (!($result instanceof BError) && !($result instanceof Number) && !($result instanceof Boolean)
                && !($result instanceof SimpleValue) && !($result instanceof BRefValue)) {
                $result = new HandleValue($result);
            }
            return TypeChecker.checkCast($result, t5.get());
        }
        catch (final ErrorValue $ex) {
            throw $ex;
        }
        catch( final StackOverflowError $ex) {
            throw ErrorUtils.trapError($ex);
        }
        catch (final Throwable $throwable) {
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public Object getEntry(final Strand $strand, final BString dn, final Object attributes, final TypedescValue targetType) {
        try {
            // No environment is passed; the typedesc goes straight to the native code together
            // with the requested attributes.
            Object $result = Client.getEntry(this, dn, attributes, targetType);
            // The added null test means a null result reaches the cast as nil instead of being
            // wrapped in a HandleValue.
            if (!($result instanceof BError) && !($result instanceof Number) && !($result instanceof Boolean)
                    && !($result instanceof SimpleValue) && $result != null && !($result instanceof BRefValue)) {
                $result = new HandleValue($result);
            }
            return TypeChecker.checkCast($result, t3.get());
        } catch (final ErrorValue $ex) {
            throw $ex;
        } catch (final StackOverflowError $ex) {
            throw ErrorUtils.trapError($ex);
        } catch (final Throwable $throwable) {
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public Object modify(final Strand $strand, final BString dn, final MapValue entry) {
        try {
            // Shares the same result type as add, modifyDn and delete, the one that t1.get()
            // supplies.
            Object $result = Client.modify(new BalEnvironment($strand, $_init.$currentModule, "modify",
                            new Parameter[0]), this, dn, (BMap<BString, Object>) entry);
            if (!($result instanceof BError) && !($result instanceof Number) && !($result instanceof Boolean)
                    && !($result instanceof SimpleValue) && !($result instanceof BRefValue)) {
                $result = new HandleValue($result);
            }
            return TypeChecker.checkCast($result, t1.get());
        } catch (final ErrorValue $ex) {
            throw $ex;
        } catch (final StackOverflowError $ex) {
            throw ErrorUtils.trapError($ex);
        } catch (final Throwable $throwable) {
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public Object modifyDn(final Strand $strand, final BString currentDn, final BString newRdn, final boolean deleteOldRdn) {
        try {
            // deleteOldRdn arrives as a primitive boolean, already unboxed by call.
            Object $result = Client.modifyDn(
                new BalEnvironment($strand, $_init.$currentModule, "modifyDn", new Parameter[0]),
                this, currentDn, newRdn, deleteOldRdn);
            if (!($result instanceof BError) && !($result instanceof Number) && !($result instanceof Boolean)
                    && !($result instanceof SimpleValue) && !($result instanceof BRefValue)) {
                $result = new HandleValue($result);
            }
            return TypeChecker.checkCast($result, t1.get());
        } catch (final ErrorValue $ex) {
            throw $ex;
        } catch (final StackOverflowError $ex) {
            throw ErrorUtils.trapError($ex);
        } catch (final Throwable $throwable) {
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public Object close(final Strand $strand) {
        try {
            // Any return value of the native close is not kept; this wrapper always answers nil.
            Client.close(this);
            return null;
        } catch (final ErrorValue $ex) {
            throw $ex;
        } catch (final StackOverflowError $ex) {
            throw ErrorUtils.trapError($ex);
        } catch (final Throwable $throwable) {
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public Object compare(final Strand $strand, final BString dn, final BString attributeName, final BString assertionValue) {
        try {
            // The result is checked against the type that t2.get() supplies, which differs from
            // the write operations.
            Object $result = Client.compare(new BalEnvironment($strand, $_init.$currentModule, "compare", new Parameter[0]),
                            this, dn, attributeName, assertionValue);
            if (!($result instanceof BError) && !($result instanceof Number) && !($result instanceof Boolean)
                    && !($result instanceof SimpleValue) && !($result instanceof BRefValue)) {
                $result = new HandleValue($result);
            }
            return TypeChecker.checkCast($result, t2.get());
        } catch (final ErrorValue $ex) {
            throw $ex;
        } catch (final StackOverflowError $ex) {
            throw ErrorUtils.trapError($ex);
        } catch (final Throwable $throwable) {
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public boolean isConnected(final Strand $strand) {
        try {
            // The native boolean is returned as is, with no wrapping or cast, and call boxes it
            // for the caller.
            return Client.isConnected(this);
        } catch (final ErrorValue $ex) {
            throw $ex;
        } catch (final StackOverflowError $ex) {
            throw ErrorUtils.trapError($ex);
        } catch (final Throwable $throwable) {
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public Object delete(final Strand $strand, final BString dn) {
        try {
            // Only the entry's DN is passed; the result follows the same wrap-then-cast path as
            // add and modify.
            Object $result = Client.delete(
                new BalEnvironment($strand, $_init.$currentModule, "delete", new Parameter[0]),
                this, dn);
            if (!($result instanceof BError) && !($result instanceof Number) && !($result instanceof Boolean)
                    && !($result instanceof SimpleValue) && !($result instanceof BRefValue)) {
                $result = new HandleValue($result);
            }
            return TypeChecker.checkCast($result, t1.get());
        } catch (final ErrorValue $ex) {
            throw $ex;
        } catch (final StackOverflowError $ex) {
            throw ErrorUtils.trapError($ex);
        } catch (final Throwable $throwable) {
            throw ErrorUtils.createInteropError($throwable);
        }
    }

    public Object $init$(final Strand $strand, final MapValue config) {
        // Dispatch goes back through call, so construction runs through the same switch as any
        // other method call: $init$, then init, then initLdapConnection.
        return call($strand, "init", config);
    }

    public Object init(final Strand $strand, final MapValue config) {
        // For example, a native initialisation that returns null yields null here, and init then
        // returns null.
        Object $result = call($strand, "initLdapConnection", config);
        ErrorValue $error = null;
        // A non-null result must be an error; any other value makes the cast throw.
        if ($result != null) {
            $error = (ErrorValue) TypeChecker.checkCast($result, PredefinedTypes.TYPE_ERROR);
        } else {
            // A null result is checked against nil, and null is returned.
            TypeChecker.checkCast($result, PredefinedTypes.TYPE_NULL);
        }
        return $error;
    }
}
