/*
 * A two-mode function chosen by switchId. A nonzero id treats the argument as a saved Bundle and
 * restores a navigation controller from it: the navigator state bundle, the back-stack bundles,
 * the id-to-string map, the saved back-stack states and the deep-link flag. It then returns that
 * controller, which is looked up from the held context on each call. Id 0 treats the argument as
 * an asset path, reads the asset as text, normalizes it, and returns an empty string if opening or
 * reading fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.Bundle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class NavRestoreFunction implements Function1 {
    public final Context context;
    /**
     * Picks the branch in invoke: 0 reads an asset, and any other value restores navigation state.
     */
    public final int switchId;

    public NavRestoreFunction(Context context, int i) {
        this.switchId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.switchId != 0) {
            Bundle bundle = (Bundle) obj;
            LifecycleObserver controller = GroupCallCounter.findController(this.context);
            if (bundle != null) {
                // The class loader is set before any nested entry is read, so parcelables inside
                // the bundle can be unmarshalled with the app's classes.
                bundle.setClassLoader(controller.context.getClassLoader());
            }
            NavigatorState navigatorState = controller.state;
            // These saved back-stack states are cleared below only when a bundle is given, so a
            // null bundle leaves earlier entries in place.
            LinkedHashMap linkedHashMap = navigatorState.backStackEntries;
            if (bundle != null) {
                Bundle navigatorStateBundle;
                // A key that is present but holds no bundle is reported and aborts the restore. An
                // absent key sets the navigator state bundle to null.
                if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                    navigatorStateBundle = bundle.getBundle("android-support-nav:controller:navigatorState");
                    if (navigatorStateBundle == null) {
                        BundleErrors.reportMissing("android-support-nav:controller:navigatorState");
                        throw null;
                    }
                } else {
                    navigatorStateBundle = null;
                }
                navigatorState.navigatorStateBundle = navigatorStateBundle;
                // The back stack is read as a required parcelable list and copied into an array.
                // It is null when the key is absent.
                navigatorState.backStackBundles = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) ResultUtils.getRequiredParcelableList("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]) : null;
                linkedHashMap.clear();
                // The map is filled only when both parallel lists are present. The i-th
                // destination id pairs with the i-th string id, so the string list must be at
                // least as long as the int array or get throws.
                if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                    int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                    if (intArray != null) {
                        List stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList != null) {
                            int i = 0;
                            for (int i2 : intArray) {
                                int i3 = i + 1;
                                // An empty string id is stored as null. Any other string is stored
                                // as is.
                                navigatorState.backStackIdMap.put(i2, !ObjectsUtil.equal(stringArrayList.get(i), "") ? (String) stringArrayList.get(i) : null);
                                i = i3;
                            }
                        } else {
                            BundleErrors.reportMissing("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                    } else {
                        BundleErrors.reportMissing("android-support-nav:controller:backStackDestIds");
                        throw null;
                    }
                }
                // Each name in this list points to its own key, made from the prefix plus the
                // name. Names without such a key are skipped.
                if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                    ArrayList<String> stringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                    if (stringArrayList2 != null) {
                        Iterator<String> it = stringArrayList2.iterator();
                        while (it.hasNext()) {
                            String str = it.next();
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + str)) {
                                ArrayList requiredParcelableList = ResultUtils.getRequiredParcelableList("android-support-nav:controller:backStackStates:" + str, bundle);
                                // Every saved entry bundle is wrapped in a BackStackEntryState and
                                // appended in saved order. The deque is then stored under the
                                // name.
                                ArrayDeque2 arrayDeque2 = new ArrayDeque2(requiredParcelableList.size());
                                for (Object entry : requiredParcelableList) {
                                    arrayDeque2.addLast(new BackStackEntryState((Bundle) entry));
                                }
                                linkedHashMap.put(str, arrayDeque2);
                            }
                        }
                    } else {
                        BundleErrors.reportMissing("android-support-nav:controller:backStackStates");
                        throw null;
                    }
                }
            }
            if (bundle != null) {
                // A second read with default true tells a stored false apart from an absent key.
                // Both end as false in the controller, so the field gets the stored value or
                // false.
                boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                Boolean deepLinkHandled = null;
                if (handled || !bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                    deepLinkHandled = handled;
                }
                controller.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
            }
            return controller;
        }
        String path = (String) obj;
        // Throws a NullPointerException on a null path before the assets are touched.
        path.getClass();
        Object result;
        try {
            InputStream open = this.context.getAssets().open(path);
            try {
                result = StringPrefix.normalize(ObjectsUtil.readText(open));
            } catch (Throwable th) {
                // On a read failure, the stream is closed with the failure passed along. The
                // failure is then rethrown to the outer catch.
                CloseableUtils.close(open, th);
                throw th;
            }
            CloseableUtils.close(open, null);
        } catch (Throwable th2) {
            // Any failure, including one from open, is wrapped so that the return below can turn
            // it into an empty string.
            result = new EventHandler(th2);
        }
        // On success this returns the normalized text. A wrapped failure becomes an empty string.
        return (CharSequence) (!(result instanceof EventHandler) ? result : "");
    }
}
