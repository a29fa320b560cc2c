package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Shared holders, created once when the class loads: compose-ui's Android composition locals. The
 * host (the real AndroidComposeView) provides the real locals, so each holder names the real one;
 * {@link Composer#consume} hands back the real value (Configuration, Context, View, Density...).
 */
public abstract class CompositionLocalsHolder {
    public static final ProvidableLocal providerLocal3;
    public static final ProvidableLocal providerLocal4;
    public static final ProvidableLocal staticLocal;
    public static final ProvidableLocal providerLocal5;
    public static final ProvidableLocal providerLocal6;
    public static final ProvidableLocal providerLocal7;
    public static final ProvidableLocal context;
    public static final ProvidableLocal LocalView;
    public static final ProvidableLocal density = new ProvidableLocal(CompositionLocalsKt.getLocalDensity());
    public static final ProvidableLocal clipboard = new ProvidableLocal(CompositionLocalsKt.getLocalClipboardManager());
    public static final ProvidableLocal haptics = new ProvidableLocal(CompositionLocalsKt.getLocalHapticFeedback());
    public static final ProvidableLocal keyboard = new ProvidableLocal(CompositionLocalsKt.getLocalSoftwareKeyboardController());

    static {
        // LocalConfiguration, LocalContext, LocalResources, LocalImageVectorCache, LocalResourceIdCache
        // and LocalView; their defaults (ObjectProvider 3 to 7) throw throwNotPresent's error.
        providerLocal3 = new ProvidableLocal(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        providerLocal4 = new ProvidableLocal(AndroidCompositionLocals_androidKt.getLocalContext());
        staticLocal = new ProvidableLocal(AndroidCompositionLocals_androidKt.getLocalResources());
        providerLocal5 = new ProvidableLocal(AndroidCompositionLocals_androidKt.getLocalImageVectorCache());
        providerLocal6 = new ProvidableLocal(AndroidCompositionLocals_androidKt.getLocalResourceIdCache());
        providerLocal7 = new ProvidableLocal(AndroidCompositionLocals_androidKt.getLocalView());
        context = providerLocal4;
        LocalView = providerLocal7;
    }

    /**
     * Always throws. The message names the local that was looked up and not found.
     */
    public static final void throwNotPresent(String s) {
        throw new IllegalStateException(("CompositionLocal " + s + " not present").toString());
    }
}
