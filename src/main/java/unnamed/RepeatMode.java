/*
 * Re-exports animation-core's two RepeatMode constants as static fields; the private constructor
 * keeps the holder from being instantiated.
 */
package unnamed;

/** animation-core's RepeatMode values under the code's name. */
public final class RepeatMode {
    public static final androidx.compose.animation.core.RepeatMode Restart = androidx.compose.animation.core.RepeatMode.Restart;
    public static final androidx.compose.animation.core.RepeatMode Reverse = androidx.compose.animation.core.RepeatMode.Reverse;

    private RepeatMode() {
    }
}
