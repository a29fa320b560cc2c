/*
 * Composes a chat panel inside a box scope. It publishes palette, shape, color scheme, typography,
 * a remembered title and the companion id as composition locals around PlayerPanelContent. It then
 * overlays at most one extra element aligned by BoxAlignments.anchor, chosen from itemsState: a
 * record icon button, a padded surface drawn by ContentRenderer, or nothing. Constructor values
 * are held in final fields. Each StateHolder is passed on to PlayerPanelContent cast to
 * MutableState.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.HashSet;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class PlaybackPanel implements ComposableLambda {
    public final float topOffset;
    public final androidx.compose.ui.unit.Density density;
    public final Faces palette;
    public final ReplyMatcher shapeStyle;
    public final MessageTextStyle colorScheme;
    public final PatHandlers typography;
    public final BinaryFunction onDismiss;
    public final CallContext sheetState;
    /**
     * Its getCount() is converted through density and offset by topOffset to give the radius
     * handed to PlayerPanelContent.
     */
    public final AttemptCounter listState;
    /**
     * Its ChatFeatures value's features key the remembered title.
     */
    public final StateHolder expandedState;
    /**
     * Holds ChatUiState. Its loaded, hasApiKey, messages and streaming fields pick the overlay,
     * and its companionId is provided as a local.
     */
    public final StateHolder itemsState;
    public final ChatCallbacks viewModel;
    public final float bottomPadding;
    public final androidx.compose.foundation.lazy.LazyListState insets;
    public final List items;
    public final CoroutineScope actions;
    public final AppServices shape;
    public final HashSet selectedIds;
    public final StateHolder searchState;
    public final StateHolder queryState;
    public final StateHolder errorState;
    public final StateHolder loadingState;
    public final androidx.compose.ui.platform.ClipboardManager stickerOverlay;
    public final PlaybackTask[] stickerViews;
    public final MediaPlayer[] players;
    public final BinaryFunction onClose;
    public final CoroutineScope onAction;
    public final androidx.compose.ui.platform.SoftwareKeyboardController navigator;
    public final Context context;
    public final StateHolder previewState;
    public final StateHolder loadState;
    public final StateHolder retryState;
    public final StateHolder cursorState;
    public final StateHolder scrollState;
    public final StateHolder focusState;
    public final StateHolder selectionState;
    public final StateHolder dragState;
    public final StateHolder hoverState;
    public final StateHolder settleState;
    public final StateHolder releaseState;
    public final androidx.compose.ui.focus.FocusRequester titleFormat;
    public final StateHolder ratingState;

    /**
     * Every StateHolder passed here must be a MutableState at runtime, since invoke casts each one
     * before building PlayerPanelContent.
     */
    public PlaybackPanel(float topOffset, androidx.compose.ui.unit.Density density, Faces palette, ReplyMatcher shapeStyle, MessageTextStyle colorScheme, PatHandlers typography, BinaryFunction onDismiss, CallContext sheetState, AttemptCounter listState, StateHolder expandedState, StateHolder itemsState, ChatCallbacks viewModel, float bottomPadding, androidx.compose.foundation.lazy.LazyListState insets, List items, CoroutineScope actions, AppServices shape, HashSet selectedIds, StateHolder searchState, StateHolder queryState, StateHolder errorState, StateHolder loadingState, androidx.compose.ui.platform.ClipboardManager stickerOverlay, PlaybackTask[] stickerViews, MediaPlayer[] players, BinaryFunction onClose, CoroutineScope onAction, androidx.compose.ui.platform.SoftwareKeyboardController navigator, Context context, StateHolder previewState, StateHolder loadState, StateHolder retryState, StateHolder cursorState, StateHolder scrollState, StateHolder focusState, StateHolder selectionState, StateHolder dragState, StateHolder hoverState, StateHolder settleState, StateHolder releaseState, androidx.compose.ui.focus.FocusRequester titleFormat, StateHolder ratingState) {
        this.topOffset = topOffset;
        this.density = density;
        this.palette = palette;
        this.shapeStyle = shapeStyle;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.listState = listState;
        this.expandedState = expandedState;
        this.itemsState = itemsState;
        this.viewModel = viewModel;
        this.bottomPadding = bottomPadding;
        this.insets = insets;
        this.items = items;
        this.actions = actions;
        this.shape = shape;
        this.selectedIds = selectedIds;
        this.searchState = searchState;
        this.queryState = queryState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.stickerOverlay = stickerOverlay;
        this.stickerViews = stickerViews;
        this.players = players;
        this.onClose = onClose;
        this.onAction = onAction;
        this.navigator = navigator;
        this.context = context;
        this.previewState = previewState;
        this.loadState = loadState;
        this.retryState = retryState;
        this.cursorState = cursorState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.selectionState = selectionState;
        this.dragState = dragState;
        this.hoverState = hoverState;
        this.settleState = settleState;
        this.releaseState = releaseState;
        this.titleFormat = titleFormat;
        this.ratingState = ratingState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Composer2 boxScope = (Composer2) p0;
        UiComposer composer = (UiComposer) p1;
        int dirty = (Integer) p2;
        androidx.compose.ui.Alignment alignment = BoxAlignments.anchor;
        // When the caller has set neither bit 2 nor bit 4, the box scope is compared: it
        // contributes 4 if it changed and 2 if not.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body runs unless dirty & 0x13 equals 18. For example, dirty 18 skips to the group
        // end, while dirty 20 gives 16 and composes.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int maxHeight = this.listState.getCount();
            // For example, a count that converts to 40 dp with topOffset 8 gives 48.
            float activationRadius = Dp.toDp(this.density, maxHeight) + this.topOffset;
            LocalBinding paletteValue = StringActionHandler.titled.provides(this.palette);
            LocalBinding shapeValue = TreeWalk.shapeLocal.provides(this.shapeStyle);
            LocalBinding themeValue = StringActionHandler.plain.provides(this.colorScheme);
            LocalBinding typographyValue = TypographyLocals.typographyStyle.provides(this.typography);
            ProvidableLocal titleLocal = LoggerHolder.primary;
            // The title is formatted again only when the features object changed or nothing has
            // been remembered yet, which shows as the EMPTY sentinel.
            boolean titleChanged = composer.changed(((ChatFeatures) this.expandedState.getValue()).features);
            Object title = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (titleChanged || title == empty) {
                NarrativeStyle titleStyle = Narrative.style;
                title = Narrative.formatTitle(((ChatFeatures) this.expandedState.getValue()).features);
                composer.updateRememberedValue(title);
            }
            // The six bindings apply to the content lambda together. The title binding uses the
            // remembered title, and the companion binding reads itemsState at this moment.
            LocalBinding[] values = new LocalBinding[6];
            values[0] = paletteValue;
            values[1] = shapeValue;
            values[2] = themeValue;
            values[3] = typographyValue;
            values[4] = titleLocal.provides((NarrativeTitle) title);
            ProvidableLocal companionLocal = LoggerHolder.secondary;
            values[5] = companionLocal.provides(((ChatUiState) this.itemsState.getValue()).companionId);
            NodeListUtils.provideAll(values,
                    ComposeUtils.composableLambda(408514344,
                    new PlayerPanelContent(this.viewModel, this.bottomPadding, activationRadius, this.insets, (MutableState) this.itemsState, this.items, this.actions, this.shape, this.selectedIds, (MutableState) this.searchState, (MutableState) this.queryState, (MutableState) this.errorState, (MutableState) this.loadingState, this.stickerOverlay, this.stickerViews, this.players, this.onClose, this.onAction, (MutableState) this.expandedState, this.navigator, this.context, (MutableState) this.previewState, (MutableState) this.loadState, (MutableState) this.retryState, (MutableState) this.cursorState, (MutableState) this.scrollState, (MutableState) this.focusState, (MutableState) this.selectionState, (MutableState) this.dragState, (MutableState) this.hoverState, (MutableState) this.settleState, (MutableState) this.releaseState, this.titleFormat, (MutableState) this.ratingState), composer), composer, 48);
            // Each branch opens a replaceable group with its own key, and the else branch opens an
            // empty one, so the composer can tell which overlay was shown on the previous pass.
            // Example: loaded, with no API key and no messages, shows the icon button even when
            // streaming is set.
            if (((ChatUiState) this.itemsState.getValue()).loaded && !((ChatUiState) this.itemsState.getValue()).hasApiKey && ((ChatUiState) this.itemsState.getValue()).messages.isEmpty()) {
                composer.startReplaceableGroup(1131912271);
                BinaryFunction onDismiss = this.onDismiss;
                boolean dismissChanged = composer.changed(onDismiss);
                Object dismissAction = composer.rememberedValue();
                // The Condition(onDismiss, 5) wrapper is rebuilt only when onDismiss changes;
                // otherwise the remembered one is reused.
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new Condition(onDismiss, 5);
                    composer.updateRememberedValue(dismissAction);
                }
                StringActionHandler.RecordIconButton((ValueSupplier) dismissAction, PaddingModifiers.padding(Composer2.align(alignment), 28.0F, 0.0F, 2), composer, 0);
                composer.endGroup(false);
            } else if (((ChatUiState) this.itemsState.getValue()).loaded && ((ChatUiState) this.itemsState.getValue()).messages.isEmpty() && ((ChatUiState) this.itemsState.getValue()).streaming == null) {
                composer.startReplaceableGroup(1132141268);
                UiModifier modifier = Composer2.align(alignment);
                CallContext sheetState = this.sheetState;
                // The surface uses the sheet's background color, Shapes.DEFAULT and 18 by 9
                // padding, and its ContentRenderer content reads itemsState.
                SearchScreenNode.surface(modifier, null, sheetState.background, Shapes.DEFAULT, new PaddingSpec(18.0F, 9.0F, 18.0F, 9.0F), ComposeUtils.composableLambda(-1073817370, new ContentRenderer(sheetState, this.itemsState, 2), composer),
                        composer, 224256, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1132669818);
                composer.endGroup(false);
            }
        } else {
            // Skipping keeps this group's previous output untouched.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
