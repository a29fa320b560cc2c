package unnamed;

/** Activity and Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ChatWidgets {
    @SuppressWarnings("unchecked") public static void backHandler(boolean enabled, Object onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0<kotlin.Unit>) onBack, composer, 0, 0); }

    /** A chat's timeline events (none for a chat without any). */
    public static java.util.List eventsFor(TimelineState state, Long conversationId) { java.util.List events = conversationId == null ? null : state.events.get(conversationId); return events != null ? events : java.util.Collections.emptyList(); }

    /** The chat's member dialog (ChatScreenDialogs.memberDialog). */
    public static void memberDialog(MemberDialogMode mode, java.util.List members, boolean isGroup, long count, boolean loading, ValueSupplier onDismiss, ValueSupplier onClose, ThreeArgFunction onAction, androidx.compose.runtime.Composer composer, int changed) { ChatScreenDialogs.memberDialog(mode, members, isGroup, count, loading, onDismiss, onClose, onAction, composer, 0); }
}
