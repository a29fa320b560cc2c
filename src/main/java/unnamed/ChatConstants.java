/*
 * Exposes a shared singleton instance and a default ComposerScope value, ComposerScope.DEFAULT.
 */
package unnamed;

public final class ChatConstants {
    public static final ChatConstants INSTANCE = new ChatConstants();
    public static final ComposerScope defaultValue = ComposerScope.DEFAULT;
}
