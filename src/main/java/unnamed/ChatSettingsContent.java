/*
 * Composable content lambda with two bodies, chosen by kind, which the constructor sets: kind 0
 * draws switches and time buttons from a ChatSettingsViewModel and a Context, and kind 1 draws a
 * delete icon button for a ChatPermission. invoke takes the Composer from arg2 and the changed bit
 * mask from arg3, and neither body uses arg1. Each body either renders or skips its group. Each
 * startReplaceGroup is closed by a matching composer.end, so group nesting stays balanced.
 * Callbacks are cached through rememberedValue and rebuilt only when their inputs change or
 * nothing is stored yet.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.util.Iterator;

public final class ChatSettingsContent implements TernaryFunction {
    /**
     * Chooses the body in invoke: 0 runs the view-model settings body and any other value runs the
     * delete-button body. Only the two constructors set it, to 0 or 1.
     */
    public final int kind;
    /**
     * Kind 0 passes it as the color argument of both description texts; kind 1 shows the delete
     * button only when it is non-zero.
     */
    public final long number;
    /**
     * Cast in invoke according to kind: a ChatSettingsViewModel for kind 0, a ChatPermission for
     * kind 1.
     */
    public final Object first;
    /**
     * A Context for kind 0, captured by the quiet-time click callbacks; a MutableState for kind 1,
     * captured by the delete callback.
     */
    public final Object second;

    /**
     * Builds the kind 1 variant, which draws the delete button.
     */
    public ChatSettingsContent(long number, ChatPermission chatPermission, MutableState mutableState) {
        kind = 1;
        this.number = number;
        this.first = chatPermission;
        this.second = mutableState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Compared with each rememberedValue result: a match means no callback is cached, so a new
        // one is built and stored with updateRememberedValue.
        Object empty = ComposerDefaults.EMPTY;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ChatSettingsViewModel viewModel = (ChatSettingsViewModel) first;
                    Context context = (Context) second;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Bit 0 of changed, and whether changed & 0x11 differs from 16, are passed to
                    // shouldExecute; for changed = 16 that gives 0 and false. When shouldExecute
                    // returns false, skipToGroupEnd runs in place of the whole body.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        StateValue freeTopicEnabled = viewModel.freeTopicEnabled;
                        StateValue quietHoursEnabled = viewModel.quietHoursEnabled;
                        // The value is read once here for the switch's checked state; the check
                        // below reads the state again.
                        boolean enabled = (Boolean) freeTopicEnabled.getValue();
                        boolean modelChanged = composer.changedObject(viewModel);
                        Object toggleCallback = composer.rememberedValue();
                        // Rebuilt when a different view model arrives, so the toggle never acts on
                        // an old model; otherwise the cached callback is reused across
                        // recompositions.
                        if (modelChanged || toggleCallback == empty) {
                            toggleCallback = new SettingsCallback(viewModel, 11);
                            composer.updateRememberedValue(toggleCallback);
                        }
                        SettingsSwitch.render("\u81ea\u7531\u627e\u8bdd\u9898",
                                "\u4e0d\u5fc5\u5148\u7ea6\u597d\uff0cTA \u4e5f\u53ef\u4ee5\u81ea\u5df1\u60f3\u804a\u4ec0\u4e48",
                                "\u9ed8\u8ba4\u5173\u95ed\u3002\u5f00\u542f\u540e\uff0cTA \u4f1a\u5076\u5c14\u770b\u770b\u6700\u8fd1\u7684\u804a\u5929\u548c\u8bb0\u5fc6\uff0c\u81ea\u884c\u51b3\u5b9a\u804a\u4ec0\u4e48\uff0c\u4e5f\u53ef\u4ee5\u4fdd\u6301\u5b89\u9759\u3002\u4e0e\u539f\u6765\u7684\u63d0\u9192\u548c\u300c\u804a\u5b8c\u518d\u8bf4\u4e00\u70b9\u300d\u5206\u522b\u8bbe\u7f6e\u3002",
                                enabled, (UnaryFunction) toggleCallback, composer, 438);
                        // Everything up to the matching end(false) is shown only while the first
                        // switch's state is true; the else branch opens an empty group instead.
                        if ((Boolean) viewModel.freeTopicEnabled.getValue()) {
                            composer.startReplaceGroup(-1664648941);
                            UiHelpers.column(null, new SpacedArrangement(8.0F, true, new AlignmentLambda(3)), null, null, 0, 0,
                                    CommonUtils.composableLambda(198343119, new SettingsContentLambda(viewModel, 3), composer),
                                    composer, 1572912, 61);
                            FrequencyLevels levels = FrequencyLevels.INSTANCE;
                            // Turns the stored integer level into a FrequencyLevel, whose minute
                            // bounds and maxPerDay build the description text.
                            FrequencyLevel level = FrequencyLevels.forLevel(((Number) viewModel.freeTopicLevel.getValue()).intValue());
                            int maxMinutes = level.maxMinutes;
                            String range;
                            // Index -1 is the default range; otherwise show hours when both bounds are whole hours
                            if (level.index == -1) {
                                range = "20 \u5206\u949f\u20134 \u5c0f\u65f6";
                            } else {
                                int minMinutes = level.minMinutes;
                                StringBuilder builder;
                                String suffix;
                                // Worked cases: bounds 120 and 240 pass and render 2 and 4 with
                                // this branch's suffix; bounds 60 and 90 fail because 90 % 60 is
                                // 30, so the minute values 60 and 90 are shown with the other
                                // suffix.
                                if (minMinutes % 60 == 0 && maxMinutes % 60 == 0) {
                                    int minHours = minMinutes / 60;
                                    int maxHours = maxMinutes / 60;
                                    builder = new StringBuilder();
                                    builder.append(minHours);
                                    builder.append("\u2013");
                                    builder.append(maxHours);
                                    suffix = " \u5c0f\u65f6";
                                } else {
                                    builder = new StringBuilder();
                                    builder.append(minMinutes);
                                    builder.append("\u2013");
                                    builder.append(maxMinutes);
                                    suffix = " \u5206\u949f";
                                }
                                range = builder.append(suffix).toString();
                            }
                            // Combines the chosen range text and level.maxPerDay into one
                            // sentence, shown after the column.
                            String description = "\u5927\u7ea6\u6bcf " + range
                                    + "\u8003\u8651\u4e00\u6b21\uff0c\u6bcf\u5929\u6700\u591a " + level.maxPerDay
                                    + " \u6b21\u8003\u8651\u673a\u4f1a\u3002\u6bcf\u6b21\u4f1a\u8bf7\u6c42\u6a21\u578b\uff0c\u7528\u5de5\u5177\u65f6\u53ef\u80fd\u8bf7\u6c42\u591a\u8f6e\uff1b\u5373\u4f7f\u9009\u62e9\u5b89\u9759\u4e5f\u4f1a\u6d88\u8017 token\u3002";
                            // Sizes 12 and 18 sp match the closing text at the end of this branch,
                            // which also uses the same color.
                            long fontSize = TextUnits.sp(12);
                            long lineHeight = TextUnits.sp(18);
                            long color = this.number;
                            Texts.text(description, null, color, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                                    null, composer, 24576, 48, 260074);
                            // The second switch follows the same remember pattern as the first,
                            // with its own callback built from the same view model.
                            boolean quietEnabled = (Boolean) quietHoursEnabled.getValue();
                            boolean modelChanged2 = composer.changedObject(viewModel);
                            Object quietCallback = composer.rememberedValue();
                            if (modelChanged2 || quietCallback == empty) {
                                quietCallback = new SettingsCallback(viewModel, 12);
                                composer.updateRememberedValue(quietCallback);
                            }
                            SettingsSwitch.render("\u81ea\u7531\u627e\u8bdd\u9898\u514d\u6253\u6270",
                                    "\u8fd9\u6bb5\u65f6\u95f4\u4e0d\u4e3b\u52a8\u5f00\u542f\u65b0\u8bdd\u9898",
                                    "\u53ea\u5f71\u54cd\u81ea\u7531\u627e\u8bdd\u9898\uff0c\u539f\u6765\u7ea6\u597d\u7684\u63d0\u9192\u548c\u804a\u5b8c\u8865\u5145\u4ecd\u6309\u5404\u81ea\u8bbe\u7f6e\u3002\u8d77\u6b62\u65f6\u95f4\u76f8\u540c\u8868\u793a\u5168\u5929\u514d\u6253\u6270\u3002",
                                    quietEnabled, (UnaryFunction) quietCallback, composer, 438);
                            // The time row is emitted only while quiet hours are on; the else
                            // branch opens and closes an empty group so both cases keep a group in
                            // this position.
                            if ((Boolean) quietHoursEnabled.getValue()) {
                                composer.startReplaceGroup(-1663945830);
                                // Row holding one button for the start time and one for the end time
                                RowPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, UiConstants.TOP, composer, 0);
                                // Node setup: compute the key hash, locals and modifier, start a
                                // reusable node, then fill it with measure policy, locals and key
                                // hash, then commit, then set the modifier.
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap locals = composer.currentCompositionLocalMap();
                                UiModifier modifier = ModifierMaterializer.materialize(composer, Modifiers.EMPTY);
                                composer.startReusableNode();
                                // A new LayoutNode is created only while the composer is
                                // inserting; otherwise useNode takes the existing node.
                                if (composer.inserting) {
                                    composer.createNode(LayoutNode.CONSTRUCTOR);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                                NodeUpdater.set(UiConstants.SET_RESOLVED_LOCALS, composer, locals);
                                Integer keyHashValue = keyHash;
                                NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                                NodeUpdater.commit(composer);
                                NodeUpdater.set(UiConstants.SET_MODIFIER, composer, modifier);
                                composer.startReplaceGroup(1094810734);
                                // Iterates TRUE then FALSE, so the start-time button is emitted
                                // before the end-time button.
                                Iterator iterator = UiHelpers.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE}).iterator();
                                while (iterator.hasNext()) {
                                    boolean isStart = (Boolean) iterator.next();
                                    int minutes;
                                    if (isStart) {
                                        minutes = ((Number) viewModel.quietStart.getValue()).intValue();
                                    } else {
                                        minutes = ((Number) viewModel.quietEnd.getValue()).intValue();
                                    }
                                    // Uses | rather than || so all four changed calls run on every
                                    // pass and the sequence of checks is the same each time.
                                    boolean anyChanged = composer.changedObject(context) | composer.changedObject(viewModel)
                                            | composer.changedBoolean(isStart) | composer.changedInt(minutes);
                                    Object onClick = composer.rememberedValue();
                                    if (anyChanged || onClick == empty) {
                                        // The click callback is rebuilt when the context, the
                                        // model, the side or the minute value changes, so it
                                        // always carries the current minutes.
                                        onClick = new QuietTimeClick(context, minutes, viewModel, isStart);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    // Each button's label comes from QuietTimeLabel, built with
                                    // the same side flag and minutes as its click callback.
                                    Buttons.button((ValueSupplier) onClick, null, false, null, null, null,
                                            CommonUtils.composableLambda(-866130137, new QuietTimeLabel(isStart, minutes), composer),
                                            composer, 805306368, 510);
                                }
                                // The three ends match, in reverse order, the loop group, the
                                // reusable row node and the quiet-hours group.
                                composer.end(false);
                                composer.end(true);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1663429773);
                                composer.end(false);
                            }
                            // Closing note with the same color and sizes, shown whenever the
                            // free-topic state is on, whether or not quiet hours are.
                            Texts.text("\u9996\u6b21\u804a\u5929\u540e\u751f\u6548\u3002\u6b63\u5728\u804a\u5929\u65f6\u4e0d\u6253\u65ad\uff0c\u804a\u5b8c\u81f3\u5c11\u7559 15 \u5206\u949f\u7a7a\u95f2\uff1b\u8fde\u7eed\u4e24\u8f6e\u4e3b\u52a8\u6d88\u606f\u6ca1\u6536\u5230\u56de\u590d\u5c31\u5148\u505c\u4e0b\u6765\u3002\u540e\u53f0\u6267\u884c\u65f6\u95f4\u4f1a\u53d7\u624b\u673a\u7701\u7535\u5f71\u54cd\uff0c\u5f00\u542f\u548c\u6539\u6863\u540e\u4f1a\u91cd\u65b0\u7b49\u5f85\u4e0b\u4e00\u6b21\u673a\u4f1a\u3002",
                                    null, color, TextUnits.sp(12), null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0,
                                    0, null, composer, 24582, 48, 260074);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1663265101);
                            composer.end(false);
                        }
                    } else {
                        // When rendering is not needed, the composer skips to the end of this
                        // group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 1 body: a delete icon button, gated by a non-zero number.
                    ChatPermission chatPermission = (ChatPermission) first;
                    MutableState mutableState = (MutableState) second;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The delete button is only shown for a non-zero value
                        if (this.number != 0L) {
                            composer.startReplaceGroup(-1417378653);
                            VectorIcon icon = AppIcons.deleteIcon();
                            Object onClick = composer.rememberedValue();
                            // Built only when nothing is remembered; no changed check runs here,
                            // so the first StateCallback is kept for this slot.
                            if (onClick == empty) {
                                onClick = new StateCallback(mutableState, 11);
                                composer.updateRememberedValue(onClick);
                            }
                            // The remembered callback and chatPermission are passed to the icon
                            // button together with the delete icon.
                            IconButtons.iconButton(icon, "\u5220\u9664", (ValueSupplier) onClick, chatPermission, null, null,
                                    false, 0L, 0.0F, composer, 432, 496);
                        } else {
                            // Opens a different group, so the single end(false) below closes
                            // whichever group was started.
                            composer.startReplaceGroup(-988986479);
                        }
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the kind 0 variant; number becomes the color of the description texts.
     */
    public ChatSettingsContent(ChatSettingsViewModel viewModel, long number, Context context) {
        kind = 0;
        this.first = viewModel;
        this.number = number;
        this.second = context;
    }
}
