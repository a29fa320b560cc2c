/*
 * Composable building blocks for a settings page: clickable info rows, expandable sections with a
 * trailing switch, titled cards and dividers, plus the screen that stacks three titled cards and
 * an optional picker dialog. Each composable opens a restart group and folds its arguments' change
 * checks into a dirty mask. It runs its body only when the composer says so and otherwise skips
 * the group. On closing, it stores an update object that calls it again with the same arguments.
 * Layout nodes are emitted in a fixed order: start, measure policy, local map, key hash, modifier,
 * children, end. Small string and delegation helpers follow.
 */
package unnamed;

import kotlin.Result.Failure;
import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.Context;

import java.io.File;
import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ComposeHelpers {

    /**
     * Nineteen ReminderKind values in a fixed order, built once when the class is loaded.
     */
    public static final List categories = ContextRunner.listOf(new ReminderKind[]{ReminderKind.Messages, ReminderKind.Speak, ReminderKind.Stickers, ReminderKind.Pat, ReminderKind.Todos, ReminderKind.Memory, ReminderKind.AiDiary, ReminderKind.Diary, ReminderKind.Secrets, ReminderKind.Letters, ReminderKind.Gallery, ReminderKind.Weather, ReminderKind.Location, ReminderKind.Alarm, ReminderKind.Calendar, ReminderKind.Music, ReminderKind.MusicRequest, ReminderKind.Apps, ReminderKind.Avatar});

    /** The row with a plain Function0 as its tap (SettingsPageContent's 所有 TA 共用 rows pass ProfileAction as an nd1). */
    public static final void showInfoRow(ImageVector icon, String title, String subtitle, BlackColor subtitleColor, nd1 onClick, Composer $composer, int $changed, int $default) {
        // A ValueSupplier argument is passed through as it is. Anything else is wrapped in a new
        // ValueSupplier whose invoke forwards to onClick.invoke(), and that wrapper is made afresh
        // on each call.
        showInfoRow(icon, title, subtitle, subtitleColor, onClick instanceof ValueSupplier ? (ValueSupplier) onClick : new ValueSupplier() { @Override public Object invoke() { return onClick.invoke(); } }, $composer, $changed, $default);
    }

    /**
     * Full-width row, at least 56 dp high and clickable as a whole: an icon in a round badge, a
     * column of title and subtitle taking the remaining width, and a trailing icon. $default bit 8
     * marks subtitleColor as omitted, in which case the persona's secondary text colour is used.
     */
    public static final void showInfoRow(ImageVector icon, String title, String subtitle, BlackColor subtitleColor, ValueSupplier onClick, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1856487161);
        // Dirty bits per argument, the higher value meaning changed: icon 4 or 2, subtitle 256 or
        // 128, subtitleColor 2048 or 1024 (3072 when defaulted), onClick 16384 or 8192. Title's
        // slot (16, 32) holds only what the caller put in $changed.
        int $dirty = $changed | ($composer.changed(icon) ? 4 : 2);
        // Subtitle is compared only when the caller left both of its slot bits, 128 and 256,
        // clear.
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(subtitle) ? 256 : 128;
        }
        int subtitleColor2 = $default & 8;
        if (subtitleColor2 != 0) {
            $dirty |= 3072;
        } else {
            $dirty |= $composer.changed(subtitleColor) ? 2048 : 1024;
        }
        int $dirty2 = $dirty | ($composer.changedInstance(onClick) ? 16384 : 8192);
        // 9363 keeps bit 0 and the low bit of each argument slot. With icon 2, title 16 from
        // $changed, subtitle 128, colour 1024 and onClick 8192, and bit 0 clear, the masked value
        // is 9362 and the second argument is false. A changed argument, such as icon 4, or bit 0
        // makes it true.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 9363) != 9362)) {
            // The default is applied before drawing, and the restart object below captures this
            // possibly nulled value rather than the caller's argument.
            subtitleColor = subtitleColor2 != 0 ? null : subtitleColor;
            // Colours come from the persona provided through LocalContext.persona at this point of
            // the tree.
            final ChatPersona persona = (ChatPersona) $composer.consume(LocalContext.persona);
            final Modifier2 modifier = ComposeUtils.clickable(Colors.heightIn(Colors.fillMaxWidth(Padding.base, 1.0f), 56.0f, 0.0f, 2), null, null, false, "打开", null, onClick, 20);
            final VerticalAlignment topStart = DisplayHelper.alignCenterVertically;
            // Items are arranged from the start and centred vertically; this vertical alignment is
            // reused for nested rows.
            RowPolicy rowMeasurePolicyA = BoxLayoutFactory.rowMeasurePolicy(BoxAlignment.arrangeStart, topStart, $composer, 48);
            // Each node needs the compound key hash, the current composition-local map and the
            // modifier materialized against this composer, all read before the node is started.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeNode elapsedTimeCompact = $composer.currentLocalMap();
            Modifier2 materialized = ComposeKeys.materialize($composer, modifier);
            ComposeDefaults.instance.getClass();
            // Starts a reusable node: a new LayoutNode is created while the composer is inserting,
            // otherwise the node already at this position is reused. Every node here is later
            // closed with end(true), in reverse order of opening.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.factory);
            } else {
                $composer.useNode();
            }
            // The four setters are held in locals and reused for every nested node below, always
            // applied in the order measure policy, local map, key hash, modifier.
            final ContentLambda constructor = DisplayHelper.setMeasurePolicy;
            ComposerSetter.set(constructor, $composer, rowMeasurePolicyA);
            final ContentLambda emit = DisplayHelper.setLocalMap;
            ComposerSetter.set(emit, $composer, elapsedTimeCompact);
            final ContentLambda get = DisplayHelper.setKeyHash;
            ComposerSetter.set(get, $composer, Integer.valueOf(keyHash));
            // The outer node sets the key hash and then refreshes it; nested nodes instead use
            // ChangedBits.applyKeyHash with the same setter.
            ComposerSetter.refreshKeyHash($composer);
            final ContentLambda remove = DisplayHelper.setModifier;
            ComposerSetter.set(remove, $composer, materialized);
            // Icon badge: 34 dp, filled with the persona accent at 12% alpha, circular, with a box
            // that centres the 19 dp icon.
            Modifier2 modifierB = ColorUtils.background(Colors.size(Padding.base, 34.0f), BlackColor.withAlpha(0.12f, persona.accent), CornerShape.circle);
            MeasurePolicy measurePolicyC = ButtonRenderer.boxMeasurePolicy(DisplayHelper.alignCenter, false);
            int keyHash2 = Long.hashCode($composer.compoundKeyHash);
            ComposeNode elapsedTimeCompact2 = $composer.currentLocalMap();
            Modifier2 materialized2 = ComposeKeys.materialize($composer, modifierB);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(constructor, $composer, measurePolicyC);
            ComposerSetter.set(emit, $composer, elapsedTimeCompact2);
            ChangedBits.applyKeyHash(keyHash2, $composer, get, $composer);
            ComposerSetter.set(remove, $composer, materialized2);
            // dirty & 14 passes the icon's own change bits on to the icon call, OR'd with the
            // fixed bits 432.
            IconButtonHelper.icon(icon, null, Colors.size(Padding.base, 19.0f), persona.iconTint, $composer, $dirty2 & 14 | 432, 0);
            // Closes the badge box; the 12 dp spacer and the text column then follow inside the
            // row.
            $composer.end(true);
            MessageAttachments.spacer($composer, Colors.width(Padding.base, 12.0f));
            // Weight 1 with fill true lets the column take all width left after the badge, the
            // spacer and the trailing icon.
            Weight bottom = new Weight(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(BoxAlignment.top, DisplayHelper.alignStart, $composer, 0);
            int keyHash3 = Long.hashCode($composer.compoundKeyHash);
            ComposeNode elapsedTimeCompact3 = $composer.currentLocalMap();
            Modifier2 materialized3 = ComposeKeys.materialize($composer, bottom);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(constructor, $composer, columnPolicy);
            ComposerSetter.set(emit, $composer, elapsedTimeCompact3);
            ChangedBits.applyKeyHash(keyHash3, $composer, get, $composer);
            ComposerSetter.set(remove, $composer, materialized3);
            // Title at 15 sp, medium weight, in the persona's primary text colour.
            ActionButton.text(title, null, persona.textPrimary, ColorOps.sp(15), FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
            // Subtitle at 12 sp with 17 sp line height. dirty >> 6 & 14 moves subtitle's bits 128
            // and 256 down to 2 and 4, the first slot of the text call; for example, 256 becomes
            // 4.
            ActionButton.text(subtitle, null, subtitleColor != null ? subtitleColor.value : persona.textSecondary, ColorOps.sp(12), null, null, 0L, null, null, ColorOps.sp(17), 2, false, 1, 0, null, $composer, ($dirty2 >> 6 & 14) | 24576, 25008, 239594);
            // Closes the text column; the trailing icon is drawn next, and the last end(true)
            // closes the row.
            $composer.end(true);
            IconButtonHelper.icon(RowIcons.trailing(), null, null, persona.textSecondary, $composer, 48, 4);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope gets an InfoRowUpdate so the composer can run this call again with the
        // captured arguments.
        RecomposeScope recomposeScopeT = $composer.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.updateBlock = new InfoRowUpdate(icon, title, subtitle, subtitleColor, onClick, $changed, $default);
        }
    }

    /**
     * Row holding a titled column and a trailing switch. The column shows the subtitle, or the
     * body when its own saved flag is on, and tapping the column flips that flag only when body is
     * non-null. The switch reports changes to onToggle; it and the flag are independent.
     */
    public static final void expandableSection(String title, String subtitle, String body, boolean expanded, kotlin.jvm.functions.Function1 onToggle, Composer $composer, int $changed) {
        // A null onToggle throws NullPointerException here, before any group is opened.
        onToggle.getClass();
        $composer.startRestartGroup(161066914);
        // Body is compared only when its slot bits 128 and 256 are clear in $changed; expanded
        // adds 2048 or 1024 and onToggle adds 16384 or 8192.
        int $dirty = ($changed & 384) == 0 ? ($composer.changed(body) ? 256 : 128) | $changed : $changed;
        int $dirty2 = $dirty | ($composer.changedBoolean(expanded) ? 2048 : 1024) | ($composer.changedInstance(onToggle) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 9363) != 9362)) {
            final ChatPersona persona = (ChatPersona) $composer.consume(LocalContext.persona);
            // The initializer is remembered once, so the same BodyShownInit is handed to
            // rememberSaveable on every pass.
            Object objK0 = $composer.rememberedValue();
            if (objK0 == ComposerKt.empty) {
                objK0 = new BodyShownInit();
                $composer.updateRememberedValue(objK0);
            }
            // Saveable shown flag keyed on title: a different title starts it over from the
            // initializer's false, and the saved-state registry keeps it across recreation.
            final MutableState stateRemember = (MutableState) SaveableHelpers.rememberSaveable(new Object[]{title}, (ValueSupplier) objK0, $composer, 48);
            // Full width with 8 dp of vertical padding.
            final Modifier2 modifier = PaddingUtils.paddingSymmetric(Colors.fillMaxWidth(Padding.base, 1.0f), 0.0f, 8.0f, 1);
            final VerticalAlignment topStart = DisplayHelper.alignCenterVertically;
            RowPolicy rowMeasurePolicyA = BoxLayoutFactory.rowMeasurePolicy(BoxAlignment.arrangeStart, topStart, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeNode elapsedTimeCompact = $composer.currentLocalMap();
            Modifier2 materialized = ComposeKeys.materialize($composer, modifier);
            ComposeDefaults.instance.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.factory);
            } else {
                $composer.useNode();
            }
            final ContentLambda constructor = DisplayHelper.setMeasurePolicy;
            ComposerSetter.set(constructor, $composer, rowMeasurePolicyA);
            final ContentLambda emit = DisplayHelper.setLocalMap;
            ComposerSetter.set(emit, $composer, elapsedTimeCompact);
            final ContentLambda get = DisplayHelper.setKeyHash;
            ComposerSetter.set(get, $composer, Integer.valueOf(keyHash));
            ComposerSetter.refreshKeyHash($composer);
            final ContentLambda remove = DisplayHelper.setModifier;
            ComposerSetter.set(remove, $composer, materialized);
            Modifier2 modifier2 = MenuItemState.fill();
            Map map = androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThresholdMap();
            AnimationSpec3 animationSpec3Z0 = AnimationSpecs.spring(0.0f, 400.0f, SpecLambda.intSize(4294967297L), 1);
            // Column modifier chain: fill, then clip, then a SpecLambda wrapping a spring spec;
            // the tap modifier is appended after it.
            Modifier2 modifierN = PaddingUtils.clip(modifier2).then(new SpecLambda(animationSpec3Z0));
            Modifier2 toggleModifier;
            // Without a body there is nothing to reveal, so the tap modifier is the bare base
            // modifier and the column is not clickable. Each branch has its own replace-group key
            // so the slot table keeps the two apart.
            if (body == null) {
                $composer.startReplaceGroup(-375233018);
                $composer.end(false);
                toggleModifier = Padding.base;
            } else {
                $composer.startReplaceGroup(-375231534);
                // The click label follows the current flag, one text while shown and the other
                // while hidden.
                final String str = ((Boolean) stateRemember.getValue()).booleanValue() ? "收起说明" : "展开说明";
                // The click handler is recreated when the state object itself changes or nothing
                // is remembered yet; otherwise the remembered one is reused.
                boolean zF = $composer.changed(stateRemember);
                Object objK02 = $composer.rememberedValue();
                if (zF || objK02 == ComposerKt.empty) {
                    objK02 = new StateLambda(stateRemember, 8);
                    $composer.updateRememberedValue(objK02);
                }
                toggleModifier = ComposeUtils.clickable(Padding.base, null, null, false, str, null, (ValueSupplier) objK02, 20);
                $composer.end(false);
            }
            Modifier2 modifierD = modifierN.then(toggleModifier);
            // Column children are spaced by a CardStyle built with 2.0f.
            CardStyle cardStyle = new CardStyle(2.0f, true, new ColorTransferFunction(3));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(cardStyle, DisplayHelper.alignStart, $composer, 6);
            int keyHash2 = Long.hashCode($composer.compoundKeyHash);
            ComposeNode elapsedTimeCompact2 = $composer.currentLocalMap();
            Modifier2 materialized2 = ComposeKeys.materialize($composer, modifierD);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set(constructor, $composer, columnPolicy);
            ComposerSetter.set(emit, $composer, elapsedTimeCompact2);
            ChangedBits.applyKeyHash(keyHash2, $composer, get, $composer);
            ComposerSetter.set(remove, $composer, materialized2);
            ActionButton.text(title, null, persona.textPrimary, ColorOps.sp(15), FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
            // Body text replaces the subtitle row only when the flag is on and a body exists, so
            // the flag alone never shows a null body.
            if (((Boolean) stateRemember.getValue()).booleanValue() && body != null) {
                $composer.startReplaceGroup(-1896327320);
                // The body's change bits come from dirty >> 6 & 14, so 256 becomes 4. Where the
                // subtitle passes 2 and 1, the body passes 0.
                ActionButton.text(body, null, persona.textSecondary, ColorOps.sp(12), null, null, 0L, null, null, ColorOps.sp(17), 0, false, 0, 0, null, $composer, ($dirty2 >> 6 & 14) | 24576, 48, 260074);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1896190083);
                RowPolicy rowMeasurePolicyA2 = BoxLayoutFactory.rowMeasurePolicy(BoxAlignment.arrangeStart, topStart, $composer, 48);
                int keyHash3 = Long.hashCode($composer.compoundKeyHash);
                ComposeNode elapsedTimeCompact3 = $composer.currentLocalMap();
                Modifier2 materialized3 = ComposeKeys.materialize($composer, Padding.base);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(LayoutNode.factory);
                } else {
                    $composer.useNode();
                }
                ComposerSetter.set(constructor, $composer, rowMeasurePolicyA2);
                ComposerSetter.set(emit, $composer, elapsedTimeCompact3);
                ChangedBits.applyKeyHash(keyHash3, $composer, get, $composer);
                ComposerSetter.set(remove, $composer, materialized3);
                // The subtitle takes weight 1 without fill, so the expand icon keeps its 16 dp at
                // the end of the row.
                ActionButton.text(subtitle, new Weight(1.0f, false), persona.textSecondary, ColorOps.sp(12), null, null, 0L, null, null, ColorOps.sp(17), 2, false, 1, 0, null, $composer, 24582, 25008, 239592);
                // The expand hint is drawn only when there is a body to expand.
                if (body != null) {
                    $composer.startReplaceGroup(-1913744345);
                    IconButtonHelper.icon(SectionIcons.expand(), null, Colors.size(Padding.base, 16.0f), persona.textSecondary, $composer, 432, 0);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-1913604318);
                    $composer.end(false);
                }
                // Closes the subtitle row node first, then its replace group.
                $composer.end(true);
                $composer.end(false);
            }
            $composer.end(true);
            MessageAttachments.spacer($composer, Colors.width(Padding.base, 12.0f));
            androidx.compose.material3.SwitchColors switchColors = ToggleRow.colors($composer);
            Object objK03 = $composer.rememberedValue();
            if (objK03 == ComposerKt.empty) {
                // The semantics block is built only on first composition and holds the title of
                // that moment.
                objK03 = new WorkDatabaseAction(23, title);
                $composer.updateRememberedValue(objK03);
            }
            // dirty >> 9 & 126 moves expanded's bits (1024, 2048) to 2 and 4 and onToggle's (8192,
            // 16384) to 16 and 32, the switch's first two slots. For example, both changed gives 4
            // | 32 = 36.
            ToggleSwitch.toggle(expanded, onToggle, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Padding.base, false, (SuspendFunction1) objK03), false, switchColors, $composer, ($dirty2 >> 9) & 126, 88);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeT = $composer.endRestartGroup();
        if (scopeT != null) {
            scopeT.updateBlock = new ExpandableSectionUpdate(title, subtitle, body, expanded, onToggle, $changed);
        }
    }

    /**
     * Full-width card with 24 dp corners and padding 16, 14, 16, 6, whose content lambda gets the
     * optional title, the persona and content. $default bit 1 omits title, which then counts as
     * unchanged (6) and becomes null.
     */
    public static final void titledCard(String title, ComposableLambda5 content, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(644286681);
        int titleDefault = $default & 1;
        int $dirty;
        if (titleDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        String str;
        // 19 keeps bit 0 and the low bits of the first two slots; title unchanged (2) plus 16 from
        // the caller gives 18, and the second argument is false.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            str = titleDefault != 0 ? null : title;
            final ChatPersona persona = (ChatPersona) $composer.consume(LocalContext.persona);
            Card.card(Colors.fillMaxWidth(Padding.base, 1.0f), null, null, new SizeHolder(24.0f), new PaddingValues(16.0f, 14.0f, 16.0f, 6.0f), ComposeUtils.composableLambda(-566277165, new CardContentLambda(str, persona, content, 1), $composer), $composer, 196614, 6);
        } else {
            $composer.skipToGroupEnd();
            // When skipped, the caller's argument is kept, so the restart scope captures what was
            // passed.
            str = title;
        }
        RecomposeScope scopeT = $composer.endRestartGroup();
        if (scopeT != null) {
            scopeT.updateBlock = new TitledCardUpdate(str, content, $changed, $default);
        }
    }

    public static final void divider(float startPadding, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-650836701);
        int startPaddingDefault = $default & 1;
        int $dirty;
        if (startPaddingDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changedFloat(startPadding) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Masked with 3, only bit 0 and the float's low bit count: value 2, unchanged with no bit
        // 0, gives false.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            if (startPaddingDefault != 0) {
                startPadding = 46.0f;
            }
            final ChatPersona persona = (ChatPersona) $composer.consume(LocalContext.persona);
            // Line colour is the persona's primary text colour at 7% alpha, drawn on a rectangle.
            ButtonRenderer.box(ColorUtils.background(Colors.height(PaddingUtils.padding(Colors.fillMaxWidth(Padding.base, 1.0f), startPadding, 0.0f, 0.0f, 0.0f, 14), 1.0f), BlackColor.withAlpha(0.07f, persona.textPrimary), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeT = $composer.endRestartGroup();
        if (scopeT != null) {
            // DividerUpdate captures startPadding after the default was applied, together with the
            // original $default.
            scopeT.updateBlock = new DividerUpdate(startPadding, $changed, $default);
        }
    }

    /**
     * Settings page: it collects four view-model flows as state, resolves the current companion
     * and display name, and reads the app version and whether a crash report exists. It then draws
     * three titled cards and shows a companion picker dialog while a remembered flag is true.
     */
    public static final void settingsScreen(ChatSettingsViewModel viewModel, SuspendFunction1 goLock, Composer $composer, int $changed) {
        viewModel.getClass();
        // viewModel.current is read once per call, before the restart group, and its companionId
        // is used both for the lookup and for the dialog.
        TextFormatter textFormatter = viewModel.current;
        goLock.getClass();
        $composer.startRestartGroup(51143166);
        // viewModel sets 4 or 2 and goLock 32 or 16. Masked with 19, unchanged values without bit
        // 0 give 18, so the body may be skipped.
        int $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed | ($composer.changedInstance(goLock) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            final ChatPersona persona = (ChatPersona) $composer.consume(LocalContext.persona);
            Context context = (Context) $composer.consume(CompositionLocalsHolder.context);
            MutableState mutableStateR = Coroutines.collectAsState(viewModel.sharedState, $composer);
            MutableState stateHolderR = Coroutines.collectAsState(viewModel.sharedExtras, $composer);
            MutableState mutableStateR2 = Coroutines.collectAsState(viewModel.companionList, $composer);
            MutableState mutableStateR3 = Coroutines.collectAsState(viewModel.settings.flow, $composer);
            // Linear search for the first companion whose id equals the current companionId. obj
            // stays null when the list is empty or has no match, and companionEntity is then null.
            Iterator it = ((List) mutableStateR2.getValue()).iterator();
            Object obj;
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    if (((CompanionEntity) obj).id == textFormatter.companionId()) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            CompanionEntity companionEntity = (CompanionEntity) obj;
            // Trimmed display name, replaced by the literal TA when it trims to empty.
            String strV0 = StringUtils.trim(viewModel.displayName()).toString();
            if (strV0.length() == 0) {
                strV0 = "TA";
            }
            // Flag that shows the picker dialog, starting false and created once for this
            // composition slot.
            Object objK0 = $composer.rememberedValue();
            Object composerKey = ComposerKt.empty;
            if (objK0 == composerKey) {
                objK0 = ColorOps.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(objK0);
            }
            final MutableState mutableState = (MutableState) objK0;
            // App version name, empty when it cannot be read
            Object objK02 = $composer.rememberedValue();
            // Read once for this slot. Any Throwable from the package manager is held as a Failure
            // and turned into null, and a null version name also becomes the empty string.
            if (objK02 == composerKey) {
                Object versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable th) {
                    versionName = new Failure(th);
                }
                objK02 = (String) (versionName instanceof Failure ? null : versionName);
                if (objK02 == null) {
                    objK02 = "";
                }
                $composer.updateRememberedValue(objK02);
            }
            final String str = (String) objK02;
            // Whether a crash report from an earlier run can be read
            Object objK03 = $composer.rememberedValue();
            // True only when last-crash.txt exists in the app's files directory and reading it
            // gave non-null text; a read error counts as false. It is computed once, so a report
            // written later is not seen while this slot lives.
            if (objK03 == composerKey) {
                context.getClass();
                Object crashText;
                try {
                    File file = new File(context.getFilesDir(), "last-crash.txt");
                    if (!file.exists()) {
                        file = null;
                    }
                    if (file != null) {
                        crashText = FileUtils.readText(file);
                    } else {
                        crashText = null;
                    }
                } catch (Throwable th) {
                    crashText = new Failure(th);
                }
                objK03 = Boolean.valueOf((String) (crashText instanceof Failure ? null : crashText) != null);
                $composer.updateRememberedValue(objK03);
            }
            final boolean zBooleanValue = ((Boolean) objK03).booleanValue();
            // The first card's content gets the sheet flag along with the collected states, the
            // companion and the name.
            ComposeLambda2 composeLambda2H = new ComposeLambda2(viewModel, goLock, (ThemeColors) persona, companionEntity, strV0, mutableStateR2, mutableState, mutableStateR3);
            // The first card has no title: $default 1 makes titledCard use null.
            ComposeHelpers.titledCard(null, ComposeUtils.composableLambda(1902631466, composeLambda2H, $composer), $composer, 48, 1);
            ComposeHelpers.titledCard("所有 TA 共用", ComposeUtils.composableLambda(1429663777, new SharedSettingsContent(goLock, viewModel, persona, mutableStateR, stateHolderR), $composer), $composer, 54, 0);
            ComposeHelpers.titledCard("App", ComposeUtils.composableLambda(910371490, new AppSettingsContent(viewModel, goLock, zBooleanValue, str, persona, mutableStateR), $composer), $composer, 54, 0);
            // The dialog is composed only while the flag is true, inside its own replace group;
            // the empty group in the other branch keeps slot positions in step.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                $composer.startReplaceGroup(-1102257258);
                List list = (List) mutableStateR2.getValue();
                long jG = textFormatter.companionId();
                // (dirty & 14) == 4 means the caller already reported viewModel as changed;
                // otherwise changedInstance checks it. Either way a change rebuilds the
                // CompanionSwitchAction from the view model and the flag.
                boolean z = ($dirty & 14) == 4 || $composer.changedInstance(viewModel);
                Object objK04 = $composer.rememberedValue();
                if (z || objK04 == composerKey) {
                    objK04 = new CompanionSwitchAction(viewModel, mutableState);
                    $composer.updateRememberedValue(objK04);
                }
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) objK04;
                Object objK05 = $composer.rememberedValue();
                // The dismiss handler is made once from the flag.
                if (objK05 == composerKey) {
                    objK05 = new StateLambda(mutableState, 9);
                    $composer.updateRememberedValue(objK05);
                }
                // 3072 sets bits 10 and 11, onDismiss's slot in itemSheet, which makes no check of
                // its own for onDismiss.
                ComposeHelpers.itemSheet(list, jG, suspendFunction1, (ValueSupplier) objK05, $composer, 3072);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1102090044);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeT = $composer.endRestartGroup();
        if (scopeT != null) {
            scopeT.updateBlock = new SettingsScreenUpdate(viewModel, goLock, $changed, 0);
        }
    }

    /**
     * Alert dialog that lists the given items with goLock and ownerId; onDismiss closes it and
     * also goes into the ColumnLambda built with 20.
     */
    public static final void itemSheet(List module, long ownerId, SuspendFunction1 goLock, ValueSupplier onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1318572032);
        // module adds 4 or 2, ownerId 32 or 16 and goLock 256 or 128; onDismiss's slot comes only
        // from $changed.
        int $dirty = $changed | ($composer.changed(module) ? 4 : 2) | ($composer.changedLong(ownerId) ? 32 : 16) | ($composer.changedInstance(goLock) ? 256 : 128);
        // 1171 keeps bit 0 and the low bit of the four slots. With all unchanged and the 1024
        // carried in settingsScreen's 3072, the masked value is 2 + 16 + 128 + 1024 = 1170, giving
        // false.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            ColorUtils.alertDialog(onDismiss, ComposeUtils.composableLambda(-1420257208, new ColumnLambda(20, onDismiss), $composer), null, null, NodeListUtils.dialogTitle, ComposeUtils.composableLambda(-330720627, new ItemsLambda(module, goLock, ownerId), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1769526, 16284);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeT = $composer.endRestartGroup();
        if (scopeT != null) {
            // ItemSheetUpdate takes ownerId, onDismiss, goLock and module, an order different from
            // itemSheet's own.
            scopeT.updateBlock = new ItemSheetUpdate(ownerId, onDismiss, goLock, module);
        }
    }

    // Host part of the trimmed input as a URI, or the trimmed input itself when there is none
    public static final String extractHost(String str) {
        Object host;
        try {
            // Any Throwable from parsing, for example URISyntaxException for text containing a
            // space, becomes a Failure and then null. A URI that parses without an authority also
            // has a null host, so "notes" comes back as "notes".
            host = new URI(StringUtils.trim(str).toString()).getHost();
        } catch (Throwable th) {
            host = new Failure(th);
        }
        String hostName = (String) (host instanceof Failure ? null : host);
        return hostName == null ? StringUtils.trim(str).toString() : hostName;
    }

    public static final ComposableLambda5 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaHolder.remember(key, block, composer);
    }

    /** Lifecycle's viewModel(): the view model of that class and key in the owner's store. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Object viewModel(kotlin.reflect.KClass modelClass, Object owner, String key, Object factory, Object extras, androidx.compose.runtime.Composer composer) {
        // The Object arguments must be of the cast types or a ClassCastException is thrown; the
        // two trailing ints are passed as 0.
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, (androidx.lifecycle.ViewModelStoreOwner) owner, key,
                (androidx.lifecycle.ViewModelProvider.Factory) factory, (androidx.lifecycle.viewmodel.CreationExtras) extras, composer, 0, 0);
    }

    /** Updater.set of a layout node's composite key hash (see {@link KeyHashUpdater}). */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        KeyHashUpdater.update(hash, composer, setter, applier);
    }

    /** Calls showInfoRow again with the captured arguments when its scope recomposes. */
    static final class InfoRowUpdate implements BinaryFunction {
        final ImageVector icon;
        final String title;
        final String subtitle;
        final BlackColor subtitleColor;
        final ValueSupplier onClick;
        final int changed;
        final int defaults;

        InfoRowUpdate(ImageVector icon, String title, String subtitle, BlackColor subtitleColor, ValueSupplier onClick, int changed, int defaults) {
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
            this.subtitleColor = subtitleColor;
            this.onClick = onClick;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object apply(Object obj, Object obj2) {
            // ORs 1 into the stored flags (bit 0, the value shouldExecute receives first) before
            // updateChangedFlags, and passes the stored defaults unchanged; obj2 is not read.
            showInfoRow(this.icon, this.title, this.subtitle, this.subtitleColor, this.onClick, (Composer) obj, ComposeFactory.updateChangedFlags(this.changed | 1), this.defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Calls expandableSection again with the captured arguments when its scope recomposes. */
    static final class ExpandableSectionUpdate implements BinaryFunction {
        final String title;
        final String subtitle;
        final String body;
        final boolean expanded;
        final kotlin.jvm.functions.Function1 onToggle;
        final int changed;

        ExpandableSectionUpdate(String title, String subtitle, String body, boolean expanded, kotlin.jvm.functions.Function1 onToggle, int changed) {
            this.title = title;
            this.subtitle = subtitle;
            this.body = body;
            this.expanded = expanded;
            this.onToggle = onToggle;
            this.changed = changed;
        }

        @Override
        public Object apply(Object obj, Object obj2) {
            // Same re-call as the other update objects: stored flags with bit 0 set, obj2 not
            // read.
            expandableSection(this.title, this.subtitle, this.body, this.expanded, this.onToggle, (Composer) obj, ComposeFactory.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Calls titledCard again with the captured arguments when its scope recomposes. */
    static final class TitledCardUpdate implements BinaryFunction {
        final String title;
        final ComposableLambda5 content;
        final int changed;
        final int defaults;

        TitledCardUpdate(String title, ComposableLambda5 content, int changed, int defaults) {
            this.title = title;
            this.content = content;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object apply(Object obj, Object obj2) {
            // Re-calls titledCard with the title as captured, which may already be the defaulted
            // null, and the original defaults.
            titledCard(this.title, this.content, (Composer) obj, ComposeFactory.updateChangedFlags(this.changed | 1), this.defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Calls divider again with the captured arguments when its scope recomposes. */
    static final class DividerUpdate implements BinaryFunction {
        final float startPadding;
        final int changed;
        final int defaults;

        DividerUpdate(float startPadding, int changed, int defaults) {
            this.startPadding = startPadding;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object apply(Object obj, Object obj2) {
            // Re-calls divider with the captured padding, flags with bit 0 set, and the original
            // defaults.
            divider(this.startPadding, (Composer) obj, ComposeFactory.updateChangedFlags(this.changed | 1), this.defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Calls settingsScreen again with the captured arguments when its scope recomposes. */
    static final class SettingsScreenUpdate implements BinaryFunction {
        final ChatSettingsViewModel viewModel;
        final SuspendFunction1 goLock;
        final int changed;

        SettingsScreenUpdate(ChatSettingsViewModel viewModel, SuspendFunction1 goLock, int changed, int kind) {
            this.viewModel = viewModel;
            this.goLock = goLock;
            this.changed = changed;
        }

        @Override
        public Object apply(Object obj, Object obj2) {
            // Re-calls settingsScreen with bit 0 added to the stored flags.
            settingsScreen(this.viewModel, this.goLock, (Composer) obj, ComposeFactory.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Calls itemSheet again when its scope recomposes (DispatchAction's kind 2, moved here). */
    static final class ItemSheetUpdate implements BinaryFunction {
        final List items;
        final long token;
        final Object target;
        final ValueSupplier handler;

        ItemSheetUpdate(long token, ValueSupplier handler, SuspendFunction1 target, List items) {
            this.items = items;
            this.token = token;
            this.target = target;
            this.handler = handler;
        }

        @Override
        public Object apply(Object first, Object second) {
            // The second argument must be a non-null Integer and the first a UiComposer. The flags
            // are fixed at 3073, settingsScreen's 3072 with bit 0 set, instead of a stored value.
            Object target = this.target;
            Object unit = kotlin.Unit.INSTANCE;
            SuspendFunction1 fn = (SuspendFunction1) target;
            UiComposer composer = (UiComposer) first;
            ((Integer) second).getClass();
            int changed = ComposeFactory.updateChangedFlags(3073);
            ComposeHelpers.itemSheet(this.items, this.token, fn, this.handler, composer, changed);
            return unit;
        }
    }

    /** expandableSection's saveable shown-or-hidden flag, starting hidden (SingletonProviderFactory's kind 13, moved here). */
    static final class BodyShownInit implements ValueSupplier {
        @Override
        public Object getValue2() {
            // Supplies a new state holding false, the shown flag's starting value.
            return ColorOps.of( Boolean.FALSE);
        }
    }

    /** Modifier.clip(shape) (a moment's picture, MomentPostContent): see {@link Clips}. */
    public static ModifierRef clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return Clips.clip(modifier, shape);
    }

    /** The three parts one after another (the diary header's 小秘密 · … 看不到). */
    public static String join(String first, String second, String third) {
        // Plain concatenation, so a null part appears as the text null.
        return first + second + third;
    }

    /** The number between its lead and its tail (群设置's 文本统计 line): lead, n, tail. */
    public static String joinNumber(long n, String tail, String lead) {
        // Example: joinNumber(3, " items", "Total ") gives "Total 3 items".
        return lead + n + tail;
    }
}
