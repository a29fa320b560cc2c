package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One composable body per variant, with its captured values held in generic slots. What each slot
 * means depends on which body runs.
 */
public final class ComposeLambda2 implements ComposableLambda {
    // selects which composable body invoke runs
    public final int variant;
    /**
     * The slot meanings follow the variant. In variant 1, fourth holds the companion list, third
     * the key-filled state and fifth the swap trigger.
     */
    public final Object first;
    public final Function second;
    public final Object third;
    public final MutableState fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Fixes variant to 1. The arguments land in slots out of parameter order, matching the casts
     * in case 1 of invoke. For example, keyFilled goes to third and companions to fourth.
     */
    public ComposeLambda2(ChatSettingsViewModel viewModel, Function1 navigate, ThemeColors colors, CompanionEntity current, String title, MutableState companions, MutableState swapTrigger, MutableState keyFilled) {
        variant = 1;
        this.first = viewModel;
        this.second = navigate;
        this.sixth = colors;
        this.seventh = current;
        this.eighth = title;
        this.fourth = companions;
        this.fifth = swapTrigger;
        this.third = keyFilled;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier2 modifierBase = Modifier2.instance;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerState.empty;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Function second = this.second;
        Object first = this.first;
        switch (variant) {
            case 1:
                {
                    ChatSettingsViewModel viewModel = (ChatSettingsViewModel) first;
                    Function1 navigate = (Function1) second;
                    ThemeColors colors = (ThemeColors) sixth;
                    CompanionEntity current = (CompanionEntity) seventh;
                    String title = (String) eighth;
                    MutableState swapTrigger = (MutableState) fifth;
                    State keyFilled = (State) third;
                    ColumnScope layoutScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    layoutScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A full-width row with 8 of bottom padding. Its children are the avatar,
                        // a spacer, a weighted text column and an optional swap button.
                        Modifier rowModifier = Padding.padding(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        VerticalAlignment verticalAlignment = DisplayHelper.centerVertically;
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.horizontalStart, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        ComposeDefaults.companion.getClass();
                        // A new node is created only while inserting. On recomposition the
                        // existing node is reused and then updated by the setters below.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory factory = LayoutNode.factory;
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ContentLambda setPolicy = DisplayHelper.setMeasurePolicy;
                        // The setters run in a fixed order: measure policy, locals, key hash, then
                        // modifier.
                        ComposerSetter.set(setPolicy, composer, rowPolicy);
                        ContentLambda setLocals = DisplayHelper.setLocals;
                        ComposerSetter.set(setLocals, composer, locals);
                        Integer hash = hashCode;
                        ContentLambda setHash = DisplayHelper.setCompositeKeyHash;
                        ComposerSetter.set(setHash, composer, hash);
                        ComposerSetter.commitHash(composer);
                        ContentLambda setModifier = DisplayHelper.setModifier;
                        ComposerSetter.set(setModifier, composer, materialized);
                        String avatar = current != null ? current.avatar : null;
                        String name;
                        // Falls back to the view model's display name, passed through orDefault
                        // with "TA", when there is no current profile or it has no display name.
                        if (current == null || (name = current.avatarEmoji) == null) {
                            name = AvatarViews.orDefault(viewModel.getName(), "TA");
                        }
                        AvatarViews.avatar(avatar, name, 40.0F, null, composer, 384, 8);
                        Spacers.spacer(composer, SizeModifiers.width(modifierBase, 12.0F));
                        // Weight 1 with fill lets the text column take all the width left after
                        // the avatar and spacer.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.verticalTop, DisplayHelper.start, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap columnLocals = composer.currentLocals();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, columnPolicy);
                        ComposerSetter.set(setLocals, composer, columnLocals);
                        KeyHashUpdater.update(columnHash, composer, setHash, composer);
                        ComposerSetter.set(setModifier, composer, columnModifier);
                        long textColor = colors.textPrimary;
                        long warningColor = colors.warningColor;
                        TextViews.text(title, null, textColor, ComposeValues.sp(16), FontWeights.titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440,
                                24960, 241578);
                        TextViews.text("正在聊的 TA", null, colors.textSecondary, ComposeValues.sp(12), null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24582, 0, 262122);
                        // Closes the column node. The row stays open so the swap button can be
                        // added to it.
                        composer.end(true);
                        // The swap button appears only when there is more than one companion, the
                        // same threshold as the switch option in case 0.
                        if (((List) this.fourth.getValue()).size() > 1) {
                            composer.startReplaceGroup(-1018513291);
                            Spacers.spacer(composer, SizeModifiers.width(modifierBase, 8.0F));
                            Object swapAction = composer.rememberedValue();
                            if (swapAction == empty) {
                                swapAction = new StateAction(swapTrigger, 10);
                                composer.updateRememberedValue(swapAction);
                            }
                            LinkButtons.linkButton("换一个", false, false, (Function0) swapAction, composer, 3126, 4);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1018391244);
                            composer.end(false);
                        }
                        // Closes the row node opened above.
                        composer.end(true);
                        SettingsCard.divider(0.0F, composer, 6, 0);
                        // person icon is built once and cached
                        ImageVector personIcon = ComposeValues.personIcon;
                        // Built on first use and stored in ComposeValues.personIcon, so later
                        // compositions skip the path building.
                        if (personIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultColor = DefaultColor.value;
                            SolidColor brush = new SolidColor(ColorValue.black);
                            PathBuilder path = MiscUtils.startPathAt(12.0F, 12.0F);
                            path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                            path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                            path.close();
                            path.moveTo(12.0F, 14.0F);
                            path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                            path.verticalLineToRelative(1.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                            personIcon = builder.build();
                            ComposeValues.personIcon = personIcon;
                        }
                        String personality = viewModel.getSubtitle();
                        MailViewModel voiceModel = viewModel.secondaryEditor;
                        MailViewModel chatModel = viewModel.primaryEditor;
                        // Uses the subtitle's character count when personality is not blank,
                        // otherwise a fixed placeholder.
                        String profileSummary = "名字、头像 · "
                                .concat(StringUtils.isBlank(personality) ? "还没写性格"
                                : StringConcat.surround(viewModel.getSubtitle().length(), "性格 ", " 字"));
                        boolean navigateChanged = composer.changed(navigate);
                        Object openProfile = composer.rememberedValue();
                        if (navigateChanged || openProfile == empty) {
                            openProfile = new FunctionAction(navigate, 20);
                            composer.updateRememberedValue(openProfile);
                        }
                        SettingsCard.row(personIcon, "资料与性格", profileSummary, null, (Function0) openProfile, composer, 48, 8);
                        SettingsCard.divider(0.0F, composer, 0, 1);
                        // Finds the first preset whose baseUrl equals the chat model's base URL
                        // after trimming whitespace and trailing '/'. A URL typed with a trailing
                        // slash therefore still matches a preset stored without one. If nothing
                        // matches, candidate ends as null.
                        Iterator iterator = ModelProviders.providers.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!ObjectsUtil.areEqual(((ApiPreset) candidate).baseUrl, StringUtils.trimEnd(StringUtils.trim(chatModel.getQueryText()).toString(), '/')));
                        ApiPreset preset = (ApiPreset) candidate;
                        String providerLabel;
                        // With no matching preset, or one without a label, the provider label is
                        // derived from the host of the base URL.
                        if (preset == null || (providerLabel = preset.name) == null) {
                            providerLabel = SettingsCard.hostLabel(chatModel.getQueryText());
                        }
                        String voiceModelName = StringUtils.trim(voiceModel.getReplyText()).toString();
                        // The voice model is listed only when auto-play is on and a voice base URL
                        // is set.
                        if (!viewModel.isAutoPlayEnabled() || StringUtils.isBlank(voiceModel.getQueryText())) {
                            voiceModelName = null;
                        }
                        // Nulls are dropped here and empty strings in the loop below, so the
                        // joined subtitle never holds an empty segment. For example, a provider
                        // "A", a blank chat model name and no voice model give just "A".
                        ArrayList parts = ArrayUtils.filterNotNull(new String[]{providerLabel, StringUtils.trim(chatModel.getReplyText()).toString(),
                                voiceModelName != null ? "电话和语音用 ".concat(voiceModelName) : null});
                        ArrayList nonEmpty = new ArrayList<>();
                        int size = parts.size();
                        int index = 0;
                        while (index < size) {
                            Object part = parts.get(index);
                            index++;
                            if (((String) part).length() > 0) {
                                nonEmpty.add(part);
                            }
                        }
                        String subtitle = CollectionUtils.joinToString(nonEmpty, " · ", null, null, null, 62);
                        // There are three model-row states, checked in order: no base URL, no key
                        // filled in, or fully set. Each uses its own group key and its own
                        // remembered action.
                        if (StringUtils.isBlank(chatModel.getQueryText())) {
                            composer.startReplaceGroup(-1227185245);
                            ImageVector modelIcon = IconFactory.modelIcon();
                            ColorValue warning = new ColorValue(warningColor);
                            boolean changedNavigate = composer.changed(navigate);
                            Object openModel = composer.rememberedValue();
                            if (changedNavigate || openModel == empty) {
                                openModel = new FunctionAction(navigate, 21);
                                composer.updateRememberedValue(openModel);
                            }
                            SettingsCard.row(modelIcon, "模型", "还没接模型", warning, (Function0) openModel, composer, 432, 0);
                            composer.end(false);
                        } else if (!(Boolean) keyFilled.getValue()) {
                            composer.startReplaceGroup(-1227181619);
                            ImageVector modelIcon = IconFactory.modelIcon();
                            // The missing-key note is appended to the normal subtitle, so provider
                            // and model stay visible.
                            String missingKey = subtitle.concat(" · 还没填 Key");
                            ColorValue warning = new ColorValue(warningColor);
                            boolean changedNavigate = composer.changed(navigate);
                            Object openModel = composer.rememberedValue();
                            if (changedNavigate || openModel == empty) {
                                openModel = new FunctionAction(navigate, 22);
                                composer.updateRememberedValue(openModel);
                            }
                            SettingsCard.row(modelIcon, "模型", missingKey, warning, (Function0) openModel, composer, 48, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1227177807);
                            ImageVector modelIcon = IconFactory.modelIcon();
                            boolean changedNavigate = composer.changed(navigate);
                            Object openModel = composer.rememberedValue();
                            if (changedNavigate || openModel == empty) {
                                openModel = new FunctionAction(navigate, 23);
                                composer.updateRememberedValue(openModel);
                            }
                            SettingsCard.row(modelIcon, "模型", subtitle, null, (Function0) openModel, composer, 48, 8);
                            composer.end(false);
                        }
                        SettingsCard.divider(0.0F, composer, 0, 1);
                        ImageVector styleIcon = IconFactory.styleIcon();
                        // Reads both toggles on every pass, so the summary follows their current
                        // values.
                        String styleSummary = StringConcat.concat("主动找你 ",
                                ((Boolean) viewModel.notificationsOn.getValue()).booleanValue() ? "开" : "关",
                                " · 深度思考 ",
                                ((Boolean) viewModel.isPublic.getValue()).booleanValue() ? "开" : "关");
                        boolean changedNavigate = composer.changed(navigate);
                        Object openStyle = composer.rememberedValue();
                        if (changedNavigate || openStyle == empty) {
                            openStyle = new FunctionAction(navigate, 24);
                            composer.updateRememberedValue(openStyle);
                        }
                        SettingsCard.row(styleIcon, "说话方式", styleSummary, null, (Function0) openStyle, composer, 48, 8);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                // Variants 0 (a TA menu with an edit mode) and 2 (chips of entry groups) are left out
                // (README "Left out"): nothing constructs them.
                return unit;
        }
    }

    /**
     * General constructor that stores every slot as given. The variant decides how invoke casts
     * them.
     */
    public ComposeLambda2(Object first, Function second, Object third, MutableState fourth, Object fifth, Object sixth, Object seventh, Object eighth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
