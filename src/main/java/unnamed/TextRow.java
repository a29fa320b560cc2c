package unnamed;

/**
 * The text row whose restart block is ActionInvoker's kind 0 (three texts, a flag, a three-argument and
 * a no-argument callback): its body is not in the first commit, and no file names what it draws.
 */
public final class TextRow {
    private TextRow() {
    }

    public static void render(String title, String subtitle, String value, boolean flag, TernaryFunction onChange, NoArgFunction onClick,
            Composer composer, int changed) {
    }
}
