package unnamed;

/** Foundation-layout's Spacer under this name, handed on to {@link Spacers} (other members of the name belong to other parts). */
public final class MessageAttachments {
    private MessageAttachments() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** A new SupervisorJob (AppServices combines it with Dispatchers.Default for the app scope). */
    public static kotlinx.coroutines.CompletableJob getDispatcher() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }
}
