package unnamed;

/**
 * A chat-screen value that seven listed chat files only pass on; StateCountCoroutine notifies it
 * after recording a count. No file makes one or says what a notification does, so it only returns.
 */
public final class ActionHandler2 {
    public static void notify(ActionHandler2 owner) {
    }
}
