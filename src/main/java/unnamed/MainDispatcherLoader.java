/*
 * Creates the main-thread dispatcher once, in the static initializer, and exposes it as
 * mainDispatcher. It takes the first entry from a candidate list that here always holds one
 * DispatcherFactory, and then wraps a handler for the Android main looper. If there is no
 * candidate or no main looper, initialization ends through an illegal-state error message.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final LooperDispatcher mainDispatcher;

    static {
        // reading the field makes sure SystemProps is initialized first
        int systemValue = SystemProps.cachedValue;
        Object obj = null;
        String fastServiceLoader = null;
        try {
            // A SecurityException while reading the property is swallowed, which leaves the value
            // null.
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        Iterator factories;
        try {
            factories = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        // Only the first candidate is used. Any later ones are iterated through and discarded.
        Iterator it = SequenceUtils.toList(SequenceUtils.asSequence(factories)).iterator();
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                // all candidates share the same priority, so the first one is kept
                do {
                    it.next();
                } while (it.hasNext());
            }
        }
        // A null candidate means no factory was found, which leads to the missing-module message.
        if (obj != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                // The dispatcher runs on a handler bound to the main looper.
                mainDispatcher = new LooperDispatcher(LooperHandlers.create(mainLooper));
            } else {
                ColorTransferFunction.throwIllegalStateMessage("The main looper is not available");
                throw null;
            }
        } else {
            ColorTransferFunction.throwIllegalStateMessage("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
