/*
 * Each instance is fixed to one kind at construction, and invoke dispatches on it. The three
 * arguments are a receiver, the UiComposer and an Integer of change bits. Most cases null-check
 * the receiver, ask the composer whether to run, then either emit an ActionButton.Label with a
 * fixed Chinese caption or skip the group. Case 19 paints a coloured row instead of text, and the
 * default case emits nothing; every path returns UnitValue.INSTANCE.
 */
package unnamed;

// Renders the text of one dialog or menu button; kind selects which one.
public final class MenuActionHandler implements TriCallback {
    /**
     * Kinds 0 to 28 have their own cases. Any other value, negatives included, falls to the
     * default branch that emits nothing.
     */
    public final int kind;

    public MenuActionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments arrive untyped and are cast per case, so passing the wrong types for a kind throws
     * ClassCastException rather than doing nothing.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            // Caption 取消, cancel. Cases 1, 14, 22 and 24 render the identical label, so editing
            // one leaves the others unchanged.
            case 0:
                MenuItemState menuItem = (MenuItemState) p0;
                UiComposer composer = (UiComposer) p1;
                // Unboxing throws NullPointerException if p2 is null.
                int bits = ((Integer) p2).intValue();
                // getClass only throws NullPointerException when the receiver is null; the item's
                // contents are never read.
                menuItem.getClass();
                // The second argument is false only when bit 4 is set and bit 0 clear. Bits 16
                // gives 16 & 17 = 16, so false, while 17 or 0 give true. The composer's answer
                // picks between emitting the label and skipping.
                if (composer.shouldExecute(bits & 1, (bits & 17) != 16)) {
                    // Every slot after the caption is null, 0, 0L or false, and the final mask
                    // 262142 is 0x3FFFE: bits 1 to 17 set, bit 0 clear. Calls that pass a colour
                    // or text size use other masks: 262138 in cases 20 and 23, and 262058 in case
                    // 7.
                    ActionButton.Label("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // On a declined pass the composer skips to the end of the current group and
                    // Label is not called.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same body and caption as case 0.
            case 1:
                MenuItemState menuItem2 = (MenuItemState) p0;
                UiComposer composer2 = (UiComposer) p1;
                int bits2 = ((Integer) p2).intValue();
                menuItem2.getClass();
                if (composer2.shouldExecute(bits2 & 1, (bits2 & 17) != 16)) {
                    ActionButton.Label("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 关上, close; case 4 is an exact duplicate.
            case 2:
                MenuItemState menuItem3 = (MenuItemState) p0;
                UiComposer composer3 = (UiComposer) p1;
                int bits3 = ((Integer) p2).intValue();
                menuItem3.getClass();
                if (composer3.shouldExecute(bits3 & 1, (bits3 & 17) != 16)) {
                    ActionButton.Label("关上", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 复制, copy; no other kind uses this text.
            case 3:
                MenuItemState menuItem4 = (MenuItemState) p0;
                UiComposer composer4 = (UiComposer) p1;
                int bits4 = ((Integer) p2).intValue();
                menuItem4.getClass();
                if (composer4.shouldExecute(bits4 & 1, (bits4 & 17) != 16)) {
                    ActionButton.Label("复制", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Identical to case 2.
            case 4:
                MenuItemState menuItem5 = (MenuItemState) p0;
                UiComposer composer5 = (UiComposer) p1;
                int bits5 = ((Integer) p2).intValue();
                menuItem5.getClass();
                if (composer5.shouldExecute(bits5 & 1, (bits5 & 17) != 16)) {
                    ActionButton.Label("关上", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 算了, never mind; cases 9, 11 and 13 repeat it unchanged.
            case 5:
                MenuItemState menuItem6 = (MenuItemState) p0;
                UiComposer composer6 = (UiComposer) p1;
                int bits6 = ((Integer) p2).intValue();
                menuItem6.getClass();
                if (composer6.shouldExecute(bits6 & 1, (bits6 & 17) != 16)) {
                    ActionButton.Label("算了", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 删除, delete, in the default colour. Cases 20 and 23 show the same word tinted
            // with the theme accent.
            case 6:
                MenuItemState menuItem7 = (MenuItemState) p0;
                UiComposer composer7 = (UiComposer) p1;
                int bits7 = ((Integer) p2).intValue();
                menuItem7.getClass();
                if (composer7.shouldExecute(bits7 & 1, (bits7 & 17) != 16)) {
                    ActionButton.Label("删除", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                // Here p0 is a Composer2 scope rather than a MenuItemState, so callers using kind
                // 7 must pass that type.
                Composer2 scope = (Composer2) p0;
                UiComposer composer8 = (UiComposer) p1;
                int bits8 = ((Integer) p2).intValue();
                scope.getClass();
                if (composer8.shouldExecute(bits8 & 1, (bits8 & 17) != 16)) {
                    // The only styled caption: 去设置, go to settings, in BlackColor.VALUE at text
                    // size 15 with FontWeights.EMPHASIS. It passes 1597830 instead of 6, and its
                    // mask 262058 is 84 below 262142, with bits 2, 4 and 6 cleared.
                    ActionButton.Label("去设置", null, BlackColor.VALUE, ColorOps.textSize(15), FontWeights.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 1597830, 0, 262058);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Plain 去设置 caption. Cases 10 and 12 are identical, and all three differ from case 7
            // only in styling and receiver type.
            case 8:
                MenuItemState menuItem8 = (MenuItemState) p0;
                UiComposer composer9 = (UiComposer) p1;
                int bits9 = ((Integer) p2).intValue();
                menuItem8.getClass();
                if (composer9.shouldExecute(bits9 & 1, (bits9 & 17) != 16)) {
                    ActionButton.Label("去设置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same as case 5.
            case 9:
                MenuItemState menuItem9 = (MenuItemState) p0;
                UiComposer composer10 = (UiComposer) p1;
                int bits10 = ((Integer) p2).intValue();
                menuItem9.getClass();
                if (composer10.shouldExecute(bits10 & 1, (bits10 & 17) != 16)) {
                    ActionButton.Label("算了", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same as case 8.
            case 10:
                MenuItemState menuItem10 = (MenuItemState) p0;
                UiComposer composer11 = (UiComposer) p1;
                int bits11 = ((Integer) p2).intValue();
                menuItem10.getClass();
                if (composer11.shouldExecute(bits11 & 1, (bits11 & 17) != 16)) {
                    ActionButton.Label("去设置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same as case 5.
            case 11:
                MenuItemState menuItem11 = (MenuItemState) p0;
                UiComposer composer12 = (UiComposer) p1;
                int bits12 = ((Integer) p2).intValue();
                menuItem11.getClass();
                if (composer12.shouldExecute(bits12 & 1, (bits12 & 17) != 16)) {
                    ActionButton.Label("算了", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same as case 8.
            case 12:
                MenuItemState menuItem12 = (MenuItemState) p0;
                UiComposer composer13 = (UiComposer) p1;
                int bits13 = ((Integer) p2).intValue();
                menuItem12.getClass();
                if (composer13.shouldExecute(bits13 & 1, (bits13 & 17) != 16)) {
                    ActionButton.Label("去设置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same as case 5.
            case 13:
                MenuItemState menuItem13 = (MenuItemState) p0;
                UiComposer composer14 = (UiComposer) p1;
                int bits14 = ((Integer) p2).intValue();
                menuItem13.getClass();
                if (composer14.shouldExecute(bits14 & 1, (bits14 & 17) != 16)) {
                    ActionButton.Label("算了", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same as case 0.
            case 14:
                MenuItemState menuItem14 = (MenuItemState) p0;
                UiComposer composer15 = (UiComposer) p1;
                int bits15 = ((Integer) p2).intValue();
                menuItem14.getClass();
                if (composer15.shouldExecute(bits15 & 1, (bits15 & 17) != 16)) {
                    ActionButton.Label("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 关闭, close, a different word from the 关上 of cases 2 and 4; case 25 repeats
            // it.
            case 15:
                MenuItemState menuItem15 = (MenuItemState) p0;
                UiComposer composer16 = (UiComposer) p1;
                int bits16 = ((Integer) p2).intValue();
                menuItem15.getClass();
                if (composer16.shouldExecute(bits16 & 1, (bits16 & 17) != 16)) {
                    ActionButton.Label("关闭", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 领取红包, claim red packet.
            case 16:
                MenuItemState menuItem16 = (MenuItemState) p0;
                UiComposer composer17 = (UiComposer) p1;
                int bits17 = ((Integer) p2).intValue();
                menuItem16.getClass();
                if (composer17.shouldExecute(bits17 & 1, (bits17 & 17) != 16)) {
                    ActionButton.Label("领取红包", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 确认收款, confirm receipt.
            case 17:
                MenuItemState menuItem17 = (MenuItemState) p0;
                UiComposer composer18 = (UiComposer) p1;
                int bits18 = ((Integer) p2).intValue();
                menuItem17.getClass();
                if (composer18.shouldExecute(bits18 & 1, (bits18 & 17) != 16)) {
                    ActionButton.Label("确认收款", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 退还转账, return the transfer.
            case 18:
                MenuItemState menuItem18 = (MenuItemState) p0;
                UiComposer composer19 = (UiComposer) p1;
                int bits19 = ((Integer) p2).intValue();
                menuItem18.getClass();
                if (composer19.shouldExecute(bits19 & 1, (bits19 & 17) != 16)) {
                    ActionButton.Label("退还转账", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Unlike every other case, p0 is a ContextMenuColors whose value feeds the output, so
            // its change state is tracked in the bits.
            case 19:
                androidx.compose.foundation.contextmenu.ContextMenuColors listItemData = (androidx.compose.foundation.contextmenu.ContextMenuColors) p0;
                UiComposer composer20 = (UiComposer) p1;
                int bits20 = ((Integer) p2).intValue();
                // When bits 1 and 2 carry no answer for p0, the composer is asked: a changed value
                // adds 4, an unchanged one adds 2.
                if ((bits20 & 6) == 0) {
                    bits20 |= composer20.changed(listItemData) ? 4 : 2;
                }
                // Mask 19 and blocked value 18 replace 17 and 16. Starting at 0 with p0 unchanged
                // gives 2, and 2 & 19 = 2, so it runs. Starting at 16 gives 18, which blocks it,
                // and a changed p0 makes 20, which runs.
                if (composer20.shouldExecute(bits20 & 1, (bits20 & 19) != 18)) {
                    // Draws a full-width row of height Dimens.ROW_HEIGHT with
                    // Dimens.VERTICAL_PADDING applied. The row is painted in the colour
                    // ContextMenuParts.iconColor derives from p0, with ListUtils2.SHAPE as the
                    // shape.
                    ButtonRenderer.Render(ColorUtils.background(SizeModifiers.height(SizeModifiers.fillWidth(PaddingUtils.paddingSymmetric(Padding.EMPTY, 0.0f, Dimens.VERTICAL_PADDING, 1), 1.0f), Dimens.ROW_HEIGHT), ContextMenuParts.iconColor(listItemData), ListUtils2.SHAPE), composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same caption as case 6, but coloured from the theme.
            case 20:
                MenuItemState menuItem19 = (MenuItemState) p0;
                UiComposer composer21 = (UiComposer) p1;
                int bits21 = ((Integer) p2).intValue();
                menuItem19.getClass();
                // The theme lookup sits inside the executing branch, so skipped passes never read
                // ThemeLocals.COLORS.
                if (composer21.shouldExecute(bits21 & 1, (bits21 & 17) != 16)) {
                    // Uses the accentColor of the ChatPersona held in ThemeLocals.COLORS. The mask
                    // here is 262138, 4 below 262142, so bit 2 is cleared alongside the colour.
                    ActionButton.Label("删除", null, ((ChatPersona) composer21.consume(ThemeLocals.COLORS)).accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262138);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 保存, save.
            case 21:
                MenuItemState menuItem20 = (MenuItemState) p0;
                UiComposer composer22 = (UiComposer) p1;
                int bits22 = ((Integer) p2).intValue();
                menuItem20.getClass();
                if (composer22.shouldExecute(bits22 & 1, (bits22 & 17) != 16)) {
                    ActionButton.Label("保存", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same as case 0.
            case 22:
                MenuItemState menuItem21 = (MenuItemState) p0;
                UiComposer composer23 = (UiComposer) p1;
                int bits23 = ((Integer) p2).intValue();
                menuItem21.getClass();
                if (composer23.shouldExecute(bits23 & 1, (bits23 & 17) != 16)) {
                    ActionButton.Label("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same as case 20, an accent-coloured 删除.
            case 23:
                MenuItemState menuItem22 = (MenuItemState) p0;
                UiComposer composer24 = (UiComposer) p1;
                int bits24 = ((Integer) p2).intValue();
                menuItem22.getClass();
                if (composer24.shouldExecute(bits24 & 1, (bits24 & 17) != 16)) {
                    ActionButton.Label("删除", null, ((ChatPersona) composer24.consume(ThemeLocals.COLORS)).accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same as case 0.
            case 24:
                MenuItemState menuItem23 = (MenuItemState) p0;
                UiComposer composer25 = (UiComposer) p1;
                int bits25 = ((Integer) p2).intValue();
                menuItem23.getClass();
                if (composer25.shouldExecute(bits25 & 1, (bits25 & 17) != 16)) {
                    ActionButton.Label("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same as case 15.
            case 25:
                MenuItemState menuItem24 = (MenuItemState) p0;
                UiComposer composer26 = (UiComposer) p1;
                int bits26 = ((Integer) p2).intValue();
                menuItem24.getClass();
                if (composer26.shouldExecute(bits26 & 1, (bits26 & 17) != 16)) {
                    ActionButton.Label("关闭", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 重命名, rename.
            case 26:
                MenuItemState menuItem25 = (MenuItemState) p0;
                UiComposer composer27 = (UiComposer) p1;
                int bits27 = ((Integer) p2).intValue();
                menuItem25.getClass();
                if (composer27.shouldExecute(bits27 & 1, (bits27 & 17) != 16)) {
                    ActionButton.Label("重命名", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 上移, move up; case 28 holds the opposite 下移.
            case 27:
                MenuItemState menuItem26 = (MenuItemState) p0;
                UiComposer composer28 = (UiComposer) p1;
                int bits28 = ((Integer) p2).intValue();
                menuItem26.getClass();
                if (composer28.shouldExecute(bits28 & 1, (bits28 & 17) != 16)) {
                    ActionButton.Label("上移", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Caption 下移, move down.
            case 28:
                MenuItemState menuItem27 = (MenuItemState) p0;
                UiComposer composer29 = (UiComposer) p1;
                int bits29 = ((Integer) p2).intValue();
                menuItem27.getClass();
                if (composer29.shouldExecute(bits29 & 1, (bits29 & 17) != 16)) {
                    ActionButton.Label("下移", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // The casts still run and throw ClassCastException on wrong types. Nothing is emitted
            // and no skip is requested.
            default:
                ListScope listScope = (ListScope) p0;
                UiComposer composer30 = (UiComposer) p1;
                ((Integer) p2).getClass();
                return UnitValue.INSTANCE;
        }
    }
}
