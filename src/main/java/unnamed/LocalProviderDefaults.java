/*
 * Supplies the default for one of several providers chosen by kind. Kinds 0 to 7, 10 and 11 report
 * a composition local as not present by name, kind 12 reports an unexpected default-provider call,
 * and the remaining kinds return fixed values. Those values are nulls, Unit, booleans, zero
 * floats, wrapped initial states, two key-value serializers, an object serializer for
 * ConversationsRoute, a main-looper Handler, or a reflected SQLiteDatabase method. Serializers and
 * the Handler are created anew on each call.
 */
package unnamed;

import kotlin.Unit;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import kotlinx.serialization.internal.ObjectSerializer;
import com.ixlavio.cleos.ui.ConversationsRoute;

public final class LocalProviderDefaults implements ValueSupplier {
    public final int kind;

    public LocalProviderDefaults(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue2() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CompositionLocalsHolder.throwNotPresent("LocalFontFamilyResolver");
                // throw null only ends the branch for the compiler; if throwNotPresent ever
                // returned, this would throw NullPointerException.
                throw null;
            case 1:
                CompositionLocalsHolder.throwNotPresent("LocalDensity");
                throw null;
            case 2:
                CompositionLocalsHolder.throwNotPresent("LocalFocusManager");
                throw null;
            case 3:
                CompositionLocalsHolder.throwNotPresent("LocalFontLoader");
                throw null;
            case 4:
                CompositionLocalsHolder.throwNotPresent("LocalHapticFeedback");
                throw null;
            case 5:
                CompositionLocalsHolder.throwNotPresent("LocalInputManager");
                throw null;
            case 6:
                CompositionLocalsHolder.throwNotPresent("LocalLayoutDirection");
                throw null;
            case 7:
                CompositionLocalsHolder.throwNotPresent("LocalProvidableLocaleList");
                throw null;
            case 8:
            case 9:
                return null;
            case 10:
                CompositionLocalsHolder.throwNotPresent("LocalTextToolbar");
                throw null;
            case 11:
                CompositionLocalsHolder.throwNotPresent("LocalUriHandler");
                throw null;
            case 12:
                Errors2.illegalState("Unexpected call to default provider");
                throw null;
            case 13:
                // Built from StringSerializer and DefaultSerializer; case 14 passes
                // StringSerializer twice.
                return new KeyValueSerializer(StringSerializer.INSTANCE, DefaultSerializer.INSTANCE, 1);
            case 14:
                return new KeyValueSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1);
            case 15:
                // The serial name is the route's fully qualified class name, and no class
                // annotations are passed.
                return new ObjectSerializer("com.ixlavio.cleos.ui.ConversationsRoute", ConversationsRoute.INSTANCE, new Annotation[0]);
            case 16:
                return ColorOps.wrap(new TextFieldValue(7, 0L, null));
            case 17:
                return ColorOps.wrap(Boolean.FALSE);
            case 18:
                return Float.valueOf(0.0f);
            case 19:
                return Float.valueOf(0.0f);
            case 20:
                return ColorOps.wrap(FilterMode.All);
            case 21:
                return ColorOps.wrap(null);
            case 22:
                return null;
            case 23:
            case 24:
                return unit;
            case 25:
                return Boolean.TRUE;
            case 26:
                // A new Handler is created on every call, and it posts to the main thread
                // whichever thread calls this.
                return new Handler(Looper.getMainLooper());
            case 27:
                return Boolean.FALSE;
            case 28:
                try {
                    // getDeclaredMethod treats a null parameter-type array as no parameters.
                    // setAccessible lets the method be invoked even if it is not public, and a
                    // missing method or refused access ends in null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            default:
                try {
                    // Searches the return type of the cached method for a beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) overload. Unlike case
                    // 28, the method is not made accessible here. A null cached method, a missing
                    // overload or any thrown error gives null.
                    Method method = (Method) DatabaseConnection.cachedMethod.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
        }
    }
}
