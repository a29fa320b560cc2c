package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The bubble lab (ProfileRoute, BackNavigationAction 8; 外观's 进入气泡实验室): SharedUtils' members
 * MessageEditorSection, updateThemeState, updateColorChannel and updateStyleFromValue, moved here whole
 * because SharedUtils does not build yet. Its lines are the first commit's, with the names mended
 * (README "Names"); {@link #CollapsingLayout} hands on to the page's plain layout ({@link BubbleStudio}).
 */
public final class BubbleLab {
    private BubbleLab() {
    }

    /**
     * Each remembered value is read back by call order, so the remember blocks below must not be
     * reordered or made conditional.
     */
    public static final void MessageEditorSection(Function0 onNavigateBack, Composer composer, int changed) {
        composer.startRestartGroup(-1538431283);
        // Bit 4 marks the callback as changed and bit 2 as unchanged.
        int dirty = (composer.changedInstance(onNavigateBack) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppComponent appComponent = AppComponents.appComponent(composer);
            CallContext callContext = (CallContext) composer.consume(LocalContext.callContext);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = appComponent.getPreferences().settings;
                composer.updateRememberedValue(remembered1);
            }
            FeatureSettings snapshot = FlowUtils.rememberCollectedState((Flow) remembered1, new ChatSettings(), composer, 0);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = BubbleStudio.companions(appComponent);
                composer.updateRememberedValue(remembered2);
            }
            MutableState moments = FlowUtils.rememberCollectedState((Flow) remembered2, EmptyList.INSTANCE, composer, 48);
            boolean keyChanged = composer.changed(((ChatSettings) snapshot.getValue()).bubbleStudio);
            Object remembered3 = composer.rememberedValue();
            // Member groups are re-resolved whenever the snapshot key changes.
            if (keyChanged || remembered3 == empty) {
                MemberResolver resolverState = MemberResolver.instance;
                remembered3 = MemberResolver.resolve(((ChatSettings) snapshot.getValue()).bubbleStudio);
                composer.updateRememberedValue(remembered3);
            }
            MemberGroups memberGroups = (MemberGroups) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = Lexer.mutableStateOf("me");
                composer.updateRememberedValue(remembered4);
            }
            MutableState selectedMember = (MutableState) remembered4;
            String selected = (String) selectedMember.getValue();
            MemberProfile memberProfile;
            // The selection key is "me", "ta" or "ta:" followed by an id. An id missing from
            // partnersById falls back to the partner.
            if (ObjectsUtil.equalsValue(selected, "me")) {
                memberProfile = memberGroups.me;
            } else if (ObjectsUtil.equalsValue(selected, "ta")) {
                memberProfile = memberGroups.partner;
            } else {
                memberProfile = (MemberProfile) memberGroups.partnersById.get(TextUtils3.removePrefix((String) selectedMember.getValue(), "ta:"));
                if (memberProfile == null) {
                    memberProfile = memberGroups.partner;
                }
            }
            boolean selectionChanged = composer.changed((String) selectedMember.getValue());
            Object remembered5 = composer.rememberedValue();
            // The edited copy is rebuilt from the chosen profile whenever the selection changes,
            // so unsaved edits for another member are dropped.
            if (selectionChanged || remembered5 == empty) {
                remembered5 = Lexer.mutableStateOf(memberProfile);
                composer.updateRememberedValue(remembered5);
            }
            MutableState editedProfile = (MutableState) remembered5;
            String selectedKey = (String) selectedMember.getValue();
            boolean effectChanged = composer.changed(editedProfile) | composer.changedInstance(memberProfile);
            Object remembered6 = composer.rememberedValue();
            if (effectChanged || remembered6 == empty) {
                remembered6 = new AppTaskCoroutine(memberProfile, editedProfile, null, 1);
                composer.updateRememberedValue(remembered6);
            }
            Function2 effect = (Function2) remembered6;
            MemberGroups.Companion companion = MemberGroups.Companion;
            Effects.launchedEffectPair(memberGroups, selectedKey, effect, composer);
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = Lexer.mutableStateOf("\u77ed\u53e5");
                composer.updateRememberedValue(remembered7);
            }
            MutableState textMode = (MutableState) remembered7;
            Object remembered8 = composer.rememberedValue();
            if (remembered8 == empty) {
                remembered8 = Lexer.mutableStateOf("");
                composer.updateRememberedValue(remembered8);
            }
            MutableState inputText = (MutableState) remembered8;
            Object remembered9 = composer.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = Lexer.mutableStateOf("primary");
                composer.updateRememberedValue(remembered9);
            }
            MutableState colorTarget = (MutableState) remembered9;
            CollapsingLayout(null, ObjectsUtil.composableLambda(-1790512529, new MessageEditorLambda(0, onNavigateBack), composer),
                    ObjectsUtil.composableLambda(951394406, new PresetSettingsContent(callContext, textMode, memberGroups, selectedMember, editedProfile, coroutineScope, appComponent, moments, colorTarget, inputText), composer), composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ScopeUpdateLambda(changed, 3, onNavigateBack);
        }
    }

    /**
     * The local state is updated at once; persisting runs later in the given scope.
     */
    public static final void updateThemeState(CoroutineScope coroutineScope, MutableState profileState, AppComponent appComponent, MutableState savedState, MemberProfile memberProfile) {
        profileState.setValue(memberProfile.normalized());
        FlowUtils.launch(coroutineScope, null, null, new ThemeUpdateLambda(appComponent, memberProfile, savedState, null, 8), 3);
    }

    // Replaces the 8-bit channel at the given shift and applies it to the primary or secondary color.
    public static final void updateColorChannel(int color, MutableState colorTarget, MutableState profileState, int shift, float value) {
        // Clears the 8-bit channel at shift and writes the rounded value clamped to 0..255. Worked
        // example: color 0xFF112233, shift 8, value 300.4 gives 0xFF11FF33.
        int updated = color & ~(255 << shift) | RangeUtils.coerceIntIn(PlayerUiUtils.roundFloatToInt(value), 0, 255) << shift;
        // A target of "primary" edits the first color; any other target edits the second.
        profileState.setValue((ObjectsUtil.equalsValue((String) colorTarget.getValue(), "primary")
                ? MemberProfile.copy((MemberProfile) profileState.getValue(), updated, 0, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1022)
                : MemberProfile.copy((MemberProfile) profileState.getValue(), 0, updated, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1021)).normalized());
    }

    public static final void updateStyleFromValue(AppComponent appComponent, CoroutineScope coroutineScope, MutableState profileState, MutableState savedState) {
        updateThemeState(coroutineScope, profileState, appComponent, savedState, (MemberProfile) profileState.getValue());
    }

    /** SharedUtils.CollapsingLayout's place for the moved page: its top bar over its content (BubbleStudio.Layout). */
    static void CollapsingLayout(Object modifier, Object topBar, Object content, Composer composer, int changed) {
        BubbleStudio.Layout(topBar, content, composer.real, 1);
    }
}
