/*
 * Builds the body of one of four settings panels in a Compose-style composer, with the branch
 * picked by the kind field fixed at construction. invoke receives a scope, a composer and an
 * Integer of change flags. Each branch either skips its group or emits text, input rows, buttons
 * and layout nodes, reading current values from the view model and the shared state holder. Widget
 * callbacks are cached in the composer's remembered slots and rebuilt only when the slot is still
 * empty or composer.changed reports a different view model. Conditional parts sit in replace
 * groups opened and closed in matching pairs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

/**
 * Renders one of four settings-screen bodies, chosen by kind. The value type in stateHolder must
 * match the kind: kinds 0 and 3+ read it as a Boolean, and kinds 1 and 2 read it as a
 * ChatSettings. A mismatch fails with ClassCastException on first composition.
 */
public final class ComposeScreenContent implements ComposableLambda {
    /**
     * Branch selector read once per invoke: 0, 1 and 2 have their own cases, and any other value,
     * including negatives, falls to the default case.
     */
    public final int kind;
    /**
     * Source of the textPrimary and textSecondary colors for every text call and of the button
     * colors used in kind 1.
     */
    public final CallContext theme;
    public final ChatSettingsViewModel viewModel;
    /**
     * Shared state read through getValue; its value is cast per branch, so the constructor's
     * caller must pair it with a kind that expects the same value type.
     */
    public final FeatureSettings stateHolder;

    /**
     * Fixes kind to 1, so the instance always renders the branch that casts the state value to
     * ChatSettings. The cast to FeatureSettings runs here, so a MutableState of another class
     * fails at construction rather than at composition.
     */
    public ComposeScreenContent(CallContext callContext, MutableState mutableState, ChatSettingsViewModel chatSettingsViewModel) {
        this.kind = 1;
        this.theme = callContext;
        this.stateHolder = (FeatureSettings) mutableState;
        this.viewModel = chatSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument carries the change flags; unboxing means a null here throws before
        // any branch runs.
        int intValue = (Integer) obj3;
        int kind = this.kind;
        // Node factory handed to createNode whenever a row or column node is first inserted.
        NodeFactory builder = ActiveNode.FACTORY;
        final FeatureSettings featureSettings = this.stateHolder;
        ChatSettingsViewModel chatSettingsViewModel = this.viewModel;
        CallContext callContext = this.theme;
        switch (kind) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                // Dereferences the scope so a null scope fails immediately; the scope is otherwise
                // unused.
                composeScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16
                // give 16 & 17 = 16, so false, while flags 17 give 17, so true. When shouldExecute
                // returns false, the whole panel is skipped with skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Intro text in secondary color at 12sp with 18sp line height, describing
                    // hold-to-talk voice input and that speech-to-text needs its own service.
                    DialogHelper.text("在聊天里按住输入框右边的话筒说话，松开就发，往上滑再松开是取消。语音先转成文字再给 TA 看，所以要接一个转文字的服务，和聊天的模型分开选。", null, callContext.textSecondary, Lexer.sp(12), null, null, 0L, null, null, Lexer.sp(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    // Flow row with 8-unit spacing both ways; its content comes from
                    // SettingsContent2 variant 0 over the view model, remembered under a fixed
                    // key.
                    AppContextProvider.flowRow(null, new CardStyle(8.0f, true, new ColorTransferFunction(3)), new CardStyle(8.0f, true, new ColorTransferFunction(3)), null, 0, 0, ComposableLambda.rememberLambda(2218244, new SettingsContent2(chatSettingsViewModel, 0), composer), composer, 1573296, 57);
                    String locale = chatSettingsViewModel.getLocale();
                    androidx.compose.runtime.MutableState mutableStateHolder = chatSettingsViewModel.region;
                    boolean changed = composer.changed(chatSettingsViewModel);
                    Object onUrlChange = composer.rememberedValue();
                    Object empty = ComposerState.EMPTY;
                    // EMPTY marks a slot never written, so the callback is built on first
                    // composition and again only when the view model instance changes. This avoids
                    // a new lambda on every recomposition. The same pattern repeats for each
                    // callback below.
                    if (changed || onUrlChange == empty) {
                        onUrlChange = new ViewModelCallbacks(chatSettingsViewModel, 1);
                        composer.updateRememberedValue(onUrlChange);
                    }
                    // First input row: shows the value from getLocale and writes edits back
                    // through ViewModelCallbacks variant 1.
                    ToggleRow.inputRow("接口地址", locale, (Function1) onUrlChange, 5, false, composer, 3078, 16);
                    String model = (String) chatSettingsViewModel.timezone.getValue();
                    boolean changed2 = composer.changed(chatSettingsViewModel);
                    Object onModelChange = composer.rememberedValue();
                    if (changed2 || onModelChange == empty) {
                        onModelChange = new ViewModelCallbacks(chatSettingsViewModel, 2);
                        composer.updateRememberedValue(onModelChange);
                    }
                    ToggleRow.inputRow("模型", model, (Function1) onModelChange, 0, false, composer, 6, 24);
                    // The region state feeds the key field, and the same state decides below
                    // whether the save button appears.
                    String apiKey = (String) mutableStateHolder.getValue();
                    BulletMaskTransformation bulletMaskTransformation = new BulletMaskTransformation();
                    ky1 textSpec = new ky1(7, 0, 123);
                    Modifier3 fieldModifier = Colors.fillWidth(Modifier2.EMPTY, 1.0f);
                    boolean changed3 = composer.changed(chatSettingsViewModel);
                    Object onKeyChange = composer.rememberedValue();
                    if (changed3 || onKeyChange == empty) {
                        onKeyChange = new ViewModelCallbacks(chatSettingsViewModel, 3);
                        composer.updateRememberedValue(onKeyChange);
                    }
                    final Function1 keyCallback = (Function1) onKeyChange;
                    // Key field at full width, using the bullet mask transformation as its visual
                    // transformation. Its label lambda is built over the state holder, so the
                    // label can react to the shared Boolean.
                    AppUiUtils.TextFieldWithDecorations(apiKey, keyCallback, fieldModifier, false, null, ComposeScreenLabels.KEY_LABEL, ComposableLambda.rememberLambda(-1529544912, new StateHolderLambda(featureSettings, 0), composer), null, null, false, bulletMaskTransformation, textSpec, null, true, 0, 0, null, null, composer, 14156160, 12779520, 8208184);
                    Modifier3 rowModifier = Modifier2.EMPTY;
                    androidx.compose.ui.Alignment.Vertical alignment = ComposeConstants.CENTER_VERTICALLY;
                    // Row measure policy with 8-unit spacing and vertical centering, used for the
                    // button row emitted next.
                    RowPolicy rowPolicy = BoxLayoutFactory.measurePolicy(new CardStyle(8.0f, true, new ColorTransferFunction(3)), alignment, composer, 54);
                    // Long.hashCode folds the 64-bit key to an int as high bits XOR low bits; for
                    // example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerScope locals = composer.currentLocals();
                    Modifier3 appliedModifier = UiComposables.applyModifierScoped(composer, rowModifier);
                    ComposeDefaults.COMPANION.getClass();
                    // Emit the row node, then apply its measure policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    // While inserting, a fresh node is created from the factory; on recomposition
                    // the existing node is reused and only its slots are updated.
                    if (composer.inserting) {
                        composer.createNode(builder);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.update(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeSlots.update(ComposeConstants.SET_LOCALS, composer, locals);
                    ComposeSlots.update(ComposeConstants.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposeSlots.commit(composer);
                    ComposeSlots.update(ComposeConstants.SET_MODIFIER, composer, appliedModifier);
                    // The save-key button is emitted only when the key text is not blank. The else
                    // branch opens an empty group under a different key, so both paths end at the
                    // shared endGroup below.
                    if (!TextUtils3.isBlank((String) mutableStateHolder.getValue())) {
                        composer.startReplaceGroup(-119978758);
                        boolean changed4 = composer.changed(chatSettingsViewModel);
                        Object onSaveKey = composer.rememberedValue();
                        if (changed4 || onSaveKey == empty) {
                            onSaveKey = new ViewModelActions(chatSettingsViewModel, 3);
                            composer.updateRememberedValue(onSaveKey);
                        }
                        ToggleRow.actionButton("保存 Key", true, false, (Function0) onSaveKey, composer, 54, 4);
                    } else {
                        composer.startReplaceGroup(575676733);
                    }
                    composer.endGroup(false);
                    // The test button appears only when the value shown in the first input row is
                    // not blank.
                    if (!TextUtils3.isBlank(chatSettingsViewModel.getLocale())) {
                        composer.startReplaceGroup(-119975530);
                        // While the view model's verbose flag is true, the button shows its
                        // in-progress label instead of the idle one.
                        String testLabel = ((Boolean) chatSettingsViewModel.verbose.getValue()).booleanValue() ? "正在试…" : "试一下";
                        boolean changed5 = composer.changed(chatSettingsViewModel);
                        Object onTest = composer.rememberedValue();
                        if (changed5 || onTest == empty) {
                            onTest = new ViewModelActions(chatSettingsViewModel, 4);
                            composer.updateRememberedValue(onTest);
                        }
                        ToggleRow.actionButton(testLabel, false, false, (Function0) onTest, composer, 48, 4);
                    } else {
                        composer.startReplaceGroup(575803709);
                    }
                    composer.endGroup(false);
                    // Closes the reusable row node opened by startReusableNode above, after both
                    // conditional buttons.
                    composer.endGroup(true);
                    String hint = "Key 跟着地址存：和哪个 TA 聊天用的是同一个地址，就不用再填。模型名以服务商的说明为准。";
                    // When the shared Boolean is true, the long hint about keys being stored per
                    // address is replaced by a short note that this address already has a key.
                    if (((Boolean) featureSettings.getValue()).booleanValue()) {
                        hint = "这个地址的 Key 已经有了。";
                    }
                    DialogHelper.text(hint, null, callContext.textSecondary, Lexer.sp(12), null, null, 0L, null, null, Lexer.sp(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    String lastResponse = (String) chatSettingsViewModel.lastResponse.getValue();
                    // A non-null last response is shown in primary color at 13sp. When it is null,
                    // only an empty group is recorded.
                    if (lastResponse != null) {
                        composer.startReplaceGroup(720635050);
                        DialogHelper.text(lastResponse, null, callContext.textPrimary, Lexer.sp(13), null, null, 0L, null, null, Lexer.sp(19), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    } else {
                        composer.startReplaceGroup(720635049);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposeScope composeScope2 = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                composeScope2.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Theme for the preview button, built from the settings' display font and a
                    // value consumed from the composer.
                    ChatTheme chatTheme = new ChatTheme(((ChatSettings) featureSettings.getValue()).displayFont, composer2.consume(ov0.a));
                    // Flow row whose content lambda gets both the view model and the shared
                    // ChatSettings state, so the section can read and update the same settings.
                    AppContextProvider.flowRow(null, new CardStyle(8.0f, true, new ColorTransferFunction(3)), new CardStyle(8.0f, true, new ColorTransferFunction(3)), null, 0, 0, ComposableLambda.rememberLambda(-1761540144, new SettingsSectionLambda(chatSettingsViewModel, featureSettings, 0), composer2), composer2, 1573296, 57);
                    androidx.compose.material3.ButtonColors buttonColors = callContext.buttonColors();
                    // Themed button with 20-unit size holder and 12 by 8 padding; its content is
                    // drawn by ComposeRenderer variant 0 with the theme built above.
                    ButtonRow.button(null, null, buttonColors, new SizeHolder(20.0f), new PaddingValues(12.0f, 8.0f, 12.0f, 8.0f), ComposableLambda.rememberLambda(-47498341, new ComposeRenderer(0, callContext, chatTheme), composer2), composer2, 221184, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposeScope composeScope3 = (ComposeScope) obj;
                Composer composer3 = (Composer) obj2;
                composeScope3.getClass();
                if (composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Remembered Boolean, false at first, that controls the edit dialog below.
                    // Nothing here checks the view model for change, so the flag survives
                    // recompositions for the life of this group.
                    Object editorState = composer3.rememberedValue();
                    Object empty2 = ComposerState.EMPTY;
                    if (editorState == empty2) {
                        editorState = Lexer.mutableStateOf(Boolean.FALSE);
                        composer3.updateRememberedValue(editorState);
                    }
                    final MutableState mutableState = (MutableState) editorState;
                    // Builds a sample message from the current pat verb and suffix, then turns it
                    // into the quote text for the name from the view model. That text is embedded
                    // in the description below.
                    PatMessage patMessage = new PatMessage("ai", ((ChatSettings) featureSettings.getValue()).patVerb, ((ChatSettings) featureSettings.getValue()).patSuffix, null, 48);
                    List list = PatTextFormatter.patVerbs;
                    String quoteText = PatTextFormatter.buildQuoteText(patMessage, chatSettingsViewModel.getName());
                    // Full-width row with padding, holding a weighted text column and the edit
                    // button side by side.
                    Modifier3 rowModifier2 = PaddingModifiers.padding(Colors.fillWidth(Modifier2.EMPTY, 1.0f), 0.0f, 8.0f, 1);
                    androidx.compose.ui.Alignment.Vertical alignment2 = ComposeConstants.CENTER_VERTICALLY;
                    RowPolicy rowPolicy2 = BoxLayoutFactory.measurePolicy(BoxAlignment.START, alignment2, composer3, 48);
                    int keyHash2 = Long.hashCode(composer3.compoundKeyHash);
                    ComposerScope locals2 = composer3.currentLocals();
                    Modifier3 appliedModifier2 = UiComposables.applyModifierScoped(composer3, rowModifier2);
                    ComposeDefaults.COMPANION.getClass();
                    // Emit the row node, then apply its measure policy, locals, key hash and modifier.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(builder);
                    } else {
                        composer3.useNode();
                    }
                    ComposeSlots.update(ComposeConstants.SET_MEASURE_POLICY, composer3, rowPolicy2);
                    ComposeSlots.update(ComposeConstants.SET_LOCALS, composer3, locals2);
                    ComposeSlots.update(ComposeConstants.SET_KEY_HASH, composer3, Integer.valueOf(keyHash2));
                    ComposeSlots.commit(composer3);
                    ComposeSlots.update(ComposeConstants.SET_MODIFIER, composer3, appliedModifier2);
                    // Weight 1 with fill lets the text column take the row width left after the
                    // spacer and button.
                    LayoutWeight weight = new LayoutWeight(1.0f, true);
                    CardStyle cardStyle = new CardStyle(2.0f, true, new ColorTransferFunction(3));
                    // Column with 2-unit vertical spacing, aligned to the start edge.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(cardStyle, ComposeConstants.START, composer3, 6);
                    int keyHash3 = Long.hashCode(composer3.compoundKeyHash);
                    ComposerScope locals3 = composer3.currentLocals();
                    Modifier3 appliedModifier3 = UiComposables.applyModifierScoped(composer3, weight);
                    // Emit the weighted column node inside the row.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(builder);
                    } else {
                        composer3.useNode();
                    }
                    ComposeSlots.update(ComposeConstants.SET_MEASURE_POLICY, composer3, columnPolicy);
                    ComposeSlots.update(ComposeConstants.SET_LOCALS, composer3, locals3);
                    // The column sets its key hash through setKeyHash rather than the update and
                    // commit pair used for the row nodes.
                    HashUtils.setKeyHash(keyHash3, composer3, ComposeConstants.SET_KEY_HASH, composer3);
                    ComposeSlots.update(ComposeConstants.SET_MODIFIER, composer3, appliedModifier3);
                    // Title text at 15sp in title weight, in primary color.
                    DialogHelper.text("双击头像拍一下", null, callContext.textPrimary, Lexer.sp(15), FontWeights.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1597446, 0, 262058);
                    // Description in secondary color at 12sp, with the quote text inserted in the
                    // middle by concat.
                    DialogHelper.text(HashUtils.concat("现在拍出来是「", quoteText, "」。拍 TA 后停一下，TA 会直接回应；连续拍会合并成一轮回复。"), null, callContext.textSecondary, Lexer.sp(12), null, null, 0L, null, null, Lexer.sp(17), 0, false, 0, 0, null, composer3, 24576, 48, 260074);
                    // Ends the column node; the spacer and button that follow belong to the outer
                    // row.
                    composer3.endGroup(true);
                    Modifier3 spacerModifier = Colors.height(Modifier2.EMPTY, 8.0f);
                    Spacers.spacer(composer3, spacerModifier);
                    // The edit callback depends only on the remembered flag, so it is created
                    // once, when the slot is empty.
                    Object onEdit = composer3.rememberedValue();
                    if (onEdit == empty2) {
                        onEdit = new MutableStateLambda(mutableState, 7);
                        composer3.updateRememberedValue(onEdit);
                    }
                    ToggleRow.actionButton("改一改", false, false, (Function0) onEdit, composer3, 3126, 4);
                    // Closes the row node, so the divider and toggle that follow are siblings of
                    // the row.
                    composer3.endGroup(true);
                    ComposeHelpers.divider(0.0f, composer3, 6, 0);
                    boolean patVibrate = ((ChatSettings) featureSettings.getValue()).patVibrate;
                    boolean changed6 = composer3.changed(chatSettingsViewModel);
                    Object onVibrateChange = composer3.rememberedValue();
                    if (changed6 || onVibrateChange == empty2) {
                        onVibrateChange = new ViewModelCallbacks(chatSettingsViewModel, 6);
                        composer3.updateRememberedValue(onVibrateChange);
                    }
                    // Vibration toggle showing patVibrate from the shared settings, with changes
                    // sent through ViewModelCallbacks variant 6.
                    ComposeHelpers.expandableSection("拍的时候震一下", "拍一下时手机跟着轻轻震一下", null, patVibrate, (Function1) onVibrateChange, composer3, 438);
                    // While the remembered flag is true, the dialog opens with the current name,
                    // verb, suffix and vibrate values. Otherwise an empty group keeps the group
                    // count the same.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(-958068755);
                        String name = chatSettingsViewModel.getName();
                        String patVerb = ((ChatSettings) featureSettings.getValue()).patVerb;
                        String patSuffix = ((ChatSettings) featureSettings.getValue()).patSuffix;
                        boolean patVibrate2 = ((ChatSettings) featureSettings.getValue()).patVibrate;
                        boolean changed7 = composer3.changed(chatSettingsViewModel);
                        Object onSave = composer3.rememberedValue();
                        if (changed7 || onSave == empty2) {
                            // The save callback holds both the view model and the dialog flag, so
                            // saving can update settings and close the dialog together.
                            onSave = new ViewModelStateLambda(chatSettingsViewModel, mutableState, 0);
                            composer3.updateRememberedValue(onSave);
                        }
                        kotlin.jvm.functions.Function3 saveCallback = (kotlin.jvm.functions.Function3) onSave;
                        Object onDismiss = composer3.rememberedValue();
                        if (onDismiss == empty2) {
                            // The dismiss callback depends only on the flag, so it is remembered
                            // once without a change check.
                            onDismiss = new MutableStateLambda(mutableState, 8);
                            composer3.updateRememberedValue(onDismiss);
                        }
                        StringActionHandler.show(name, patVerb, patSuffix, patVibrate2, saveCallback, (Function0) onDismiss, composer3, 196608);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(-957670901);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposeScope composeScope4 = (ComposeScope) obj;
                Composer composer4 = (Composer) obj2;
                composeScope4.getClass();
                if (composer4.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Intro text for the voice message setting, in secondary color at 12sp.
                    DialogHelper.text("TA 发语音条时用的声音。选一个平台，填上它的 Key，挑一个音色就能用。", null, callContext.textSecondary, Lexer.sp(12), null, null, 0L, null, null, Lexer.sp(18), 0, false, 0, 0, null, composer4, 24582, 48, 260074);
                    // Provider picker row, filled by SettingsContent2 variant 4.
                    AppContextProvider.flowRow(null, new CardStyle(8.0f, true, new ColorTransferFunction(3)), new CardStyle(8.0f, true, new ColorTransferFunction(3)), null, 0, 0, ComposableLambda.rememberLambda(-941691826, new SettingsContent2(chatSettingsViewModel, 4), composer4), composer4, 1573296, 57);
                    ApiProvider provider = chatSettingsViewModel.getProvider();
                    // With no provider chosen, only a prompt is shown. The provider settings,
                    // preview button and pending message need a non-null provider.
                    if (provider == null) {
                        composer4.startReplaceGroup(-1633161903);
                        DialogHelper.text("还没选：选好之后 TA 才会发语音条。", null, callContext.textPrimary, Lexer.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 24582, 0, 262122);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-1633057371);
                        // Provider-specific settings get the shared Boolean, unchecked: a state
                        // value of another type fails here with ClassCastException.
                        VoiceSettingsUi.VoiceProviderSettings(chatSettingsViewModel, provider, (Boolean) featureSettings.getValue(), composer4, 8);
                        // The label switches to the in-progress text while the preview is synthesized (playbackRunning, ViewModelActions 17).
                        String previewLabel = ((Boolean) chatSettingsViewModel.playbackRunning.getValue()).booleanValue() ? "正在合成…" : "试听";
                        boolean changed8 = composer4.changed(chatSettingsViewModel);
                        Object onPreview = composer4.rememberedValue();
                        if (changed8 || onPreview == ComposerState.EMPTY) {
                            // Preview action is ViewModelActions variant 17, rebuilt only when the
                            // view model instance changes.
                            onPreview = new ViewModelActions(chatSettingsViewModel, 17);
                            composer4.updateRememberedValue(onPreview);
                        }
                        ToggleRow.actionButton(previewLabel, false, false, (Function0) onPreview, composer4, 48, 4);
                        String pendingMessage = (String) chatSettingsViewModel.pendingMessage.getValue();
                        // A non-null pending message is shown under the preview button at 13sp.
                        // When it is null, an empty group with a neighboring key is recorded
                        // instead.
                        if (pendingMessage != null) {
                            composer4.startReplaceGroup(-1632887584);
                            DialogHelper.text(pendingMessage, null, callContext.textPrimary, Lexer.sp(13), null, null, 0L, null, null, Lexer.sp(19), 0, false, 0, 0, null, composer4, 24576, 48, 260074);
                        } else {
                            composer4.startReplaceGroup(-1632887585);
                        }
                        composer4.endGroup(false);
                        // Closes the provider group; the endGroup just above closed the inner
                        // pending-message group.
                        composer4.endGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor that takes kind as given. The state cast happens here, so the value type
     * is checked only later, when the branch chosen by kind reads it.
     */
    public ComposeScreenContent(CallContext callContext, ChatSettingsViewModel chatSettingsViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = chatSettingsViewModel;
        this.stateHolder = (FeatureSettings) mutableState;
        this.theme = callContext;
    }

    /**
     * Fixes kind to 2, the branch that reads ChatSettings for the pat settings. Its argument order
     * differs from the kind 1 constructor.
     */
    public ComposeScreenContent(ChatSettingsViewModel chatSettingsViewModel, MutableState mutableState, CallContext callContext) {
        this.kind = 2;
        this.viewModel = chatSettingsViewModel;
        this.stateHolder = (FeatureSettings) mutableState;
        this.theme = callContext;
    }
}
