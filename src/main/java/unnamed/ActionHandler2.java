package unnamed;

/**
 * A chat-screen value that seven listed chat files only pass on; StateCountCoroutine notifies it
 * after recording a count. No file says what a notification does, so it only returns. The diary entry's page
 * makes one as its saver.
 */
public final class ActionHandler2 {
    /** The diary entry's saver (DatePanelContent's listener): saves the entry and says whether its page may close. */
    public final kotlin.jvm.functions.Function0 onSave;

    public ActionHandler2(kotlin.jvm.functions.Function0 onSave) {
        this.onSave = onSave;
    }

    public static void notify(ActionHandler2 owner) {
    }
}
