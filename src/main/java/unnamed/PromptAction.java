/*
 * Composable content blocks chosen by kind. Each call takes a Composer and an Integer of change
 * flags, renders this.text alone or inside a fixed sentence, and returns Unit. Kinds 10 and 13
 * hand the text to a helper unconditionally. Every other kind asks the composer whether to compose
 * and otherwise skips the group. Kinds 0 and 1 add a font size, and kind 0 also sets a line height
 * and a height-limited scrolling modifier. Any kind without its own case renders the plain text.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
public final class PromptAction implements BinaryFunction {
    public final int kind;
    public final String text;

    /**
     * The first int is not stored; the result is the same as the two-argument constructor with
     * kind and text.
     */
    public PromptAction(int ignored, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 19: {
                final Composer composer2 = (Composer)o;
                final int intValue = (Integer)o2;
                // Bit 0 of the flags, and whether the low two bits differ from 2, are passed to
                // shouldCompose; e.g. flags 2 give (0, false) and flags 3 give (1, true). The same
                // test is used by every case except 10 and 13.
                if (composer2.shouldCompose(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The name appears twice in a deletion warning: the conversations with this
                    // one and the diaries it wrote are deleted for good, while the user's own
                    // diaries and to-dos stay.
                    final String text = "和" + this.text + "的所有对话、" + this.text + "写的日记会一起删掉，删了找不回来。你自己的日记和待办不受影响。";
                    // The plain cases pass null or zero for every optional argument, with trailing
                    // ints 0, 0 and 262142; kinds 0 and 1 pass different values.
                    TextViews.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                else {
                    composer2.skipGroup();
                }
                return unit;
            }
            case 18: {
                final Composer composer3 = (Composer)o;
                final int intValue2 = (Integer)o2;
                if (composer3.shouldCompose(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    // A title asking whether to delete the named item.
                    TextViews.text("删除" + this.text + "？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                else {
                    composer3.skipGroup();
                }
                return unit;
            }
            case 17: {
                final Composer composer4 = (Composer)o;
                final int intValue3 = (Integer)o2;
                if (composer4.shouldCompose(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    // concat throws when text is null, whereas the + concatenation used in the
                    // other cases would print "null".
                    TextViews.text("回应详情 ".concat(this.text), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                }
                else {
                    composer4.skipGroup();
                }
                return unit;
            }
            case 16: {
                final Composer composer5 = (Composer)o;
                final int intValue4 = (Integer)o2;
                if (composer5.shouldCompose(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    // This plain rendering is shared by kinds 2, 5, 6, 8, 14 and 16 and by unknown
                    // kinds.
                    TextViews.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                }
                else {
                    composer5.skipGroup();
                }
                return unit;
            }
            case 15: {
                final Composer composer6 = (Composer)o;
                final int intValue5 = (Integer)o2;
                if (composer6.shouldCompose(intValue5 & 0x1, (intValue5 & 0x3) != 0x2)) {
                    // A header for this update, with text after the separator dot.
                    TextViews.text("本次更新 · " + this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                }
                else {
                    composer6.skipGroup();
                }
                return unit;
            }
            case 14: {
                final Composer composer7 = (Composer)o;
                final int intValue6 = (Integer)o2;
                if (composer7.shouldCompose(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    TextViews.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                }
                else {
                    composer7.skipGroup();
                }
                return unit;
            }
            case 13: {
                final Composer composer8 = (Composer)o;
                ((Integer)o2).intValue();
                SpacingTokens.sectionText(this.text, composer8, ComposeFactory.changedFlags(1));
                return unit;
            }
            case 12: {
                final Composer composer9 = (Composer)o;
                final int intValue7 = (Integer)o2;
                if (composer9.shouldCompose(intValue7 & 0x1, (intValue7 & 0x3) != 0x2)) {
                    // Appends a sentence saying the named one will no longer remember this;
                    // because of concat, a null text throws.
                    TextViews.text(this.text.concat(" 就不再记得这件事了。"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                }
                else {
                    composer9.skipGroup();
                }
                return unit;
            }
            case 11: {
                final Composer composer10 = (Composer)o;
                final int intValue8 = (Integer)o2;
                if (composer10.shouldCompose(intValue8 & 0x1, (intValue8 & 0x3) != 0x2)) {
                    // A hint that the named one sees this one line every time, built around text.
                    TextViews.text("这条讲什么；" + this.text + " 每次都看得到这一句", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                }
                else {
                    composer10.skipGroup();
                }
                return unit;
            }
            case 10: {
                final Composer composer11 = (Composer)o;
                ((Integer)o2).intValue();
                // Like kind 13, this always calls its helper, here confirmText, with
                // ComposeFactory.changedFlags(1).
                UiHelpers2.confirmText(this.text, composer11, ComposeFactory.changedFlags(1));
                return unit;
            }
            case 9: {
                final Composer composer12 = (Composer)o;
                final int intValue9 = (Integer)o2;
                if (composer12.shouldCompose(intValue9 & 0x1, (intValue9 & 0x3) != 0x2)) {
                    // Asks whether to send it to the named recipient.
                    TextViews.text("寄给" + this.text + "？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                }
                else {
                    composer12.skipGroup();
                }
                return unit;
            }
            case 8: {
                final Composer composer13 = (Composer)o;
                final int intValue10 = (Integer)o2;
                if (composer13.shouldCompose(intValue10 & 0x1, (intValue10 & 0x3) != 0x2)) {
                    TextViews.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                }
                else {
                    composer13.skipGroup();
                }
                return unit;
            }
            case 7: {
                final Composer composer14 = (Composer)o;
                final int intValue11 = (Integer)o2;
                if (composer14.shouldCompose(intValue11 & 0x1, (intValue11 & 0x3) != 0x2)) {
                    // Puts the name in corner brackets inside a delete question.
                    TextViews.text("删除「" + this.text + "」？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                }
                else {
                    composer14.skipGroup();
                }
                return unit;
            }
            case 6: {
                final Composer composer15 = (Composer)o;
                final int intValue12 = (Integer)o2;
                if (composer15.shouldCompose(intValue12 & 0x1, (intValue12 & 0x3) != 0x2)) {
                    TextViews.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                }
                else {
                    composer15.skipGroup();
                }
                return unit;
            }
            case 5: {
                final Composer composer16 = (Composer)o;
                final int intValue13 = (Integer)o2;
                if (composer16.shouldCompose(intValue13 & 0x1, (intValue13 & 0x3) != 0x2)) {
                    TextViews.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                }
                else {
                    composer16.skipGroup();
                }
                return unit;
            }
            case 4: {
                final Composer composer17 = (Composer)o;
                final int intValue14 = (Integer)o2;
                if (composer17.shouldCompose(intValue14 & 0x1, (intValue14 & 0x3) != 0x2)) {
                    // Explains that reading aloud uses the named one's voice and that a service
                    // and voice are picked in the voice setting.
                    TextViews.text("朗读要用" + this.text + "的声音。在设置「TA 的声音」里选一个服务和音色就能用。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                }
                else {
                    composer17.skipGroup();
                }
                return unit;
            }
            case 3: {
                final Composer composer18 = (Composer)o;
                final int intValue15 = (Integer)o2;
                if (composer18.shouldCompose(intValue15 & 0x1, (intValue15 & 0x3) != 0x2)) {
                    // Asks the user to first choose a voice for the named one.
                    TextViews.text("先给" + this.text + "选一个声音", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                }
                else {
                    composer18.skipGroup();
                }
                return unit;
            }
            case 2: {
                final Composer composer19 = (Composer)o;
                final int intValue16 = (Integer)o2;
                if (composer19.shouldCompose(intValue16 & 0x1, (intValue16 & 0x3) != 0x2)) {
                    TextViews.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                }
                else {
                    composer19.skipGroup();
                }
                return unit;
            }
            case 1: {
                final Composer composer20 = (Composer)o;
                final int intValue17 = (Integer)o2;
                if (composer20.shouldCompose(intValue17 & 0x1, (intValue17 & 0x3) != 0x2)) {
                    // 11 sp goes in the fourth argument, and the trailing ints become 24576 and
                    // 262126 instead of 0 and 262142.
                    final long v = ColorOps.sp(11);
                    TextViews.text(this.text, null, 0L, v, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 24576, 0, 262126);
                }
                else {
                    composer20.skipGroup();
                }
                return unit;
            }
            case 0: {
                final Composer composer21 = (Composer)o;
                final int intValue18 = (Integer)o2;
                if (composer21.shouldCompose(intValue18 & 0x1, (intValue18 & 0x3) != 0x2)) {
                    // 12 sp font size and 17 sp line height; together with the modifier, the
                    // trailing ints are 24582, 48 and 260076.
                    final long fontSize = ColorOps.sp(12);
                    final long lineHeight = ColorOps.sp(17);
                    // height-limited, vertically scrollable text
                    final Modifier modifier = ScrollModifiers.scrollVertically(SizeModifiers.limitHeight(Modifiers.EMPTY, 0.0F, 460.0F, 1), ScrollModifiers.rememberScroll(composer21), true);
                    // The modifier caps the height between 0 and 460 and scrolls with state
                    // remembered in this composer, so longer text scrolls inside that box.
                    TextViews.text(this.text, modifier, 0L, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer21, 24582, 48, 260076);
                }
                else {
                    composer21.skipGroup();
                }
                return unit;
            }
            default: {
                final Composer composer22 = (Composer)o;
                final int intValue19 = (Integer)o2;
                if (composer22.shouldCompose(intValue19 & 0x1, (intValue19 & 0x3) != 0x2)) {
                    TextViews.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                }
                else {
                    composer22.skipGroup();
                }
                return unit;
            }
        }
    }

    /**
     * The usual constructor; kind chooses the case in apply and text is inserted into it.
     */
    public PromptAction(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
