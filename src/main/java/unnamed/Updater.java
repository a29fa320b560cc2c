/*
 * Hands Compose's updater calls on to ComposerSetter: set forwards the setter and value, and both
 * hash methods run the same reconcile step.
 */
package unnamed;

/** Compose's Updater under the code's name (see {@link ComposerSetter}). */
public class Updater {

    public static void set(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposerSetter.set(setter, composer, value);
    }

    public static void updateKeyHash(androidx.compose.runtime.Composer composer) {
        ComposerSetter.reconcile(composer);
    }

    public static void prepareHash(androidx.compose.runtime.Composer composer) {
        ComposerSetter.reconcile(composer);
    }
}
