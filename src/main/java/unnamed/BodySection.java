package unnamed;

/** One of the three sections PromptActionHandler draws in turn: its body is not in the first commit. */
public final class BodySection {
    private BodySection() {
    }

    public static void render(int changed, androidx.compose.runtime.Composer composer) {
    }
}
