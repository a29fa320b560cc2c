package unnamed;

/** The composable that ComposableLambda4's column content calls (with all its optional slots null): its body is not in the first commit. */
public final class ScreenContent {
    private ScreenContent() {
    }

    public static void render(Content content, Object first, Object second, Object third, Object fourth, Object fifth, boolean flag, Object sixth,
            androidx.compose.runtime.Composer composer, int changed) {
    }
}
