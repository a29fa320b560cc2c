package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Set;

/**
 * Holds the chat's visible entries and input state. It tracks part ids so that a sync job can be
 * started for them when the model is cleared.
 */
public final class ChatViewModel extends ViewModel {
    public boolean started;

    public final AppServices services;
    public long sessionId;
    public final MutableStateHolder dayState;
    public final MutableStateHolder inputState;
    public final MutableStateHolder newSessionState;
    public final MutableStateHolder senderState;
    public final MutableStateHolder pendingState;
    public final SnapshotStateList items;
    public final MutableStateHolder loadingState;
    public final MutableStateHolder sendingState;
    public final AttemptCounter editIndex;
    public final MutableStateHolder overlayState;
    public long lastActivity;
    public long nextId;
    public final LinkedHashSet trackedIds;
    public final PlayGate playGate;
    /** The id of the text block that is to take the focus (SuspendTaskLambda3 6 requests it and clears this). */
    public final MutableStateHolder activeJob;
    /** The entry's date under DatePanelContent's and StateSyncAction's names (dayState). */
    public final MutableStateHolder selectedDate;
    public final MutableStateHolder startTime;
    /** The title (inputState) under StateSyncAction's name. */
    public final MutableStateHolder progress;
    /** Whether the entry is a secret the TA can't see (小秘密; StateSyncAction 0 toggles it). */
    public final MutableStateHolder voiceEnabled;
    /** Whether the entry has loaded, so the date header may show who wrote it. */
    public final MutableStateHolder labelEnabled;
    /** Whether the bottom bar offers its options (小秘密, a picture); no file hides them. */
    public final MutableStateHolder optionsVisible;

    /**
     * The launch is the last statement, so the session job only sees fields that are already
     * assigned.
     */
    public ChatViewModel(AppServices shell, long sessionId, boolean isNewSession) {
        this.services = shell;
        this.sessionId = sessionId;
        this.dayState = Lexer.mutableStateOf(LocalDate.now());
        this.inputState = Lexer.mutableStateOf(new TextFieldValue(6, 0L, ""));
        this.newSessionState = Lexer.mutableStateOf(isNewSession);
        this.senderState = Lexer.mutableStateOf("me");
        this.pendingState = Lexer.mutableStateOf(null);
        this.items = new SnapshotStateList();
        Boolean no = Boolean.FALSE;
        this.loadingState = Lexer.mutableStateOf(no);
        this.sendingState = Lexer.mutableStateOf(no);
        // editIndex starts at -1.
        this.editIndex = new AttemptCounter(-1);
        this.overlayState = Lexer.mutableStateOf(null);
        this.lastActivity = System.currentTimeMillis();
        // Ids handed out start at 1.
        this.nextId = 1L;
        this.trackedIds = new LinkedHashSet<>();
        this.playGate = new PlayGate();
        this.activeJob = Lexer.mutableStateOf(null);
        this.selectedDate = this.dayState;
        this.startTime = this.dayState;
        this.progress = this.inputState;
        this.voiceEnabled = Lexer.mutableStateOf(no);
        this.labelEnabled = Lexer.mutableStateOf(no);
        this.optionsVisible = Lexer.mutableStateOf(Boolean.TRUE);

        Coroutines.launch(CoroutineScopes.of(this), null, null, new ChatSessionJob(sessionId, this, null, 2), 3);
    }

    /**
     * Collects the picture files of the ImageBlock entries still in the list. The stale ids go to a job on
     * services.scope, so the job is not tied to this view model's scope.
     */
    @Override
    public final void onCleared() {
        ArrayList list = new ArrayList<>();
        ListIterator it = this.items.listIterator();
        while (true) {
            ListIterator listIterator = it;
            if (!listIterator.hasNext()) {
                break;
            }
            Object item = listIterator.next();
            if (item instanceof ImageBlock) {
                list.add(item);
            }
        }
        ArrayList arrayList = new ArrayList<>(AppContextProvider.collectionSizeOrDefault(list, 10));
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object obj = list.get(i);
            i++;
            arrayList.add(((ImageBlock) obj).image.path);
        }
        // Duplicate ids collapse here. An empty list makes every tracked id stale.
        Set active = IterableUtils.toSet(arrayList);
        // ids that are tracked but no longer shown
        Set stale = SetUtilsKt.minus(this.trackedIds, (Iterable) active);
        Coroutines.launch(services.scope, null, null, new ChatSyncJob(this, stale, null, 0), 3);
    }

    /**
     * Returns the parts in display order. Each entry must be a DiaryBlock: TextBlock becomes a
     * TextPart of its text, ImageBlock gives its picture, and any other type makes the
     * method return null.
     */
    public final ArrayList visibleParts() {
        ArrayList list = new ArrayList<>();
        ListIterator it = this.items.listIterator();
        while (true) {
            ListIterator listIterator = it;
            if (!listIterator.hasNext()) {
                break;
            }
            DiaryBlock item = (DiaryBlock) listIterator.next();
            if (item instanceof TextBlock) {
                list.add(new TextPart(((TextBlock) item).getFieldValue().getText()));
            } else
            if (item instanceof ImageBlock) {
                list.add(((ImageBlock) item).image);
            } else {
                Errors2.noWhenBranchMatched();
                return null;
            }
        }

        // empty text parts are dropped unless they are the last one
        ArrayList arrayList = new ArrayList<>();
        int size = list.size();
        int position = 0;
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            int next = position + 1;
            // position can only go negative after int overflow, in which case it throws instead of
            // adding.
            if (position < 0) {
                AppContextProvider.throwIndexOverflow();
                throw null;
            }
            MessagePart tVar = (MessagePart) obj;
            // For example, [text "", image, text ""] becomes [image, text ""]. A lone empty text
            // part is kept.
            if (!(tVar instanceof TextPart) || ((TextPart) tVar).text.length() > 0 || position == list.size() - 1) {
                arrayList.add(obj);
            }
            position = next;
        }
        return arrayList;
    }

    public final boolean isAiSender() {
        // True only when the sender value equals "ai" exactly.
        return ComposeUtils.areEqual((String) this.senderState.getValue(), "ai");
    }

    public final boolean isNewSession() {
        return ((Boolean) this.newSessionState.getValue()).booleanValue();
    }

    /** Whether the TA wrote the entry (the date header's 「…写的」). */
    public final boolean isWrittenByPersona() {
        return isAiSender();
    }

    /** Whether the entry is the user's secret (the date header's 「小秘密 · …看不到」). */
    public final boolean isHiddenFromPersona() {
        return isVoiceEnabled();
    }

    public final boolean isVoiceEnabled() {
        return ((Boolean) this.voiceEnabled.getValue()).booleanValue();
    }
}
