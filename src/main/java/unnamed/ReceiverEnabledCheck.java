/*
 * A function reference to ComponentStateUtils.isReceiverEnabled that takes a PackageManager and a
 * ComponentName and answers whether that broadcast receiver is enabled. Manifest lookups are
 * cached in a shared map.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

public final class ReceiverEnabledCheck extends FunctionReferenceImpl implements BinaryFunction {
    public static final ReceiverEnabledCheck INSTANCE = new ReceiverEnabledCheck(2, ComponentStateUtils.class, "isReceiverEnabled", "isReceiverEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    @Override
    public final Object apply(Object obj, Object obj2) {
        PackageManager packageManager = (PackageManager) obj;
        ComponentName componentName = (ComponentName) obj2;
        packageManager.getClass();
        componentName.getClass();
        String tag = ComponentStateUtils.TAG;
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        // State 0 is COMPONENT_ENABLED_STATE_DEFAULT, so the answer comes from the manifest, and a
        // cached answer is returned first.
        if (componentEnabledSetting == 0) {
            HashMap map = ComponentStateUtils.receiverCache;
            boolean enabled = false;
            synchronized (map) {
                Boolean bool = (Boolean) map.get(componentName);
                if (bool != null) {
                    return bool.booleanValue();
                }
            }
            try {
                // MATCH_DISABLED_COMPONENTS lets the lookup find receivers that are disabled in
                // the manifest, so their enabled attribute can still be read.
                ComponentInfo receiverInfo = packageManager.getReceiverInfo(componentName, PackageManager.MATCH_DISABLED_COMPONENTS);
                enabled = receiverInfo != null ? receiverInfo.enabled : false;
            } catch (PackageManager.NameNotFoundException e2) {
                // A receiver missing from the manifest is logged and then cached as disabled.
                LogHelper.get().error(ComponentStateUtils.TAG, componentName.getClassName() + " could not be found in manifest", e2);
            }
            HashMap map2 = ComponentStateUtils.receiverCache;
            synchronized (map2) {
                map2.put(componentName, Boolean.valueOf(enabled));
            }
            return enabled;
        }
        // Only the explicit enabled state (1) counts, so every other state returns false.
        return componentEnabledSetting == 1;
    }

    public ReceiverEnabledCheck(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
