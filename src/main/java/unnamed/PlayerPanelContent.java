/*
 * Composable body of a panel that may show a pat dialog and then lays out a padded list. The
 * list's item content is a remembered VideoPlayerScreen built from the many captured states and
 * services. invoke casts its arguments to a Composer and an Integer and builds anything only when
 * composer.R accepts those flags; otherwise it calls composer.U. Values flow from the
 * constructor's fields straight into the dialog and the list. The only values computed here are
 * the paddings and the decision to rebuild the remembered items.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.media.MediaPlayer;

import java.util.HashSet;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class PlayerPanelContent implements Function2 {
    public final ChatCallbacks chatController;
    public final float topInset;
    public final float bottomInset;
    /**
     * Holds the LazyListState that goes to both VoiceCallPanels.a and VideoPlayerScreen and is
     * part of the change check.
     */
    public final androidx.compose.foundation.lazy.LazyListState resourceProvider;
    public final MutableState profileState;
    public final List items;
    public final CoroutineScope scope;
    public final AppServices appComponent;
    public final HashSet itemIds;
    public final MutableState expandedState;
    public final MutableState selectedState;
    public final MutableState editingState;
    public final MutableState renamingState;
    /**
     * Holds a ClipboardManager, passed to VideoPlayerScreen and included in the change check.
     */
    public final androidx.compose.ui.platform.ClipboardManager actionHandler;
    public final PlaybackTask[] jobs;
    public final MediaPlayer[] mediaPlayers;
    public final BinaryFunction onAction;
    public final CoroutineScope backgroundScope;
    public final MutableState playingState;
    /**
     * Holds a SoftwareKeyboardController, passed to VideoPlayerScreen and included in the change
     * check.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController lifecycler;
    public final Context context;
    public final MutableState scrollRequestState;
    public final MutableState scrollIndexState;
    public final MutableState patDialogVisible;
    public final MutableState bannerVisible;
    public final MutableState menuVisible;
    public final MutableState menuAnchorState;
    public final MutableState dialogVisible;
    public final MutableState dialogTargetState;
    public final MutableState sheetVisible;
    public final MutableState sheetTargetState;
    public final MutableState noticeState;
    /**
     * Holds a FocusRequester, passed to VideoPlayerScreen but left out of the change check.
     */
    public final androidx.compose.ui.focus.FocusRequester clipboard;
    public final MutableState pendingState;

    public PlayerPanelContent(ChatCallbacks chatController, float topInset, float bottomInset, androidx.compose.foundation.lazy.LazyListState resourceProvider, MutableState profileState, List items, CoroutineScope scope, AppServices appComponent, HashSet itemIds, MutableState expandedState, MutableState selectedState, MutableState editingState, MutableState renamingState, androidx.compose.ui.platform.ClipboardManager actionHandler, PlaybackTask[] jobs, MediaPlayer[] mediaPlayers, BinaryFunction onAction, CoroutineScope backgroundScope, MutableState playingState, androidx.compose.ui.platform.SoftwareKeyboardController lifecycler, Context context, MutableState scrollRequestState, MutableState scrollIndexState, MutableState patDialogVisible, MutableState bannerVisible, MutableState menuVisible, MutableState menuAnchorState, MutableState dialogVisible, MutableState dialogTargetState, MutableState sheetVisible, MutableState sheetTargetState, MutableState noticeState, androidx.compose.ui.focus.FocusRequester clipboard, MutableState pendingState) {
        this.chatController = chatController;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.resourceProvider = resourceProvider;
        this.profileState = profileState;
        this.items = items;
        this.scope = scope;
        this.appComponent = appComponent;
        this.itemIds = itemIds;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.editingState = editingState;
        this.renamingState = renamingState;
        this.actionHandler = actionHandler;
        this.jobs = jobs;
        this.mediaPlayers = mediaPlayers;
        this.onAction = onAction;
        this.backgroundScope = backgroundScope;
        this.playingState = playingState;
        this.lifecycler = lifecycler;
        this.context = context;
        this.scrollRequestState = scrollRequestState;
        this.scrollIndexState = scrollIndexState;
        this.patDialogVisible = patDialogVisible;
        this.bannerVisible = bannerVisible;
        this.menuVisible = menuVisible;
        this.menuAnchorState = menuAnchorState;
        this.dialogVisible = dialogVisible;
        this.dialogTargetState = dialogTargetState;
        this.sheetVisible = sheetVisible;
        this.sheetTargetState = sheetTargetState;
        this.noticeState = noticeState;
        this.clipboard = clipboard;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Example: flags 2 gives composer.R(0, false), while flags 3 gives composer.R(1, true).
        if (composer.R(i & 1, (i & 3) != 2)) {
            MutableState dialogState = patDialogVisible;
            boolean showPatDialog = (Boolean) dialogState.getValue();
            ChatCallbacks controller = this.chatController;
            MutableState profile = this.profileState;
            Object empty = ComposerKt.a;
            // The dialog section runs only while patDialogVisible holds true. Each branch makes
            // its own composer.a0 call with a different key, followed by composer.p(false).
            if (showPatDialog) {
                composer.a0(-1886451327);

                // All four dialog values are read from the current ChatUiState in profileState on
                // every pass.
                String str = ((ChatUiState) profile.getValue()).aiName;
                String str2 = ((ChatUiState) profile.getValue()).patVerb;
                String str3 = ((ChatUiState) profile.getValue()).patSuffix;
                boolean isPatBuzz = ((ChatUiState) profile.getValue()).patBuzz;
                boolean controllerChanged = composer.h(controller);
                Object rememberedCallback = composer.O();
                // The confirm callback is recreated when controller changes, or when composer.O
                // returns ComposerKt.a; it captures controller and dialogState.
                if (controllerChanged || rememberedCallback == empty) {
                    rememberedCallback = new ControllerCallback(1, controller, dialogState);
                    composer.j0(rememberedCallback);
                }
                kotlin.jvm.functions.Function3 composableLambda3 = (kotlin.jvm.functions.Function3) rememberedCallback;
                Object rememberedDismiss = composer.O();
                // The dismiss callback depends only on dialogState, so it is created once and then
                // reused from composer.O.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateCallback(dialogState, 25);
                    composer.j0(rememberedDismiss);
                }
                StringActionHandler.a(str, str2, str3, isPatBuzz, composableLambda3, (Function0) rememberedDismiss, composer, 0x30000);
                composer.p(false);
            } else {
                composer.a0(-1886027526);
                composer.p(false);
            }

            Modifier2 modifier2 = Colors.c;
            // Worked numbers: topInset 24 gives top 88 for the list modifier and contentTop 96.
            // With the banner showing, the content's top padding is 154. The bottom content
            // padding is bottomInset + 12, and each side is 12.
            float top = topInset + 64.0F;
            float bottom = this.bottomInset;
            Modifier3 listModifier = PaddingUtils.w(modifier2, top, bottom, 4);
            float contentTop = top + 8.0F;
            // The extra 58 of top padding appears only while bannerVisible is true.
            float bannerOffset = ((Boolean) bannerVisible.getValue()).booleanValue() ? 58.0F : 0.0F;
            PaddingValues contentPadding = new PaddingValues(12.0F, contentTop + bannerOffset, 12.0F, bottom + 12.0F);
            CardStyle arrangement = new CardStyle(6.0F, false, new AlignmentLambda(2));

            // Every captured value is checked so the remembered item content is rebuilt when any of them changes
            boolean changed = composer.f(profile) | composer.h(controller);
            changed |= composer.h(items);
            changed |= composer.h(scope);
            changed |= composer.h(appComponent);
            changed |= composer.h(itemIds);
            changed |= composer.f(expandedState);
            changed |= composer.f(selectedState);
            changed |= composer.f(editingState);
            changed |= composer.f(renamingState);
            changed |= composer.h(actionHandler);
            changed |= composer.h(jobs);
            changed |= composer.h(mediaPlayers);
            changed |= composer.f(onAction);
            changed |= composer.h(backgroundScope);
            changed |= composer.f(playingState);
            changed |= composer.f(resourceProvider);
            changed |= composer.f(lifecycler);
            changed |= composer.h(context);
            changed |= composer.f(scrollRequestState);
            changed |= composer.f(scrollIndexState);

            // menuVisible, menuAnchorState, dialogVisible, dialogTargetState, sheetVisible,
            // sheetTargetState, noticeState, clipboard and pendingState go into VideoPlayerScreen
            // without being in the changed check, so a change in one of them alone reuses the
            // remembered items.
            Object rememberedItems = composer.O();
            // The items are rebuilt when any checked value changed or composer.O returned
            // ComposerKt.a; the new VideoPlayerScreen is stored with composer.j0 and used right
            // away.
            if (changed || rememberedItems == empty) {
                VideoPlayerScreen panelItems = new VideoPlayerScreen(items, profile, controller, scope, appComponent, itemIds, menuVisible, menuAnchorState, dialogVisible, dialogTargetState, sheetVisible, selectedState, expandedState, editingState, renamingState, actionHandler, jobs, mediaPlayers, onAction, backgroundScope, playingState, resourceProvider, lifecycler, context, scrollRequestState, scrollIndexState, sheetTargetState, noticeState, clipboard, pendingState);
                composer.j0(panelItems);
                rememberedItems = panelItems;
            }

            // rememberedItems is cast to Function1 and handed to VoiceCallPanels.a as the item
            // content, together with listModifier, resourceProvider, contentPadding and the
            // CardStyle.
            VoiceCallPanels.a(listModifier, resourceProvider, contentPadding, true, arrangement, null, null, false, null, (Function1) rememberedItems, composer, 0x6c00, 0x1e0);
        } else {
            // When composer.R returns false, no part of the panel is built and composer.U is
            // called.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
