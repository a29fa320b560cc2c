/*
 * Answers a yes-or-no question about the device as a Boolean, chosen by mode. Mode 0 checks that
 * two permissions are granted, and any other mode checks that the device is interactive and its
 * keyguard is not locked.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import com.ixlavio.cleos.CleosApp;

public final class DeviceStateCheck implements ValueSupplier {
    public final int mode;
    public final CleosApp app;

    public DeviceStateCheck(CleosApp cleosApp, int i) {
        this.mode = i;
        this.app = cleosApp;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue2() {
        int i = this.mode;
        CleosApp cleosApp = this.app;
        boolean z = true;
        switch (i) {
            case 0:
                // True only when both required permissions are granted
                String[] strArr = ObjectPool.permissions;
                int i2 = 0;
                while (i2 < 2) {
                    // Only the first two entries of ObjectPool.permissions are checked. A result
                    // of 0 counts as granted, and the first other result stops the loop with
                    // false.
                    if (ListUtils2.checkSelfPermission(cleosApp, strArr[i2]) == 0) {
                        i2++;
                    } else {
                        z = false;
                        break;
                    }
                }
                return Boolean.valueOf(z);
            default:
                // True when the screen is on and not behind the keyguard
                PowerManager powerManager = cleosApp.getSystemService(PowerManager.class);
                if (powerManager == null || !powerManager.isInteractive()) {
                    z = false;
                } else {
                    KeyguardManager keyguardManager = cleosApp.getSystemService(KeyguardManager.class);
                    // A null KeyguardManager leaves the result true once the device is
                    // interactive.
                    if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
