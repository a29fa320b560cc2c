package unnamed;

/**
 * Holds sectionText, a section's line of text (PromptAction 13 is its restart block: the first commit holds only
 * that, so it is shown as a plain line of text).
 */
public final class SpacingTokens {
    private SpacingTokens() {
    }

    public static void sectionText(String text, androidx.compose.runtime.Composer composer, int changed) {
        TextViews.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
