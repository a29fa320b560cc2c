/*
 * Fills a lazy list scope with chat content. If the UI state holds a streaming session, it first
 * adds one item keyed "live", then one item per element of items. The captured states, scopes,
 * arrays and platform helpers are only stored here and passed unchanged to the single
 * MessageItemRow used as content for every list item, so all items share the same references. Each
 * invoke rereads the UI state and the list size, so the live item and item count follow their
 * values at that call.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.media.MediaPlayer;

import java.util.HashSet;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class VideoPlayerScreen implements SuspendFunction1 {
    /**
     * Given to MessageItemRow twice and also to both helper lambdas, so all of them see the same
     * list object.
     */
    public final List items;
    public final MutableState uiState;
    public final ChatCallbacks callbacks;
    public final CoroutineScope scope;
    public final AppServices services;
    public final HashSet trackedItems;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final androidx.compose.ui.platform.ClipboardManager actionHandler;
    /**
     * Both arrays are stored by reference, so a slot written through one holder is visible to
     * every other holder of the same array.
     */
    public final PlaybackTask[] jobs;
    public final MediaPlayer[] players;
    public final BinaryFunction callback;
    public final CoroutineScope secondScope;
    public final MutableState tenthState;
    public final androidx.compose.foundation.lazy.LazyListState resources;
    public final androidx.compose.ui.platform.SoftwareKeyboardController lifecycler;
    public final Context context;
    public final MutableState eleventhState;
    public final MutableState twelfthState;
    public final MutableState thirteenthState;
    public final MutableState fourteenthState;
    public final androidx.compose.ui.focus.FocusRequester clipboard;
    public final MutableState fifteenthState;

    /**
     * Only assigns fields; no argument is checked or copied.
     */
    public VideoPlayerScreen(List list, MutableState mutableState, ChatCallbacks chatCallbacks, CoroutineScope coroutineScope, AppServices appServices, HashSet hashSet, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, androidx.compose.ui.platform.ClipboardManager actionHandler2, PlaybackTask[] coroutineJob2Arr, MediaPlayer[] mediaPlayerArr, BinaryFunction suspendFunction1, CoroutineScope coroutineScope2, MutableState mutableState11, androidx.compose.foundation.lazy.LazyListState resourceProvider, androidx.compose.ui.platform.SoftwareKeyboardController lifecycler, Context context, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, androidx.compose.ui.focus.FocusRequester clipboardHelper, MutableState mutableState16) {
        this.items = list;
        this.uiState = mutableState;
        this.callbacks = chatCallbacks;
        this.scope = coroutineScope;
        this.services = appServices;
        this.trackedItems = hashSet;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
        this.thirdState = mutableState4;
        this.fourthState = mutableState5;
        this.fifthState = mutableState6;
        this.sixthState = mutableState7;
        this.seventhState = mutableState8;
        this.eighthState = mutableState9;
        this.ninthState = mutableState10;
        this.actionHandler = actionHandler2;
        this.jobs = coroutineJob2Arr;
        this.players = mediaPlayerArr;
        this.callback = suspendFunction1;
        this.secondScope = coroutineScope2;
        this.tenthState = mutableState11;
        this.resources = resourceProvider;
        this.lifecycler = lifecycler;
        this.context = context;
        this.eleventhState = mutableState12;
        this.twelfthState = mutableState13;
        this.thirteenthState = mutableState14;
        this.fourteenthState = mutableState15;
        this.clipboard = clipboardHelper;
        this.fifteenthState = mutableState16;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        ViewScope viewScope = (ViewScope) obj;
        // Throws NullPointerException if invoked with null.
        viewScope.getClass();
        MutableState mutableState = this.uiState;
        // Read from the MutableState on every invoke, so the live item appears or disappears with
        // the current value.
        Session2 session2 = ((ChatUiState) mutableState.getValue()).streaming;
        ChatCallbacks chatCallbacks = this.callbacks;
        if (session2 != null) {
            AppScreenContent appScreenContent = new AppScreenContent(session2, chatCallbacks, mutableState, 3);
            // Added before the message items; its content wraps the session, callbacks and UI
            // state.
            ViewScope.addItem(viewScope, "live", new ComposableLambda5(appScreenContent, true, 982834740), 2);
        }
        ActionDispatcher actionDispatcher = new ActionDispatcher(17);
        List list = this.items;
        // Captured once, so the count given to addItems is the list size at this call.
        int size = list.size();
        // The key lambda and ListLambda both hold the same list object whose size was just taken.
        KeyedLambda keyedLambda = new KeyedLambda(5, actionDispatcher, list);
        ListLambda listLambda = new ListLambda(2, list);
        // The list is passed twice, first and again after tenthState. Scope comes before the UI
        // state and callbacks follows trackedItems, so the argument order differs from the field
        // order.
        MessageItemRow messageItemContent = new MessageItemRow(list, this.scope, mutableState, this.services, this.trackedItems, chatCallbacks, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.actionHandler, this.jobs, this.players, this.callback, this.secondScope, this.tenthState, list, this.resources, this.lifecycler, this.context, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.clipboard, this.fifteenthState);
        // Every message item shares this one MessageItemRow content, wrapped in one
        // ComposableLambda5.
        viewScope.addItems(size, keyedLambda, listLambda, new ComposableLambda5(messageItemContent, true, 802480018));
        return Unit.INSTANCE;
    }
}
