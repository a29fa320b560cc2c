/*
 * Holds one of several Compose content blocks for settings, chat, letter and playback screens in a
 * single class, choosing the block at call time by `kind`. A constructor stores up to four
 * captured values in `first` to `fourth`, and `invoke` casts them back to the types that kind
 * expects. Each block reads the composer's change mask, runs its UI or skips to the group end, and
 * returns Unit. Click handlers are cached in composer slots and rebuilt only when the values they
 * capture change, so slots must be read in the same order on every run. Kinds 10 to 16 are handed
 * to private helpers, and kinds 1 to 9 are written inline in `invoke`.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.lin.huaimin.R;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.media.session.MediaController;

/**
 * Implements the three-argument composable lambda form (receiver, composer, changed mask). One
 * instance serves one `kind` for its whole life, because all five fields are final.
 */
public final class ComposeContentLambda implements ComposableLambda {
    /**
     * Selects the branch in `invoke`: 1 to 9 inline, 10 to 16 delegated, and any other value
     * composes nothing.
     */
    public final int kind;
    /**
     * The four captured values are untyped, and each kind casts them to its own types. A
     * constructor that puts the wrong type in a slot fails with ClassCastException only when that
     * kind is invoked.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Fixes kind to 1 (the slider block). The parameters are stored out of order: the scope goes
     * to `first`, the component to `second`, `dimensions` to `third` and `presetState` to
     * `fourth`. Case 1 reads `fourth` as the profile state whose fields feed the sliders, and
     * passes `third` on to each finish callback.
     */
    public ComposeContentLambda(AppComponent component, CoroutineScope scope, MutableState presetState, MutableState dimensions) {
        this.kind = 1;
        this.fourth = presetState;
        this.first = scope;
        this.second = component;
        this.third = dimensions;
    }

    /**
     * Typed overload in which the permission always lands in `second`, the fourth argument goes to
     * `third` and the third argument to `fourth`. Callers must follow this crossed order to match
     * the casts in kinds 4, 6, 8 and 11.
     */
    public ComposeContentLambda(Object firstValue, ChatPermission permission, MutableState fourthState, MutableState thirdState, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = permission;
        this.fourth = fourthState;
        this.third = thirdState;
    }

    /**
     * Overload that takes a MutableState as its second argument and stores it in `fourth`; the
     * remaining two arguments fill `second` and `third` in order.
     */
    public ComposeContentLambda(Object firstValue, MutableState fourthState, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.fourth = fourthState;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * General overload that stores the four values in field order with no reordering.
     */
    public ComposeContentLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    /**
     * Kind 10: draws a tab row over `first` as the item list, with the selected index read from
     * the tab state in `second`. The row is clipped to the default shape, padded by 28 and 0, then
     * stretched to full width. The modifier chain is built inside out, so the clip is applied
     * before the padding.
     */
    private final Object dimensionControls(Object receiver, Object composerArg, Object changed) {
        List items = (List) this.first;
        MutableState selectionState = (MutableState) this.fourth;
        TabState tabState = (TabState) this.second;
        ChatPermission chatPermission = (ChatPermission) this.third;
        ItemScope itemScope = (ItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        itemScope.getClass();
        // Passes the force bit and whether the mask differs from 16. When shouldExecute returns
        // false, the else branch skips the whole group and reuses the last output.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            int selectedIndex = tabState.getSelectedIndex();
            // Uses a non-short-circuit `|`, so both `changed` calls always run and each consumes
            // its own comparison. A short-circuit `||` would skip the second check whenever the
            // first is true.
            boolean invalid = composer.changed(selectionState) | composer.changed(tabState);
            Object onSelect = composer.rememberedValue();
            // Standard remember step: the cached selection handler is reused unless a key changed
            // or the slot is still EMPTY on first composition. The new instance is written back so
            // the next run finds it in the same slot.
            if (invalid || onSelect == ComposerState.EMPTY) {
                onSelect = new SelectTabAction(16, selectionState, tabState);
                composer.updateRememberedValue(onSelect);
            }
            // The index is read from `tabState` on every run, but the handler is cached, so a tab
            // change updates the highlight without rebuilding the callback.
            TabRows.tabRow(items, selectedIndex, (Function1) onSelect, chatPermission,
                    SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(
                            ShapeModifiers.clip(Modifier2.Companion, ShapeModifiers.DEFAULT_SHAPE), 28.0F, 0.0F, 2), 1.0F),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11: a single back menu entry whose click handler captures the view model, the state in
     * `fourth` and the back callback in `second`.
     */
    private final Object backButton(Object receiver, Object composerArg, Object changed) {
        ScreenViewModel viewModel = (ScreenViewModel) this.first;
        MutableState mutableState = (MutableState) this.fourth;
        Function0 onBack = (Function0) this.second;
        ChatPermission chatPermission = (ChatPermission) this.third;
        MenuItemState menuItemState = (MenuItemState) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        menuItemState.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            ImageVector icon = ListUtils2.roundedArrowBack();
            // The view model is compared by instance and the other two values with `changed`. A
            // new instance of any of them rebuilds the navigation action.
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(mutableState) | composer.changed(onBack);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposerState.EMPTY) {
                onClick = new NavigateBackAction(viewModel, onBack, mutableState, 0);
                composer.updateRememberedValue(onClick);
            }
            // Trailing arguments are the changed mask and the default mask for the parameters left
            // at null, false or zero.
            ButtonRow.show(icon, "\u8fd4\u56de", (Function0) onClick, chatPermission, null, null, false, 0L, 0.0F, composer, 48, 496);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12: one option row per entry of the list in `first`, marking the entry whose id equals
     * the selected id in `second`. Clicking a row builds a SelectOptionAction with the view model
     * in `third` and the provider kind in `fourth`.
     */
    private final Object renderItems(Object receiver, Object composerArg, Object changed) {
        Iterable options = (List) this.first;
        String selectedId = (String) this.second;
        ScreenViewModel viewModel = (ScreenViewModel) this.third;
        ApiProvider selectionKind = (ApiProvider) this.fourth;
        SectionScope sectionScope = (SectionScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        sectionScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            // Each pass reads fresh slots in list order without a key group. A reordered list is
            // therefore matched to old handlers by position, and any row whose option instance
            // differs gets a new handler.
            for (OptionItem option : (Iterable<OptionItem>) options) {
                String label = option.label;
                // Equality check on the two ids. For example, selectedId "b" with options
                // "a","b","c" marks only the second row as selected.
                boolean selected = ObjectsUtil.areEqual(selectedId, option.id);
                // The provider kind is keyed by its ordinal through changedInt, so switching enum
                // constants rebuilds every row's handler even when the option is the same.
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInt(selectionKind.ordinal())
                        | composer.changedInstance(option);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerState.EMPTY) {
                    onClick = new SelectOptionAction(viewModel, selectionKind, option, 5);
                    composer.updateRememberedValue(onClick);
                }
                SettingsRows.optionRow(label, selected, false, (Function0) onClick, composer, 0, 4);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 13: four rows showing permission state from the three boolean states, plus a final
     * app-info row whose selected flag is always false. The receiver's own change bits are folded
     * into `dirty` before deciding whether to run.
     */
    private final Object permissionSwitches(Object receiver, Object composerArg, Object changed) {
        Context context = (Context) this.first;
        ReadableState playbackGranted = (MutableState) this.fourth;
        ReadableState qqMusicGranted = (MutableState) this.second;
        ReadableState kugouMusicGranted = (MutableState) this.third;
        SectionScope sectionScope = (SectionScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        sectionScope.getClass();
        // When bits 1 and 2 of the mask are both clear, the scope's change state is unknown. The
        // code asks the composer and ORs in 4 for changed or 2 for unchanged. For example, an
        // input of 0 with an unchanged scope gives dirty 2.
        int dirty = (intValue & 6) == 0 ? intValue | (composer.changed(sectionScope) ? 4 : 2) : intValue;
        boolean z = false;
        // Skipping is allowed only when dirty masked with 0x13 equals 18, that is, the receiver is
        // known unchanged, the next flag bit is set and the force bit is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean playbackValue = (Boolean) playbackGranted.getValue();
            boolean contextChanged = composer.changedInstance(context);
            Object playbackAction = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            // The first row's action captures only the context, so the scope bits play no part in
            // its key.
            if (contextChanged || playbackAction == empty) {
                playbackAction = new ContextAction(context, 4);
                composer.updateRememberedValue(playbackAction);
            }
            SettingsRows.optionRow("\u64ad\u653e\u72b6\u6001\u6743\u9650", playbackValue, false, (Function0) playbackAction, composer, 6, 4);
            boolean qqMusicValue = (Boolean) qqMusicGranted.getValue();
            int scopeBits = dirty & 0xe;
            // The later three actions capture the scope as well as the context, so a changed scope
            // must rebuild them even when the context is the same instance.
            boolean qqChanged = scopeBits == 4 | composer.changedInstance(context);
            Object qqMusicAction = composer.rememberedValue();
            if (qqChanged || qqMusicAction == empty) {
                qqMusicAction = new ContextAction(sectionScope, context, 5);
                composer.updateRememberedValue(qqMusicAction);
            }
            SettingsRows.optionRow("QQ \u97f3\u4e50\u70b9\u6b4c\u6743\u9650", qqMusicValue, false, (Function0) qqMusicAction, composer, 6, 4);
            boolean kugouMusicValue = (Boolean) kugouMusicGranted.getValue();
            boolean kugouChanged = scopeBits == 4 | composer.changedInstance(context);
            Object kugouMusicAction = composer.rememberedValue();
            if (kugouChanged || kugouMusicAction == empty) {
                kugouMusicAction = new ContextAction(sectionScope, context, 6);
                composer.updateRememberedValue(kugouMusicAction);
            }
            SettingsRows.optionRow("\u9177\u72d7\u97f3\u4e50\u70b9\u6b4c\u6743\u9650", kugouMusicValue, false, (Function0) kugouMusicAction, composer, 6, 4);
            // Same test as `scopeBits == 4`, written through `z`, which is always false here.
            boolean scopeChanged = scopeBits == 4 ? true : z;
            boolean appInfoChanged = composer.changedInstance(context) | scopeChanged;
            Object appInfoAction = composer.rememberedValue();
            if (appInfoChanged || appInfoAction == empty) {
                appInfoAction = new ContextAction(sectionScope, context, 7);
                composer.updateRememberedValue(appInfoAction);
            }
            // Last row of the section; it reports no selection and acts only through its click
            // handler.
            SettingsRows.optionRow("\u5e94\u7528\u4fe1\u606f", false, false, (Function0) appInfoAction, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14: shows an intro text, then one service row per entry of the list held in `fourth`,
     * then an add row. The edit callback in `second` is wrapped for each service and reused for
     * the add row.
     */
    private final Object mcpServiceSection(Object receiver, Object composerArg, Object changed) {
        CallContext callContext = (CallContext) this.first;
        Function1 onEditService = (Function1) this.second;
        ScreenViewModel viewModel = (ScreenViewModel) this.third;
        ReadableState services = (ReadableState) this.fourth;
        ComposeScope columnScope = (ComposeScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        columnScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            DialogHelper.showText("\u63a5\u4e0a MCP \u670d\u52a1\uff0cTA \u5c31\u80fd\u7528\u5b83\u4eec\u7684\u5de5\u5177\uff0c\u6bd4\u5982\u70b9\u5496\u5561\u3001\u67e5\u8def\u7ebf\u3002\u53ea\u652f\u6301 Streamable HTTP \u7684\u5730\u5740\uff0c\u7535\u8111\u4e0a stdio \u90a3\u79cd\u63a5\u4e0d\u4e86\u3002\u5730\u5740\u548c Token \u52a0\u5bc6\u5b58\u5728\u8fd9\u53f0\u624b\u673a\u4e0a\uff0c\u4e0d\u8fdb\u5907\u4efd\u3002",
                    null, callContext.bodyColor, Lexer.dp(12), null, null, 0L, null, null, Lexer.dp(18), 0, false, 0, 0, null, composer, 24576, 48,
                    260074);
            // Wraps the variable-length loop in its own group, so a change in the number of
            // services does not shift the slot that the add row reads after the loop.
            composer.startGroup(-1232738867);
            Iterator iterator = ((List) services.getValue()).iterator();
            // `empty` is assigned at the top of every loop pass, before the exit test, so it holds
            // the EMPTY marker after the loop even when the list is empty.
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposerState.EMPTY;
                if (!hasNext) {
                    break;
                }
                McpServer service = (McpServer) iterator.next();
                // The edit handler is a no-argument action that carries this service into the edit
                // callback, and it is rebuilt when the callback or the service instance changes.
                boolean editChanged = composer.changed(onEditService) | composer.changedInstance(service);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    editAction = new EditServiceAction(9, onEditService, service);
                    composer.updateRememberedValue(editAction);
                }
                Function0 onClick = (Function0) editAction;
                // The remove handler takes one argument and is keyed on the view model and
                // service, independent of the edit callback.
                boolean removeChanged = composer.changedInstance(viewModel) | composer.changedInstance(service);
                Object removeAction = composer.rememberedValue();
                if (removeChanged || removeAction == empty) {
                    removeAction = new RemoveServiceAction(13, viewModel, service);
                    composer.updateRememberedValue(removeAction);
                }
                Function1 onRemove = (Function1) removeAction;
                SettingsRows.serviceRow(service, onClick, onRemove, composer, 8);
            }
            // Closes the loop group opened above; the false flag matches the plain group start
            // rather than a node.
            composer.endGroup(false);
            // The add action depends only on the edit callback, so the list contents never rebuild
            // it.
            boolean addChanged = composer.changed(onEditService);
            Object addAction = composer.rememberedValue();
            if (addChanged || addAction == empty) {
                addAction = new AddServiceAction(onEditService, 26);
                composer.updateRememberedValue(addAction);
            }
            SettingsRows.optionRow("\u6dfb\u52a0\u4e00\u4e2a\u670d\u52a1", false, false, (Function0) addAction, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 15: two icon buttons drawing the shared leading and trailing icon content. Each click
     * runs one of the two callbacks against the media controller and the state in `fourth`.
     */
    private final Object playbackButtons(Object receiver, Object composerArg, Object changed) {
        Function1 firstAction = (Function1) this.first;
        MediaController mediaController = (MediaController) this.second;
        Function1 secondAction = (Function1) this.third;
        MutableState mutableState = (MutableState) this.fourth;
        ComposeScope columnScope = (ComposeScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        columnScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            ComposableLambdaImpl leading = PlaybackContents.leading;
            // Keys are the callback and the controller. The state in `fourth` is captured but not
            // compared, so a new state object alone does not rebuild the handler.
            boolean firstChanged = composer.changed(firstAction) | composer.changedInstance(mediaController);
            Object firstClick = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (firstChanged || firstClick == empty) {
                firstClick = new PlaybackAction(firstAction, mediaController, mutableState, 0);
                composer.updateRememberedValue(firstClick);
            }
            IconButtons.iconButton(leading, (Function0) firstClick, null, null, null, false, null, null, composer, 6, 508);
            ComposableLambdaImpl trailing = PlaybackContents.trailing;
            // Variant 1 of PlaybackAction pairs the second callback with the same controller and
            // state.
            boolean secondChanged = composer.changed(secondAction) | composer.changedInstance(mediaController);
            Object secondClick = composer.rememberedValue();
            if (secondChanged || secondClick == empty) {
                secondClick = new PlaybackAction(secondAction, mediaController, mutableState, 1);
                composer.updateRememberedValue(secondClick);
            }
            IconButtons.iconButton(trailing, (Function0) secondClick, null, null, null, false, null, null, composer, 6, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16: avatar section with a preset row, a pick row whose label depends on whether a
     * custom avatar exists, and a reset row shown only for a custom avatar.
     */
    private final Object avatarPresetSection(Object receiver, Object composerArg, Object changed) {
        CompanionEntity avatarInfo = (CompanionEntity) this.first;
        jc2 pickerLauncher = (jc2) this.second;
        ScreenViewModel viewModel = (ScreenViewModel) this.third;
        MutableState presetState = (MutableState) this.fourth;
        SectionScope sectionScope = (SectionScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        sectionScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            int hasCustom;
            // A custom avatar means an entity with either an image or an emoji set. A null entity
            // counts as none, so hasCustom is 0 and the reset row stays hidden.
            if ((avatarInfo != null ? avatarInfo.avatar : null) == null && (avatarInfo != null ? avatarInfo.avatarEmoji : null) == null) {
                hasCustom = 0;
            } else {
                hasCustom = 1;
            }
            Object presetAction = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            // Cached with no keys: the handler built on first composition keeps the state object
            // captured then.
            if (presetAction == empty) {
                presetAction = new StateLambda(presetState, 1);
                composer.updateRememberedValue(presetAction);
            }
            SettingsRows.optionRow("\u5934\u50cf\u9884\u8bbe", false, false, (Function0) presetAction, composer, 3126, 4);
            // Chooses between two escaped labels by hasCustom, so the pick row's text changes
            // without changing the slot layout.
            String pickLabel = hasCustom != 0 ? "\u6362\u4e00\u5f20" : "\u6362\u5934\u50cf";
            boolean launcherChanged = composer.changedInstance(pickerLauncher);
            Object pickAction = composer.rememberedValue();
            if (launcherChanged || pickAction == empty) {
                pickAction = new LauncherLambda(pickerLauncher, 6);
                composer.updateRememberedValue(pickAction);
            }
            SettingsRows.optionRow(pickLabel, false, false, (Function0) pickAction, composer, 48, 4);
            // Both branches open a group with distinct keys, and the shared endGroup below closes
            // either one. The composer can then tell a shown reset row from a hidden one and keep
            // later slots aligned.
            if (hasCustom != 0) {
                composer.startGroup(2107195604);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object resetAction = composer.rememberedValue();
                if (viewModelChanged || resetAction == empty) {
                    resetAction = new ViewModelLambda(viewModel, 18);
                    composer.updateRememberedValue(resetAction);
                }
                SettingsRows.optionRow("\u7528\u56de\u9ed8\u8ba4", false, false, (Function0) resetAction, composer, 54, 4);
            } else {
                // Empty group for the no-custom case; it holds no slots but still marks this
                // position.
                composer.startGroup(898603297);
            }
            // Closes whichever group was opened above.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every kind. Locals used by several cases are set up once, and each case
     * returns Unit after either composing or skipping.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        int n = this.kind;
        // Node factory passed to createNode when a layout node is being inserted for the first
        // time.
        NodeFactory activeNode = ActiveNode.FACTORY;
        Modifier3 modifier = Modifier2.Companion;
        Object empty = ComposerState.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Kinds 1 to 9 are handled inline; 10 to 16 delegate to the private helpers above.
        switch (n) {
            // Kind 1: five slider rows editing fields of the profile held in `fourth`. Each row
            // has a change handler and a finish handler; the finish handler also captures the
            // scope, the component and the state in `third`.
            case 1: {
                MutableState mutableState = (MutableState) fourth;
                CoroutineScope coroutineScope = (CoroutineScope) first;
                AppComponent appComponent = (AppComponent) second;
                MutableState mutableState2 = (MutableState) third;
                ComposeScope columnScope = (ComposeScope) receiver;
                Composer composer = (Composer) composerArg;
                int n2 = (Integer) changed;
                columnScope.getClass();
                if (composer.shouldExecute(n2 & 1, (n2 & 0x11) != 16)) {
                    // The value is reread from the state on every run, so the slider follows the
                    // profile state while the handlers stay cached.
                    float cornerRadius = ((MemberProfile) mutableState.getValue()).cornerRadius;
                    // Corner radius slider range is 6 to 36.
                    FloatRange cornerRange = new FloatRange(6.0F, 36.0F);
                    boolean cornerStateChanged = composer.changed(mutableState);
                    Object object3 = composer.rememberedValue();
                    if (cornerStateChanged || object3 == empty) {
                        // Variant 8 of the change handler, keyed only on the state. Sliders 2 to 5
                        // use variants 9 to 12 in the same way.
                        object3 = new ToggleHandler(mutableState, 8);
                        composer.updateRememberedValue(object3);
                    }
                    Function1 onCornerChange = (Function1) object3;
                    boolean cornerChanged = composer.changed(mutableState) | composer.changedInstance(coroutineScope) | composer.changedInstance(appComponent);
                    Object object4 = composer.rememberedValue();
                    if (cornerChanged || object4 == empty) {
                        // The finish handler is keyed on state, scope and component. Its variant
                        // numbers are 6, 7, 8, 9 and then 5 for the shadow slider.
                        TooltipLambda tooltipLambda = new TooltipLambda(6, appComponent, coroutineScope, mutableState, mutableState2);
                        composer.updateRememberedValue(tooltipLambda);
                        object4 = tooltipLambda;
                    }
                    // The finish handler is cast through FunctionReferenceImpl to a no-argument
                    // function before being passed as the slider's end callback.
                    SharedUtils.sliderRow("圆角", cornerRadius, cornerRange, onCornerChange, (Function0) (FunctionReferenceImpl) object4, "dp", composer, 196614, 0);
                    float horizontalPadding = ((MemberProfile) mutableState.getValue()).horizontalPadding;
                    FloatRange horizontalRange = new FloatRange(6.0F, 28.0F);
                    boolean horizontalStateChanged = composer.changed(mutableState);
                    Object object5 = composer.rememberedValue();
                    if (horizontalStateChanged || object5 == empty) {
                        object5 = new ToggleHandler(mutableState, 9);
                        composer.updateRememberedValue(object5);
                    }
                    Function1 onHorizontalChange = (Function1) object5;
                    boolean horizontalChanged = composer.changed(mutableState) | composer.changedInstance(coroutineScope) | composer.changedInstance(appComponent);
                    Object object6 = composer.rememberedValue();
                    if (horizontalChanged || object6 == empty) {
                        TooltipLambda tooltipLambda = new TooltipLambda(7, appComponent, coroutineScope, mutableState, mutableState2);
                        composer.updateRememberedValue(tooltipLambda);
                        object6 = tooltipLambda;
                    }
                    SharedUtils.sliderRow("左右内边距", horizontalPadding, horizontalRange, onHorizontalChange, (Function0) (FunctionReferenceImpl) object6, "dp", composer, 196614, 0);
                    float verticalPadding = ((MemberProfile) mutableState.getValue()).verticalPadding;
                    FloatRange verticalRange = new FloatRange(4.0F, 20.0F);
                    boolean verticalStateChanged = composer.changed(mutableState);
                    Object object7 = composer.rememberedValue();
                    if (verticalStateChanged || object7 == empty) {
                        object7 = new ToggleHandler(mutableState, 10);
                        composer.updateRememberedValue(object7);
                    }
                    Function1 onVerticalChange = (Function1) object7;
                    boolean verticalChanged = composer.changed(mutableState) | composer.changedInstance(coroutineScope) | composer.changedInstance(appComponent);
                    Object object8 = composer.rememberedValue();
                    if (verticalChanged || object8 == empty) {
                        TooltipLambda tooltipLambda = new TooltipLambda(8, appComponent, coroutineScope, mutableState, mutableState2);
                        composer.updateRememberedValue(tooltipLambda);
                        object8 = tooltipLambda;
                    }
                    SharedUtils.sliderRow("上下内边距", verticalPadding, verticalRange, onVerticalChange, (Function0) (FunctionReferenceImpl) object8, "dp", composer, 196614, 0);
                    float borderWidth = ((MemberProfile) mutableState.getValue()).borderWidth;
                    FloatRange borderRange = new FloatRange(0.0F, 3.0F);
                    boolean borderStateChanged = composer.changed(mutableState);
                    Object object9 = composer.rememberedValue();
                    if (borderStateChanged || object9 == empty) {
                        object9 = new ToggleHandler(mutableState, 11);
                        composer.updateRememberedValue(object9);
                    }
                    Function1 onBorderChange = (Function1) object9;
                    boolean borderChanged = composer.changed(mutableState) | composer.changedInstance(coroutineScope) | composer.changedInstance(appComponent);
                    Object object10 = composer.rememberedValue();
                    if (borderChanged || object10 == empty) {
                        TooltipLambda tooltipLambda = new TooltipLambda(9, appComponent, coroutineScope, mutableState, mutableState2);
                        composer.updateRememberedValue(tooltipLambda);
                        object10 = tooltipLambda;
                    }
                    SharedUtils.sliderRow("描边宽度", borderWidth, borderRange, onBorderChange, (Function0) (FunctionReferenceImpl) object10, "dp", composer, 196614, 0);
                    float shadowAlpha = ((MemberProfile) mutableState.getValue()).shadowAlpha;
                    // Shadow range is 0 to 0.36, and this row's unit label is "%" instead of "dp".
                    FloatRange shadowRange = new FloatRange(0.0F, 0.36F);
                    boolean shadowStateChanged = composer.changed(mutableState);
                    Object object11 = composer.rememberedValue();
                    if (shadowStateChanged || object11 == empty) {
                        object11 = new ToggleHandler(mutableState, 12);
                        composer.updateRememberedValue(object11);
                    }
                    Function1 onShadowChange = (Function1) object11;
                    boolean shadowChanged = composer.changed(mutableState) | composer.changedInstance(coroutineScope) | composer.changedInstance(appComponent);
                    Object object13 = composer.rememberedValue();
                    if (shadowChanged || object13 == empty) {
                        // The shadow slider's finish handler is variant 5, not 10, so it breaks
                        // the running sequence of the other four.
                        TooltipLambda tooltipLambda = new TooltipLambda(5, appComponent, coroutineScope, mutableState, mutableState2);
                        composer.updateRememberedValue(tooltipLambda);
                        object13 = tooltipLambda;
                    }
                    // Last slider; each of the five rows reads six slots (two remembered handlers
                    // and their key checks), all in fixed order.
                    SharedUtils.sliderRow("阴影浓度", shadowAlpha, shadowRange, onShadowChange, (Function0) (FunctionReferenceImpl) object13, "%", composer, 196614, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2: a permission request card. It builds a column node holding a row with an
            // icon and a title, a description, a surface with the choice buttons and a note.
            case 2: {
                McpTool todoActionFunction = (McpTool) first;
                CallContext callContext = (CallContext) second;
                String enableLabel = (String) third;
                Function1 onPermissionChoice = (Function1) fourth;
                ComposeReceiver columnScope2 = (ComposeReceiver) receiver;
                Composer composer = (Composer) composerArg;
                int n4 = (Integer) changed;
                columnScope2.getClass();
                if (composer.shouldExecute(n4 & 1, (n4 & 0x11) != 16)) {
                    // Column policy with 6 dp spacing and start alignment for the card's children.
                    MeasurePolicyRef cardLayout = ColumnPolicies.columnPolicy(new CardStyle(6.0F, true, new ColorTransferFunction(3)), ComposeConstants.HORIZONTAL_START, composer, 6);
                    int currentCompoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerScope currentScope = composer.currentScope();
                    Modifier2 companion3 = Modifier2.Companion;
                    Modifier3 modifier2 = UiComposables.applyModifierScoped(composer, companion3);
                    ComposeNode2.Companion.getClass();
                    // Manual node emission: a node is created while inserting and reused
                    // otherwise. The setters then push the measure policy, scope, key hash and
                    // modifier.
                    composer.startNode();
                    // While inserting, a new node is built from the factory; on later runs the
                    // existing node at this slot is reused in place.
                    if (composer.inserting) {
                        composer.createNode(activeNode);
                    } else {
                        composer.useNode();
                    }
                    ContentLambda setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                    ComposerSetter.set(setMeasurePolicy, composer, cardLayout);
                    ContentLambda setCurrentScope = ComposeConstants.SET_CURRENT_SCOPE;
                    ComposerSetter.set(setCurrentScope, composer, currentScope);
                    Integer num = currentCompoundKeyHash;
                    ContentLambda setCompositeKeyHash = ComposeConstants.SET_COMPOSITE_HASH;
                    ComposerSetter.set(setCompositeKeyHash, composer, num);
                    // Closes the setter block before the modifier is applied. The modifier is set
                    // after this call, and the row node below keeps the same order.
                    ComposerSetter.endUpdate(composer);
                    ContentLambda setModifier = ComposeConstants.SET_MODIFIER;
                    ComposerSetter.set(setModifier, composer, modifier2);
                    VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
                    // Inner row: start-aligned and vertically centered, for the icon, an 8 dp
                    // spacer and the title.
                    MeasurePolicyRef rowPolicy = RowLayouts.rowMeasurePolicy(BoxAlignment.TOP_START, centerVertically, composer, 48);
                    int currentCompoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                    ComposerScope currentScope2 = composer.currentScope();
                    Modifier3 modifier4 = UiComposables.applyModifierScoped(composer, companion3);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(activeNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerSetter.set(setCurrentScope, composer, currentScope2);
                    // Sets the key hash for the row node through a helper instead of the plain
                    // setter used for the column.
                    HashUtils.applyCompositeKeyHash(currentCompoundKeyHash2, composer, setCompositeKeyHash, composer);
                    ComposerSetter.set(setModifier, composer, modifier4);
                    ImageVector extensionIcon = PlayerUiUtils.extensionIcon();
                    long accentColor = callContext.accentColor;
                    IconButtonHelper.showIcon(extensionIcon, null, SizeModifiers.size(companion3, 18.0F), accentColor, composer, 432, 0);
                    MessageAttachments.show(composer, SizeModifiers.width(companion3, 8.0F));
                    // Title joins the label, 想用, the server name, 的「, the tool title and 」. For
                    // example, label TA, server Maps and tool Route give TA想用Maps的「Route」.
                    DialogHelper.showText(HashUtils.joinStrings(enableLabel, "想用", todoActionFunction.serverName, "的「", todoActionFunction.title).append("」").toString(), null,
                            callContext.titleColor, Lexer.dp(15), ColorDefaults.DEFAULT_COLOR, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            262058);
                    // Ends the row node; the true flag closes a node rather than a plain group.
                    composer.endGroup(true);
                    DialogHelper.showText(todoActionFunction.description, null, callContext.bodyColor, Lexer.dp(13), null, null, 0L, null, null, Lexer.dp(19), 0, false, 0, 0, null,
                            composer, 24576, 48, 260074);
                    // Two separate but equal style objects are passed as the surface's arrangement
                    // arguments, each with 8 dp spacing.
                    CardStyle cardStyle2 = new CardStyle(8.0F, true, new ColorTransferFunction(3));
                    CardStyle cardStyle3 = new CardStyle(8.0F, true, new ColorTransferFunction(3));
                    // The choice buttons are wrapped in a remembered composable lambda with a
                    // fixed key, so the callback in `fourth` reaches them through
                    // PermissionChoiceAction variant 0.
                    ContextRunner.surface(PaddingModifiers.paddingSides(companion3, 0.0F, 4.0F, 0.0F, 0.0F, 13), cardStyle2, cardStyle3, null, 0, 0,
                            ObjectsUtil.rememberComposableLambda(-419287589, new PermissionChoiceAction(onPermissionChoice, 0), composer), composer, 1573302, 56);
                    // Note under the buttons, in 12 sp body color.
                    DialogHelper.showText("「以后都允许」只管这一个工具，在设置里能改回来。",
                            null, callContext.bodyColor, Lexer.dp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582,
                            0, 262122);
                    // Ends the outer column node opened at the start of this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4: a chat message menu with an optional date-edit entry and an entry that is
            // always shown for deletion.
            case 4: {
                ChatViewModel chatUnit = (ChatViewModel) first;
                ChatPermission chatPermission = (ChatPermission) second;
                MutableState editDateState = (MutableState) fourth;
                MutableState deleteState = (MutableState) third;
                MenuItemState menuItemState = (MenuItemState) receiver;
                Composer composer = (Composer) composerArg;
                int n11 = (Integer) changed;
                menuItemState.getClass();
                if (composer.shouldExecute(n11 & 1, (n11 & 0x11) != 16)) {
                    // The date entry is shown only when the message was not sent by the AI;
                    // distinct group keys keep the two layouts apart.
                    if (!chatUnit.isAiSender()) {
                        composer.startGroup(-161521275);
                        ImageVector calendarIcon = RoundedIcons.roundedCalendarMonthIcon();
                        // Cached with no keys, so the action keeps the date state captured on
                        // first composition.
                        Object nextSlot4 = composer.rememberedValue();
                        if (nextSlot4 == empty) {
                            nextSlot4 = new ImageCheckAction(editDateState, 18);
                            composer.updateRememberedValue(nextSlot4);
                        }
                        ButtonRow.show(calendarIcon, "改日期", (Function0) nextSlot4, chatPermission, null, null, false, 0L, 0.0F, composer, 432, 496);
                    } else {
                        // Empty group for AI messages, so the delete entry's slot lines up in both
                        // cases.
                        composer.startGroup(-712114386);
                    }
                    composer.endGroup(false);
                    // The delete action is also cached without keys and captures the state held in
                    // `third`.
                    ImageVector roundedDeleteIcon = NoOpLambda.roundedDeleteIcon();
                    Object nextSlot5 = composer.rememberedValue();
                    if (nextSlot5 == empty) {
                        nextSlot5 = new ImageCheckAction(deleteState, 19);
                        composer.updateRememberedValue(nextSlot5);
                    }
                    ButtonRow.show(roundedDeleteIcon, "删除", (Function0) nextSlot5, chatPermission, null, null, false, 0L, 0.0F, composer, 432, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5: wraps text-field content in a box and draws a faded placeholder behind the
            // children when the block is empty and the chat holds only one item.
            case 5: {
                DiaryBlock keyedValue = (DiaryBlock) first;
                ChatViewModel chatUnit2 = (ChatViewModel) second;
                TextStyleSpec textStyleSpec = (TextStyleSpec) third;
                CallContext callContext2 = (CallContext) fourth;
                Function2 children = (Function2) receiver;
                Composer composer = (Composer) composerArg;
                int n16 = (Integer) changed;
                children.getClass();
                // Same unknown-bits rule as kind 13: the children function's change state is asked
                // of the composer when the caller passed none.
                if ((n16 & 6) == 0) {
                    n16 |= composer.changedInstance(children) ? 4 : 2;
                }
                // Skipping is allowed only when the mask with 0x13 equals 18, that is, the
                // children are unchanged and nothing is forced.
                if (composer.shouldExecute(n16 & 1, (n16 & 0x13) != 18)) {
                    // Box measure policy aligned top-start, with the second flag false.
                    MeasurePolicyRef boxPolicy = RememberHelper.rememberValue(ComposeConstants.TOP_START, false);
                    int currentCompoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerScope currentScope = composer.currentScope();
                    Modifier3 modifier7 = UiComposables.applyModifierScoped(composer, modifier);
                    ComposeNode2.Companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(activeNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposerSetter.set(ComposeConstants.SET_CURRENT_SCOPE, composer, currentScope);
                    Integer num3 = currentCompoundKeyHash;
                    ComposerSetter.set(ComposeConstants.SET_COMPOSITE_HASH, composer, num3);
                    ComposerSetter.endUpdate(composer);
                    ComposerSetter.set(ComposeConstants.SET_MODIFIER, composer, modifier7);
                    // The placeholder appears only for an empty text and a single item. With two
                    // items or any typed text, the empty group below runs instead.
                    if (((TextBlock) keyedValue).getFieldValue().getText().length() == 0 && chatUnit2.items.size() == 1) {
                        composer.startGroup(594814250);
                        DialogHelper.showText("写点什么……", null, 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0,
                                TextStyleSpec.copy(textStyleSpec, ColorUtils.withAlpha(0.45F, callContext2.bodyColor), 0L, null, null, 0L, 0L, null, 16777214), composer, 6, 0,
                                131070);
                        composer.endGroup(false);
                    } else {
                        // Empty group with its own key so the placeholder and no-placeholder
                        // layouts stay distinct in the slot table.
                        composer.startGroup(594979542);
                        composer.endGroup(false);
                    }
                    // Passes on only bits 1 to 3, the receiver's change state, as the children's
                    // own mask. The children are emitted after the placeholder inside the same box
                    // node.
                    children.invoke(composer, n16 & 0xe);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6: a back entry whose action captures the callback, the state in `fourth` and
            // the state in `third`.
            case 6: {
                Function0 onBack = (Function0) first;
                ChatPermission chatPermission = (ChatPermission) second;
                MutableState searchQuery = (MutableState) fourth;
                MutableState mutableState3 = (MutableState) third;
                MenuItemState menuItemState2 = (MenuItemState) receiver;
                Composer composer = (Composer) composerArg;
                int n21 = (Integer) changed;
                menuItemState2.getClass();
                if (composer.shouldExecute(n21 & 1, (n21 & 0x11) != 16)) {
                    ImageVector arrowBack = ListUtils2.roundedArrowBack();
                    // Only the callback is a key, so new state objects alone do not rebuild the
                    // cached action.
                    boolean backChanged = composer.changed(onBack);
                    Object roundedArrowBack = composer.rememberedValue();
                    if (backChanged || roundedArrowBack == empty) {
                        roundedArrowBack = new AvatarLambda(onBack, searchQuery, mutableState3, 0);
                        composer.updateRememberedValue(roundedArrowBack);
                    }
                    ButtonRow.show(arrowBack, "返回发现", (Function0) roundedArrowBack, chatPermission, null, null, false, 0L, 0.0F, composer, 48, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7: a tappable list row with a 28 dp icon, a weighted column holding a title and
            // a source line, and a trailing chevron.
            case 7: {
                CallContext callContext3 = (CallContext) first;
                ImageVector icon = (ImageVector) second;
                String text = (String) third;
                String source = (String) fourth;
                ComposeReceiver receiver2 = (ComposeReceiver) receiver;
                Composer composer = (Composer) composerArg;
                int n22 = (Integer) changed;
                receiver2.getClass();
                if (composer.shouldExecute(n22 & 1, (n22 & 0x11) != 16)) {
                    VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
                    // Row spacing is 14 dp with vertical centering.
                    MeasurePolicyRef rowLayout = RowLayouts.rowMeasurePolicy(new CardStyle(14.0F, true, new ColorTransferFunction(3)), centerVertically, composer, 54);
                    int currentCompoundKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                    ComposerScope currentScope4 = composer.currentScope();
                    Modifier3 modifier16 = UiComposables.applyModifierScoped(composer, modifier);
                    ComposeNode2.Companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(activeNode);
                    } else {
                        composer.useNode();
                    }
                    ContentLambda setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                    ComposerSetter.set(setMeasurePolicy, composer, rowLayout);
                    ContentLambda setCurrentScope = ComposeConstants.SET_CURRENT_SCOPE;
                    ComposerSetter.set(setCurrentScope, composer, currentScope4);
                    Integer num5 = currentCompoundKeyHash4;
                    ContentLambda setCompositeKeyHash = ComposeConstants.SET_COMPOSITE_HASH;
                    ComposerSetter.set(setCompositeKeyHash, composer, num5);
                    ComposerSetter.endUpdate(composer);
                    ContentLambda setModifier = ComposeConstants.SET_MODIFIER;
                    ComposerSetter.set(setModifier, composer, modifier16);
                    long accentColor = callContext3.accentColor;
                    // The icon is tinted with the accent color from the call context in `first`.
                    IconButtonHelper.showIcon(icon, null, SizeModifiers.size(modifier, 28.0F), accentColor, composer, 432, 0);
                    // Weight 1 lets the text column take the space left after the fixed icon and
                    // chevron.
                    Modifier3 fillModifier = Closeables.weight(modifier, 1.0F);
                    MeasurePolicyRef cardLayout2 = ColumnPolicies.columnPolicy(new CardStyle(4.0F, true, new ColorTransferFunction(3)), ComposeConstants.HORIZONTAL_START, composer, 6);
                    int currentCompoundKeyHash5 = Long.hashCode(composer.compoundKeyHash);
                    ComposerScope currentScope5 = composer.currentScope();
                    Modifier3 modifier17 = UiComposables.applyModifierScoped(composer, fillModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(activeNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(setMeasurePolicy, composer, cardLayout2);
                    ComposerSetter.set(setCurrentScope, composer, currentScope5);
                    // Sets the key hash for the nested column through the helper, as kind 2 does
                    // for its inner node.
                    HashUtils.applyCompositeKeyHash(currentCompoundKeyHash5, composer, setCompositeKeyHash, composer);
                    ComposerSetter.set(setModifier, composer, modifier17);
                    DialogHelper.showText(text, null, callContext3.titleColor, Lexer.dp(17), ColorDefaults.DEFAULT_COLOR, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597440, 0, 262058);
                    DialogHelper.showText(source, null, callContext3.bodyColor, Lexer.dp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    // Closes the text column node.
                    composer.endGroup(true);
                    // The chevron's description is 打开 followed by the title. For example, the
                    // title Maps gives 打开Maps.
                    IconButtonHelper.showIcon(MapPickerUtils.chevronRightIcon(), "打开".concat(text), null, callContext3.bodyColor, composer, 0, 4);
                    // Closes the outer row node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8: a letter menu that shows a send entry when the view model reports a
            // connection and a delete entry otherwise.
            case 8: {
                AudioRecordViewModel audioRecordViewModel = (AudioRecordViewModel) first;
                ChatPermission chatPermission = (ChatPermission) second;
                MutableState sendState = (MutableState) fourth;
                MutableState deleteState = (MutableState) third;
                MenuItemState menuItemState3 = (MenuItemState) receiver;
                Composer composer = (Composer) composerArg;
                int n23 = (Integer) changed;
                menuItemState3.getClass();
                if (composer.shouldExecute(n23 & 1, (n23 & 0x11) != 16)) {
                    // The two branches use distinct group keys, and each closes its own group, so
                    // switching connection state swaps whole slot groups.
                    if (audioRecordViewModel.isConnected()) {
                        composer.startGroup(-912158723);
                        // The send icon is built at most once per process and then read from the
                        // static cache.
                        ImageVector sendIcon = SendIcons.cachedSendIcon;
                        // On first use, the icon path is drawn in a 24 by 24 viewport with a black
                        // fill and auto-mirroring enabled.
                        if (sendIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                    96);
                            int defaultAlpha = DefaultColor.defaultAlpha;
                            SolidColor solidColorBrush = new SolidColor(ColorUtils.BLACK);
                            PathBuilder pathBuilder = new PathBuilder(1);
                            pathBuilder.moveTo(3.4F, 20.4F);
                            pathBuilder.relativeLineTo(17.45F, -7.48F);
                            pathBuilder.relativeCurveTo(0.81F, -0.35F, 0.81F, -1.49F, 0.0F, -1.84F);
                            pathBuilder.lineTo(3.4F, 3.6F);
                            pathBuilder.relativeCurveTo(-0.66F, -0.29F, -1.39F, 0.2F, -1.39F, 0.91F);
                            pathBuilder.lineTo(2.0F, 9.12F);
                            pathBuilder.relativeCurveTo(0.0F, 0.5F, 0.37F, 0.93F, 0.87F, 0.99F);
                            pathBuilder.lineTo(17.0F, 12.0F);
                            pathBuilder.lineTo(2.87F, 13.88F);
                            pathBuilder.relativeCurveTo(-0.5F, 0.07F, -0.87F, 0.5F, -0.87F, 1.0F);
                            pathBuilder.relativeLineTo(0.01F, 4.61F);
                            pathBuilder.relativeCurveTo(0.0F, 0.71F, 0.73F, 1.2F, 1.39F, 0.91F);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColorBrush);
                            sendIcon = builder.build();
                            // Stores the built icon so later compositions skip the path building.
                            SendIcons.cachedSendIcon = sendIcon;
                        }
                        // The send action captures the view model and the state in `fourth`, and
                        // is keyed only on the view model instance.
                        boolean changed2 = composer.changedInstance(audioRecordViewModel);
                        Object nextSlot9 = composer.rememberedValue();
                        if (changed2 || nextSlot9 == empty) {
                            nextSlot9 = new LetterSendAction(audioRecordViewModel, sendState);
                            composer.updateRememberedValue(nextSlot9);
                        }
                        ButtonRow.show(sendIcon, "寄出", (Function0) nextSlot9, chatPermission, null, null, false, 0L, 0.0F, composer, 48, 496);
                        composer.endGroup(false);
                    } else {
                        // Disconnected branch: a delete entry whose action is cached with no keys.
                        composer.startGroup(-911996903);
                        ImageVector deleteIcon = NoOpLambda.roundedDeleteIcon();
                        Object nextSlot10 = composer.rememberedValue();
                        // ValueSource variant 20 captures the state held in `third` on first
                        // composition.
                        if (nextSlot10 == empty) {
                            nextSlot10 = new ValueSource(deleteState, 20);
                            composer.updateRememberedValue(nextSlot10);
                        }
                        ButtonRow.show(deleteIcon, "删除", (Function0) nextSlot10, chatPermission, null, null, false, 0L, 0.0F, composer, 432, 496);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9: a letter text box that shows a faded placeholder addressed to the recipient
            // in `second` while the text is empty.
            case 9: {
                AudioRecordViewModel audioRecordViewModel2 = (AudioRecordViewModel) first;
                String recipient = (String) second;
                TextStyleSpec textStyleSpec2 = (TextStyleSpec) third;
                CallContext callContext4 = (CallContext) fourth;
                Function2 content7 = (Function2) receiver;
                Composer composer = (Composer) composerArg;
                int n28 = (Integer) changed;
                content7.getClass();
                // Fills in the children's change bits when the caller left them unknown, as in
                // kind 5.
                if ((n28 & 6) == 0) {
                    n28 |= composer.changedInstance(content7) ? 4 : 2;
                }
                if (composer.shouldExecute(n28 & 1, (n28 & 0x13) != 18)) {
                    MeasurePolicyRef boxPolicy = RememberHelper.rememberValue(ComposeConstants.TOP_START, false);
                    int currentCompoundKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                    ComposerScope currentScope3 = composer.currentScope();
                    Modifier3 modifier13 = UiComposables.applyModifierScoped(composer, modifier);
                    ComposeNode2.Companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(activeNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposerSetter.set(ComposeConstants.SET_CURRENT_SCOPE, composer, currentScope3);
                    Integer num7 = currentCompoundKeyHash3;
                    ComposerSetter.set(ComposeConstants.SET_COMPOSITE_HASH, composer, num7);
                    ComposerSetter.endUpdate(composer);
                    ComposerSetter.set(ComposeConstants.SET_MODIFIER, composer, modifier13);
                    // Unlike kind 5, only the text length is checked; there is no item-count
                    // condition.
                    if (audioRecordViewModel2.getText().length() == 0) {
                        composer.startGroup(776887774);
                        // Placeholder is 写给, then the recipient, then an ellipsis. For example,
                        // recipient TA gives 写给TA……, drawn at 45 percent of the body color's
                        // alpha.
                        DialogHelper.showText("写给" + recipient + "……", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, TextStyleSpec.copy(textStyleSpec2, ColorUtils.withAlpha(0.45F, callContext4.bodyColor), 0L, null, null, 0L, 0L, null, 16777214),
                                composer, 0, 0, 131070);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(777051144);
                        composer.endGroup(false);
                    }
                    // The children are emitted after the optional placeholder inside the box, and
                    // receive only the receiver bits of the mask.
                    content7.invoke(composer, n28 & 0xe);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 10 to 16 pass the three arguments unchanged to their helpers and return that
            // helper's Unit.
            case 10: {
                return (Object) dimensionControls(receiver, composerArg, changed);
            }
            case 11: {
                return (Object) backButton(receiver, composerArg, changed);
            }
            case 12: {
                return (Object) renderItems(receiver, composerArg, changed);
            }
            case 13: {
                return (Object) permissionSwitches(receiver, composerArg, changed);
            }
            case 14: {
                return (Object) mcpServiceSection(receiver, composerArg, changed);
            }
            case 15: {
                return (Object) playbackButtons(receiver, composerArg, changed);
            }
            case 16: {
                return (Object) avatarPresetSection(receiver, composerArg, changed);
            }
            // Kinds 0 (foundation's LazyLayout body), 3 (foundation's ContextMenuScope.item) and the default
            // (foundation's text-field cursor modifier) are left out: README "Left out".
            default:
                // Kinds with no case of their own, including 0 and 3, compose nothing and return
                // Unit without touching the composer.
                return unit;
        }
    }
}
