/*
 * A two-argument function reference that reports whether a service component is enabled. An
 * explicit PackageManager setting decides at once: the enabled state returns true and every other
 * non-default state returns false. In the default state, the shared ServiceStateCache.b map is
 * checked first. On a miss, the manifest's enabled flag is read and the answer is stored in the
 * map, so a later default-state query for the same component takes the map branch.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

public final class ServiceEnabledCheck extends FunctionReferenceImpl implements BinaryFunction {
    /**
     * Arity 2, bound to ServiceStateCache.isServiceEnabled, with the signature string matching the
     * two casts in apply.
     */
    public static final ServiceEnabledCheck INSTANCE = new ServiceEnabledCheck(2, ServiceStateCache.class, "isServiceEnabled", "isServiceEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    public ServiceEnabledCheck(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object apply(Object packageManagerArg, Object componentNameArg) {
        PackageManager packageManager = (PackageManager) packageManagerArg;
        ComponentName componentName = (ComponentName) componentNameArg;
        packageManager.getClass();
        componentName.getClass();
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        boolean enabled = false;
        // 0 is COMPONENT_ENABLED_STATE_DEFAULT and 1 is COMPONENT_ENABLED_STATE_ENABLED. Any
        // disabled state, such as 2, returns false and skips the cache.
        if (componentEnabledSetting != 0) {
            if (componentEnabledSetting == 1) {
                return true;
            }
            return false;
        }
        // Default state: answer from the cache, else from the manifest.
        synchronized (ServiceStateCache.b) {
            Boolean bool = (Boolean) ServiceStateCache.b.get(componentName);
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        try {
            // 512 is PackageManager's flag for including disabled components, so a component
            // disabled in the manifest is still found and reports enabled as false.
            ComponentInfo serviceInfo = packageManager.getServiceInfo(componentName, 512);
            if (serviceInfo != null) {
                enabled = serviceInfo.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            WorkLogger.f().j(ServiceStateCache.a, componentName.getClassName() + " could not be found in manifest", e);
        }
        synchronized (ServiceStateCache.b) {
            ServiceStateCache.b.put(componentName, Boolean.valueOf(enabled));
        }
        return Boolean.valueOf(enabled);
    }
}
