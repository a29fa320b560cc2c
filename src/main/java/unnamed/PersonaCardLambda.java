/*
 * Builds the body of a settings-style card in one of three layouts chosen by kind, reusing the
 * same fields for different types in each layout. The layouts are a diary request with date,
 * title, quote and a status-dependent answer area; a thinking indicator with an elapsed-time label
 * and an expandable or clipped preview; and a connection test section driven by a view model's
 * loading and result state. invoke casts the fields back according to kind, so each constructor
 * and its branch must agree on what every slot holds.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;

/**
 * 三种卡片内容：0 日记条目，1 思考状态，2 连接测试按钮。
 */
public final class PersonaCardLambda implements ComposableLambda {
    /**
     * Set by each constructor; any value other than 0 or 1 takes the connection-test branch in
     * invoke.
     */
    public final int kind;
    /**
     * Holds the sender name for kind 0, the text to reveal for kind 1, and the main button's click
     * callback for kind 2.
     */
    public final Object title;
    /**
     * For kinds 0 and 1 this enables the answer buttons or the clipped preview; for kind 2 the
     * buttons are enabled only while it is false.
     */
    public final boolean showActions;
    /**
     * Holds a suspend callback for kind 0, the Boolean expanded state for kind 1, and the state
     * given to the list-picker click handler for kind 2.
     */
    public final Object onAction;
    /**
     * Supplies the icon, text, muted and button colors that every branch reads.
     */
    public final ChatPersona palette;
    /**
     * Holds the diary entry, the elapsed milliseconds (which may be null), or the view model,
     * depending on kind.
     */
    public final Object payload;

    public PersonaCardLambda(DiaryEntry entry, ChatPersona persona, String from, boolean showActions, SuspendFunction1 onAction) {
        this.kind = 0;
        this.payload = entry;
        this.palette = persona;
        this.title = from;
        this.showActions = showActions;
        this.onAction = onAction;
    }

    /**
     * busy is stored in showActions and the expanded state in onAction; the thinking branch reads
     * them back from those slots.
     */
    public PersonaCardLambda(String name, ChatPersona persona, boolean busy, Long elapsedMs, MutableState expanded) {
        this.kind = 1;
        this.title = name;
        this.palette = persona;
        this.showActions = busy;
        this.payload = elapsedMs;
        this.onAction = expanded;
    }

    /**
     * onTestConnection lands in title and onOpenProviders in onAction; the parameter names
     * describe how the default branch uses them.
     */
    public PersonaCardLambda(MailViewModel viewModel, boolean canTest, ChatPersona persona, ValueSupplier onTestConnection, MutableState onOpenProviders) {
        this.kind = 2;
        this.payload = viewModel;
        this.showActions = canTest;
        this.palette = persona;
        this.title = onTestConnection;
        this.onAction = onOpenProviders;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.foundation.layout.Arrangement.Horizontal contentAlignment = BoxAlignmentSpec.defaultArrangement;
        NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
        Padding base = Padding.base;
        Object optimizedGroups = ComposerKt.empty;
        // Fields are read into locals once here; each case then casts them to the types its own
        // constructor stored.
        boolean canTest = this.showActions;
        Unit result = Unit.INSTANCE;
        Object onOpenProviders = this.onAction;
        Object onTestConnection = this.title;
        ChatPersona persona = this.palette;
        Object model = this.payload;
        switch (kind) {
            case 0: {
                DiaryEntry entry = (DiaryEntry) model;
                String from = (String) onTestConnection;
                SuspendFunction1 onOpen = (SuspendFunction1) onOpenProviders;
                Composer2 $this$SettingsCard = (Composer2) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                $this$SettingsCard.getClass();
                // Runs the content unless bit 0 is clear and the 0x11 bits equal 16, in which case
                // skipToGroupEnd may reuse the earlier output. Example: $changed 16 can skip, 17
                // always runs.
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    // Column with children spaced 6 dp apart; the same node pattern repeats below
                    // for the inner row and later layouts.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(new CardStyle(6.0F, true, new ColorTransferFunction(3)), DisplayHelper.columnAlignment, $composer, 6);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    ComposeNode localMap = $composer.currentScope();
                    Padding rowBase = Padding.base;
                    Modifier columnModifier = ComposeNodeFactory.materialize($composer, rowBase);
                    ComposeNode2.companion.getClass();
                    // startNode, followed by createNode while inserting or by useNode on
                    // recomposition, has to come before the setters so that they apply to this
                    // layout node.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ContentLambda measurePolicySetter = DisplayHelper.measurePolicySetter;
                    // Measure policy, composition locals, key hash and modifier are written in
                    // this order. The outer node uses set plus commit for the key hash, while
                    // inner nodes use updateKeyHash.
                    ComposerSetter.set(measurePolicySetter, $composer, columnPolicy);
                    ContentLambda localMapSetter = DisplayHelper.localMapSetter;
                    ComposerSetter.set(localMapSetter, $composer, localMap);
                    Integer integer = keyHash;
                    ContentLambda keyHashSetter = DisplayHelper.keyHashSetter;
                    ComposerSetter.set(keyHashSetter, $composer, integer);
                    ComposerSetter.commit($composer);
                    ContentLambda modifierSetter = DisplayHelper.modifierSetter;
                    ComposerSetter.set(modifierSetter, $composer, columnModifier);
                    RowPolicy rowPolicy = BoxLayoutFactory.rowPolicy(contentAlignment, DisplayHelper.rowAlignment, $composer, 48);
                    int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                    ComposeNode rowLocalMap = $composer.currentScope();
                    Modifier rowModifier = ComposeNodeFactory.materialize($composer, rowBase);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposerSetter.set(measurePolicySetter, $composer, rowPolicy);
                    ComposerSetter.set(localMapSetter, $composer, rowLocalMap);
                    ChangedBits.updateKeyHash(rowKeyHash, $composer, keyHashSetter, $composer);
                    ComposerSetter.set(modifierSetter, $composer, rowModifier);
                    // The header row has an 18 dp icon in the persona icon color, an 8 dp gap, and
                    // the sender name joined to a fixed request phrase at 15 sp in the emphasized
                    // weight.
                    BoxAlignment icon = ColorMath.requestIcon();
                    long iconColor = persona.iconColor;
                    IconButtonHelper.icon(icon, null, Colors.size(rowBase, 18.0F), iconColor, $composer, 432, 0);
                    MessageAttachments.spacer($composer, Colors.width(rowBase, 8.0F));
                    ActionButton.showText(from.concat("想看你的小秘密"), null, persona.textColor, ColorOps.sp(15), FontWeights.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);
                    // endGroup(true) closes the header row node, so the texts that follow become
                    // children of the column.
                    $composer.endGroup(true);
                    DateTimeFormatter formatter = DateFormats.diaryDate;
                    long epochDay = entry.epochDay;
                    String quote = entry.quote;
                    // epochDay becomes a LocalDate and is formatted with the shared diary pattern;
                    // the getClass calls throw on a null result.
                    LocalDate input = LocalDate.ofEpochDay(epochDay);
                    input.getClass();
                    String dateText = input.format(DateFormats.diaryDate);
                    dateText.getClass();
                    String this_$iv = entry.title;
                    // A blank title is swapped for a placeholder, so the date line never ends with
                    // a bare separator.
                    if (StringUtils.isBlankString(this_$iv)) {
                        this_$iv = "没有标题";
                    }
                    ActionButton.showText(new StringBuilder(dateText).append(" · ").append((Object) this_$iv).toString(), null, persona.mutedColor, ColorOps.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                    // A non-blank quote appears in corner brackets at 15 sp with a 21 sp line
                    // height. The blank case still opens and closes an empty replace group under
                    // its own key, which keeps the group structure distinct between the two
                    // outcomes.
                    if (!StringUtils.isBlankString(quote)) {
                        $composer.startReplaceGroup(-789981921);
                        ActionButton.showText("「" + quote + "」", null, persona.textColor, ColorOps.sp(15), null, null, 0L, null, null, ColorOps.sp(21), 0, false, 0, 0, null, $composer, 24576, 48, 260074);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(-789864679);
                        $composer.endGroup(false);
                    }
                    String status = entry.status;
                    // Status is matched by hash code and then by equals, so only the exact strings
                    // declined, granted and pending get their own rows. Any other value, including
                    // one whose hash collides, falls through to the final message, and a null
                    // status throws here.
                    int hashCode = status.hashCode();
                    label0: {
                        if (hashCode != -682587753) {
                            if (hashCode != 280295099) {
                                if (hashCode == 568196142 && status.equals("declined")) {
                                    // The answered states each show one muted 13 sp line that
                                    // names the sender.
                                    $composer.startReplaceGroup(-1272383890);
                                    ActionButton.showText("没给" + from + "看", null, persona.mutedColor, ColorOps.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                                    $composer.endGroup(false);
                                    break label0;
                                }
                            } else if (status.equals("granted")) {
                                $composer.startReplaceGroup(-1272387474);
                                ActionButton.showText("给" + from + "看了", null, persona.mutedColor, ColorOps.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                                $composer.endGroup(false);
                                break label0;
                            }
                        } else if (status.equals("pending")) {
                            // Pending shows a row of two answer buttons, 8 dp apart with 4 dp of
                            // top padding, followed by a 12 sp note.
                            $composer.startReplaceGroup(-789773632);
                            CardStyle shape = new CardStyle(8.0F, true, new ColorTransferFunction(3));
                            Modifier modifier = PaddingUtils.paddingSides(rowBase, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                            RowPolicy buttonRowPolicy = BoxLayoutFactory.rowPolicy(shape, DisplayHelper.buttonRowAlignment, $composer, 6);
                            int buttonRowKeyHash = Long.hashCode($composer.compoundKeyHash);
                            ComposeNode buttonRowLocalMap = $composer.currentScope();
                            Modifier buttonRowModifier = ComposeNodeFactory.materialize($composer, modifier);
                            $composer.startNode();
                            if ($composer.inserting) {
                                $composer.createNode(constructor);
                            } else {
                                $composer.useNode();
                            }
                            ComposerSetter.set(measurePolicySetter, $composer, buttonRowPolicy);
                            ComposerSetter.set(localMapSetter, $composer, buttonRowLocalMap);
                            ChangedBits.updateKeyHash(buttonRowKeyHash, $composer, keyHashSetter, $composer);
                            ComposerSetter.set(modifierSetter, $composer, buttonRowModifier);
                            String text = "给" + from + "看";
                            // Each button wraps onOpen in a DecisionCallback, with 0 for the first
                            // button and 1 for the second. The callback is rebuilt only when
                            // onOpen changes or nothing is remembered yet, so recompositions reuse
                            // the same instance.
                            boolean changed = $composer.changed(onOpen);
                            Object value = $composer.rememberedValue();
                            if (changed || value == optimizedGroups) {
                                value = new DecisionCallback(onOpen, 0);
                                $composer.updateRememberedValue(value);
                            }
                            ValueSupplier it = (ValueSupplier) value;
                            boolean enabled = this.showActions;
                            // Both buttons take their enabled flag from showActions; when it is
                            // false the request stays visible but cannot be answered.
                            ToggleRow.render(text, true, enabled, it, $composer, 48);
                            boolean changed2 = $composer.changed(onOpen);
                            Object value2 = $composer.rememberedValue();
                            if (changed2 || value2 == optimizedGroups) {
                                value2 = new DecisionCallback(onOpen, 1);
                                $composer.updateRememberedValue(value2);
                            }
                            ToggleRow.render("不给", false, enabled, (ValueSupplier) value2, $composer, 54);
                            // Closes the button row node before the note text.
                            $composer.endGroup(true);
                            ActionButton.showText("给看只是这一次，日记还是锁着的。", null, persona.mutedColor, ColorOps.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                            $composer.endGroup(false);
                            break label0;
                        }
                        // Fallback for any status not matched above: a fixed muted line saying the
                        // secret is no longer there.
                        $composer.startReplaceGroup(-1272380881);
                        ActionButton.showText("这个小秘密已经不在了", null, persona.mutedColor, ColorOps.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                        $composer.endGroup(false);
                    }
                    // Closes the column node opened at the top of this branch.
                    $composer.endGroup(true);
                } else {
                    // Skipped content leaves the previously emitted nodes in place.
                    $composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                // In this layout title holds the text to reveal, payload holds the elapsed
                // milliseconds or null, and onAction holds the Boolean expanded state.
                String name = (String) onTestConnection;
                Long elapsedMs = (Long) model;
                StateHolder expanded2 = (MutableState) onOpenProviders;
                Composer2 $this$SettingsCard = (Composer2) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                $this$SettingsCard.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    // Uses the same column and row node setup as the diary branch, with 4 dp
                    // spacing, a 14 dp lightbulb icon and a 6 dp gap.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(new CardStyle(4.0F, true, new ColorTransferFunction(3)), DisplayHelper.columnAlignment, $composer, 6);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    ComposeNode localMap = $composer.currentScope();
                    Modifier columnModifier = ComposeNodeFactory.materialize($composer, base);
                    ComposeNode2.companion.getClass();
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ContentLambda measurePolicySetter = DisplayHelper.measurePolicySetter;
                    ComposerSetter.set(measurePolicySetter, $composer, columnPolicy);
                    ContentLambda localMapSetter = DisplayHelper.localMapSetter;
                    ComposerSetter.set(localMapSetter, $composer, localMap);
                    Integer integer2 = keyHash;
                    ContentLambda keyHashSetter = DisplayHelper.keyHashSetter;
                    ComposerSetter.set(keyHashSetter, $composer, integer2);
                    ComposerSetter.commit($composer);
                    ContentLambda modifierSetter = DisplayHelper.modifierSetter;
                    ComposerSetter.set(modifierSetter, $composer, columnModifier);
                    RowPolicy rowPolicy = BoxLayoutFactory.rowPolicy(contentAlignment, DisplayHelper.rowAlignment, $composer, 48);
                    int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                    ComposeNode rowLocalMap = $composer.currentScope();
                    Modifier rowModifier = ComposeNodeFactory.materialize($composer, base);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposerSetter.set(measurePolicySetter, $composer, rowPolicy);
                    ComposerSetter.set(localMapSetter, $composer, rowLocalMap);
                    ChangedBits.updateKeyHash(rowKeyHash, $composer, keyHashSetter, $composer);
                    ComposerSetter.set(modifierSetter, $composer, rowModifier);
                    BoxAlignment icon = CursorColumns.roundedLightbulb();
                    long iconColor = persona.iconColor;
                    IconButtonHelper.icon(icon, null, Colors.size(base, 14.0F), iconColor, $composer, 432, 0);
                    MessageAttachments.spacer($composer, Colors.width(base, 6.0F));
                    // 按秒、分钟拼出思考用时
                    String statusText;
                    // null shows the in-progress label, and anything under one second shows a
                    // fixed short label. Examples: 999 ms gives 0 s and the short label; 42000 ms
                    // gives 42 seconds; 120000 ms gives 120 s, which is exactly 2 minutes and is
                    // shown in minutes only; 125000 ms gives 125 s, which is shown as 2 minutes
                    // and 5 seconds.
                    if (elapsedMs == null) {
                        statusText = "在想…";
                    } else {
                        long seconds = elapsedMs / 1000L;
                        if (seconds < 1L) {
                            statusText = "想了一下";
                        } else {
                            String unit = " 秒";
                            if (seconds >= 60L) {
                                long remainder = seconds % 60L;
                                if (remainder != 0L) {
                                    statusText = ChangedBits.appendLong(remainder, " 秒", TextBuilders.startWith(seconds / 60L, "想了 ", " 分 "));
                                } else {
                                    seconds /= 60L;
                                    unit = " 分钟";
                                    statusText = ChangedBits.joinLong(seconds, "想了 ", unit);
                                }
                            } else {
                                statusText = ChangedBits.joinLong(seconds, "想了 ", unit);
                            }
                        }
                    }
                    ActionButton.showText(statusText, null, persona.mutedColor, ColorOps.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                    MessageAttachments.spacer($composer, Colors.width(base, 2.0F));
                    // The toggle icon and its content description both follow the expanded state,
                    // which is read again at each use.
                    BoxAlignment toggleIcon = ((Boolean) expanded2.getValue()).booleanValue() ? Icons.roundedExpandLess() : MapPickerUtils.expandMoreIcon();
                    String it = ((Boolean) expanded2.getValue()).booleanValue() ? "收起" : "展开";
                    long cacheSize = persona.mutedColor;
                    IconButtonHelper.icon(toggleIcon, it, Colors.size(base, 16.0F), cacheSize, $composer, 384, 0);
                    $composer.endGroup(true);
                    // Expanded shows the whole trimmed text at 13 sp with a 19 sp line height.
                    // Collapsed shows a clipped preview only when showActions is true; otherwise
                    // an empty replace group keeps the three outcomes under separate keys.
                    if (((Boolean) expanded2.getValue()).booleanValue()) {
                        $composer.startReplaceGroup(-1961014722);
                        ActionButton.showText(StringUtils.trimmed(name).toString(), null, persona.mutedColor, ColorOps.sp(13), null, null, 0L, null, null, ColorOps.sp(19), 0, false, 0, 0, null, $composer, 24576, 48, 260074);
                        $composer.endGroup(false);
                    } else if (canTest) {
                        $composer.startReplaceGroup(-1960861551);
                        // The preview box uses a height range ending at 57 dp and clips overflow,
                        // so long text is cut visually as well as by the length limit below.
                        Modifier modifier2 = PaddingUtils.clip(Colors.heightRange(base, 0.0F, 57.0F, 1));
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(DisplayHelper.boxAlignment, false);
                        int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                        ComposeNode boxLocalMap = $composer.currentScope();
                        Modifier boxModifier = ComposeNodeFactory.materialize($composer, modifier2);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposerSetter.set(measurePolicySetter, $composer, boxPolicy);
                        ComposerSetter.set(localMapSetter, $composer, boxLocalMap);
                        ChangedBits.updateKeyHash(boxKeyHash, $composer, keyHashSetter, $composer);
                        ComposerSetter.set(modifierSetter, $composer, boxModifier);
                        // Before display the text is cut with a limit of 400 and its trailing
                        // whitespace is removed.
                        String text2 = StringUtils.trimEnd(StringUtils.truncate(400, name)).toString();
                        long cacheSize2 = persona.mutedColor;
                        long fontSize = ColorOps.sp(13);
                        long lineHeight = ColorOps.sp(19);
                        ActionButton.showText(text2, Colors.wrapWidth(base, DisplayHelper.wrapAlignment, true), cacheSize2, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, $composer, 24624, 48, 260072);
                        // The first endGroup(true) closes the box node and the second call ends
                        // the replace group.
                        $composer.endGroup(true);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(-1960333001);
                        $composer.endGroup(false);
                    }
                    // Closes the column node of this branch.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // Here payload is the view model, title is the main button's click callback, and
                // onAction is the state handed to the list-picker handler.
                MailViewModel viewModel = (MailViewModel) model;
                ValueSupplier onTestConnection2 = (ValueSupplier) onTestConnection;
                MutableState onOpenProviders2 = (MutableState) onOpenProviders;
                Scope $this$SettingsCard = (Scope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                $this$SettingsCard.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    // The label switches to a connecting text while loadingState is true;
                    // otherwise it offers to test and list models.
                    String label = ((Boolean) viewModel.loadingState.getValue()).booleanValue() ? "正在连接…" : "测试并列出模型";
                    // Both settings buttons and the main button are enabled only while showActions
                    // is false.
                    boolean enabled2 = !canTest;
                    // The first button's SlotCallback is rebuilt whenever the view model instance
                    // changes.
                    boolean changed3 = $composer.changed(viewModel);
                    Object value3 = $composer.rememberedValue();
                    if (changed3 || value3 == optimizedGroups) {
                        value3 = new SlotCallback(viewModel, 6);
                        $composer.updateRememberedValue(value3);
                    }
                    SettingsButton.render(label, false, enabled2, (ValueSupplier) value3, $composer, 48, 0);
                    Collection models = (List) viewModel.resultsState.getValue();
                    // The list-picker button appears only when resultsState holds a non-null,
                    // non-empty list. Both outcomes open replace groups with separate keys and
                    // share the endGroup below.
                    if (models != null && !models.isEmpty()) {
                        $composer.startReplaceGroup(-694519225);
                        // This handler is created on the first composition and reused after that,
                        // since no input is compared for changes.
                        Object id = $composer.rememberedValue();
                        if (id == optimizedGroups) {
                            id = new ClickHandler(onOpenProviders2, 3);
                            $composer.updateRememberedValue(id);
                        }
                        SettingsButton.render("从列表里选", false, enabled2, (ValueSupplier) id, $composer, 3126, 0);
                    } else {
                        $composer.startReplaceGroup(-55188379);
                    }
                    $composer.endGroup(false);
                    // The main button fills the width with a minimum height of 48 dp and uses the
                    // shared button shape and 16 dp horizontal, 10 dp vertical padding. Its theme
                    // default colors take the persona button color as container and a neutral
                    // color for the other three slots.
                    Modifier buttonModifier = Colors.heightRange(Colors.fillWidth(base, 0.0F, 2), 48.0F, 0.0F, 2);
                    CornerShape buttonShape = CornerShapes.button;
                    PaddingValues defaultPadding = ColorTokens.defaultPadding;
                    long container = persona.buttonColor;
                    long neutral = BlackColor.neutral;
                    // The button's content is a remembered composable built from showActions.
                    ListUtils2.button(onTestConnection2, buttonModifier, enabled2, buttonShape, ColorTokens.buttonColors((ThemeContext) $composer.consume(LocalTheme.current)).withColors(container, neutral, neutral, neutral), null, null, new PaddingValues(16.0F, 10.0F, 16.0F, 10.0F), ComposeUtils.rememberComposable(1069599245, new ChatMentionLambda(canTest, 3), $composer), $composer, 817889328, 352);
                } else {
                    $composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
