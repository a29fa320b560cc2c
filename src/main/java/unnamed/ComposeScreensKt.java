/*
 * Static forwarders that let Java callers reach Room's placeholder builder, the code's saveable
 * state, the capability check and column, and the persona page under these names; each returns
 * what its target returns.
 */
package unnamed;

import androidx.room.util.StringUtil;

public final class ComposeScreensKt {

    private ComposeScreensKt() {
    }

    /** Room's IN-list placeholders: count question marks, comma-separated. */
    public static void p(int count, StringBuilder sb) {
        // Appends count question marks joined by commas to sb, with nothing returned; for example
        // p(3, sb) adds ?,?,? to the end of sb.
        StringUtil.appendPlaceholders(sb, count);
    }


    /** rememberSaveable with the code's saver. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, androidx.compose.runtime.Composer composer, int changed) {
        return StateRef.saveable(inputs, saver, init, composer);
    }

    /** CapabilityKt.capability under this name. */
    public static boolean containsCapability(androidx.compose.runtime.State state, ReminderKind kind) {
        return CapabilityKt.capability(state, kind);
    }

    /** CapabilityKt.ContentColumn under this name. */
    public static void ContentColumn(Object content, androidx.compose.runtime.Composer composer, int changed) {
        CapabilityKt.ContentColumn(content, composer, changed);
    }

    /** 资料与性格 (BackNavigationAction 6, PersonaRoute): CompanionPages.PersonaPage. */
    public static void PersonaScreen(long companionId, ValueSupplier back, androidx.compose.runtime.Composer composer, int changed) {
        // companionId and back go to PersonaPage unchanged, with the caller's composer and changed
        // flags.
        CompanionPages.PersonaPage(companionId, back, composer, changed);
    }
}
