/*
 * Draws a form as a Compose column. It starts with a line built from the formatted balance and an
 * optional hint, followed by a recipient section and an amount text field. An optional split-mode
 * row can add a nested include-self checkbox, and the form ends with a note and an optional
 * warning. The composable reads and writes several MutableState objects held in its fields. Click
 * handlers are cached in remembered slots: some are rebuilt when the states or the contact they
 * capture change, and others are created once. Each conditional branch opens and closes a
 * replaceable group with its own key, so the slot layout stays stable when conditions flip.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Set;

public final class RedPacketComposable implements BinaryFunction {
    /**
     * Optional value. When it is non-null and greater than $balance, a warning line is shown at
     * the end of the form.
     */
    public final Long $virtualBalance;
    /**
     * Set of contact ids that are selected. It is read to draw each recipient's selector and is
     * captured by that selector's click handler.
     */
    public final MutableState $selectedIds;
    /**
     * ContactItem entries. All of them are listed when $isMultiRecipient is true; otherwise only
     * the first one's name is used.
     */
    public final ArrayList $recipients;
    /**
     * Boolean state driving the pair of split-mode cards. While it is true, the $includeSelf
     * checkbox row is composed.
     */
    public final MutableState $isRandomSplit;
    /**
     * Text of the amount field, written back through a remembered StateUpdateAction.
     */
    public final MutableState $amountText;
    public final MutableState $includeSelf;
    public final TransferMode $packetType;
    /**
     * Formatted into the first line and compared against $virtualBalance.
     */
    public final long $balance;
    public final boolean $isMultiRecipient;
    /**
     * When true, the hint line under the balance is not drawn.
     */
    public final boolean $hideBalanceHint;

    public RedPacketComposable(long j, boolean z, boolean z2, TransferMode transferMode, ArrayList arrayList, MutableState mutableState, Long l, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$balance = j;
        this.$hideBalanceHint = z;
        this.$isMultiRecipient = z2;
        this.$packetType = transferMode;
        this.$recipients = arrayList;
        this.$amountText = mutableState;
        this.$virtualBalance = l;
        this.$selectedIds = mutableState2;
        this.$isRandomSplit = mutableState3;
        this.$includeSelf = mutableState4;
    }

    /**
     * Called by Compose with the composer and a changed-bits int. Returns Unit after either
     * emitting the content or skipping it.
     */
    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        final long j = this.$balance;
        ContentLambda contentLambda = DisplayHelper.MODIFIER_KEY;
        ContentLambda contentLambda2 = DisplayHelper.HASH_KEY;
        ContentLambda contentLambda3 = DisplayHelper.SCOPE_KEY;
        ContentLambda contentLambda4 = DisplayHelper.LAYOUT_KEY;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the changed bits is passed through, and the second argument is false only when
        // the low two bits equal 2. For example, 6 gives false and 5 gives true. When shouldUpdate
        // returns false, skipCurrentGroup keeps the previous output.
        if (composer.shouldUpdate(intValue & 1, (intValue & 3) != 2)) {
            // column that holds the whole form
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayoutFactory.create(new SpacedArrangement(8.0f, true, new AlignmentLambda(3)), DisplayHelper.COLUMN_ALIGNMENT, composer, 6);
            // Every layout node below is emitted with the same sequence, which must stay in order:
            // key hash, local map, modifier, start node, create or reuse, then four setters. Each
            // node is closed by a matching endGroup(true).
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeNode l0 = composer.currentLocalMap();
            Modifier2 columnModifier = UiComposables.applyModifierScoped(composer, Padding.DEFAULT);
            composer.startReusableNode();
            // When changedImpl is set, a new node is built from LayoutNode.CONSTRUCTOR; otherwise
            // the existing node in this slot is reused.
            if (composer.changedImpl) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, the local map, the key hash and the modifier into the
            // node through the four DisplayHelper keys.
            ComposerSetter.set(contentLambda4, composer, columnMeasurePolicy);
            ComposerSetter.set(contentLambda3, composer, l0);
            ChangedBits.setHashCode(hashCode, composer, contentLambda2, composer);
            ComposerSetter.set(contentLambda, composer, columnModifier);
            // The label wraps the AmountFormatter output for $balance between two fixed strings.
            String concatLongString = ChangedBits.concat("\u6211\u7684\u4f59\u989d\uff1a", AmountFormatter.format(j), " \u661f\u5e01");
            long fontSize = ColorOps.fontSize(13);
            ActionButton.show(concatLongString, null, 0L, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            // Both branches open a group with a distinct key. Toggling $hideBalanceHint therefore
            // swaps groups instead of shifting the slots that follow.
            if (!this.$hideBalanceHint) {
                composer.startReplaceableGroup(1260348068);
                ActionButton.show("\u4f59\u989d\u53ef\u4ee5\u5728\u53d1\u73b0\u9875\u7684\u94b1\u5305\u4e2d\u81ea\u884c\u8bbe\u7f6e\u3002", null, 0L, ColorOps.fontSize(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(416125769);
                composer.endGroup(false);
            }
            TransferMode transferMode = TransferMode.PACKET;
            boolean z = this.$isMultiRecipient;
            TransferMode transferMode2 = this.$packetType;
            ArrayList arrayList = this.$recipients;
            // Multi-recipient mode lists every contact with a selector; otherwise only a single
            // recipient name is shown.
            if (z) {
                composer.startReplaceableGroup(416186374);
                // The heading text depends on whether $packetType is TransferMode.PACKET.
                String str = transferMode2 == transferMode ? "\u9009\u62e9\u7fa4\u5185\u9886\u53d6\u4eba\uff08\u53ef\u591a\u9009\uff09" : "\u9009\u62e9\u6536\u6b3e AI\uff08\u5355\u9009\uff09";
                long fontSize2 = ColorOps.fontSize(13);
                ActionButton.show(str, null, 0L, fontSize2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                int size = arrayList.size();
                int i1 = 0;
                while (i1 < size) {
                    Object next = arrayList.get(i1);
                    i1++;
                    ContactItem contactItem = (ContactItem) next;
                    Modifier2 fillWidth = SizeModifiers.fillWidth(Padding.DEFAULT, 1.0f);
                    // Each contact gets its own full-width row node, which is closed by
                    // endGroup(true) after its name is drawn.
                    RowPolicy rowMeasurePolicy = BoxLayoutFactory.create(BoxAlignment.start, DisplayHelper.ROW_ALIGNMENT, composer, 48);
                    int i3 = Long.hashCode(composer.compositeKeyHash);
                    ComposeNode l = composer.currentLocalMap();
                    Modifier2 rowModifier = UiComposables.applyModifierScoped(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.changedImpl) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(contentLambda4, composer, rowMeasurePolicy);
                    ComposerSetter.set(contentLambda3, composer, l);
                    ChangedBits.setHashCode(i3, composer, contentLambda2, composer);
                    ComposerSetter.set(contentLambda, composer, rowModifier);
                    MutableState mutableState = this.$selectedIds;
                    // PACKET mode draws a CheckboxItem and other modes draw a SurfaceCard. Both
                    // read whether the contact's id is in $selectedIds.
                    if (transferMode2 == transferMode) {
                        composer.startReplaceableGroup(-126045757);
                        boolean contains = ((Set) mutableState.getValue()).contains(contactItem.id);
                        // The handler is rebuilt when either the selection state or the contact
                        // differs from the last composition, so the row never keeps a handler
                        // bound to a different contact.
                        boolean changedInstance = composer.changed(mutableState) | composer.changedInstance(contactItem);
                        Object rememberedValue = composer.rememberedValue();
                        // ComposerKt.EMPTY marks a slot that has not been filled yet, as on the
                        // first composition.
                        if (changedInstance || rememberedValue == ComposerKt.EMPTY) {
                            rememberedValue = new ContactCheckAction(contactItem, mutableState, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        CheckboxItem.draw(contains, (SuspendFunction1) rememberedValue, null, false, null, composer, 0, 60);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-125732347);
                        boolean contains2 = ((Set) mutableState.getValue()).contains(contactItem.id);
                        boolean changedInstance2 = composer.changed(mutableState) | composer.changedInstance(contactItem);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == ComposerKt.EMPTY) {
                            rememberedValue2 = new ContactToggleAction(25, contactItem, mutableState);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        UiHelpers2.SurfaceCard(contains2, (ValueSupplier) rememberedValue2, null, false, null, composer, 0);
                        composer.endGroup(false);
                    }
                    String str2 = contactItem.name;
                    // A blank name falls back to the contact id combined with the string "AI ".
                    if (StringUtils.isBlank(str2)) {
                        str2 = TextUtils2.concatLongString(contactItem.id, "AI ");
                    }
                    ActionButton.show(str2, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(417151931);
                // Single-recipient mode uses only the first contact. An empty list or a null name
                // falls back to a fixed string, while a blank non-null name is shown as it is.
                ContactItem contactItem2 = (ContactItem) CollectionUtilsKt.firstOrNull(arrayList);
                String str5;
                if (contactItem2 == null || (str5 = contactItem2.name) == null) {
                    str5 = "\u6682\u65e0\u89d2\u8272";
                }
                String concatLongString2 = "\u6536\u6b3e\u4eba\uff1a".concat(str5);
                long fontSize3 = ColorOps.fontSize(13);
                ActionButton.show(concatLongString2, null, 0L, fontSize3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                composer.endGroup(false);
            }
            MutableState mutableState2 = this.$amountText;
            String str3 = (String) mutableState2.getValue();
            Modifier2 b = SizeModifiers.fillWidth(Padding.DEFAULT, 1.0f);
            // The amount handler is rebuilt only when the $amountText state object itself changes.
            boolean changedInstance3 = composer.changed(mutableState2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == ComposerKt.EMPTY) {
                rememberedValue3 = new StateUpdateAction(mutableState2, 26);
                composer.updateRememberedValue(rememberedValue3);
            }
            TextFields.TextFieldWithDecorations(str3, (SuspendFunction1) rememberedValue3, b, false, null, SharedUtils.ColorCache, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            // The split-mode row is composed only for PACKET in multi-recipient mode.
            if (transferMode2 == transferMode && z) {
                composer.startReplaceableGroup(417590116);
                RowPolicy rowMeasurePolicy2 = BoxLayoutFactory.create(BoxAlignment.start, DisplayHelper.ROW_ALIGNMENT, composer, 48);
                int i4 = Long.hashCode(composer.compositeKeyHash);
                ComposeNode l2 = composer.currentLocalMap();
                Modifier2 rowModifier2 = UiComposables.applyModifierScoped(composer, Padding.DEFAULT);
                composer.startReusableNode();
                if (composer.changedImpl) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(contentLambda4, composer, rowMeasurePolicy2);
                ComposerSetter.set(contentLambda3, composer, l2);
                ChangedBits.setHashCode(i4, composer, contentLambda2, composer);
                ComposerSetter.set(contentLambda, composer, rowModifier2);
                MutableState mutableState3 = this.$isRandomSplit;
                // The first card is selected when $isRandomSplit is false and the second when it
                // is true, so exactly one card of the pair shows as selected.
                boolean z2 = !((Boolean) mutableState3.getValue()).booleanValue();
                Object rememberedValue4 = composer.rememberedValue();
                // These handlers capture only the state object. They are created once per slot and
                // never rebuilt.
                if (rememberedValue4 == ComposerKt.EMPTY) {
                    rememberedValue4 = new ToggleStateAction(mutableState3, 4);
                    composer.updateRememberedValue(rememberedValue4);
                }
                UiHelpers2.SurfaceCard(z2, (ValueSupplier) rememberedValue4, null, false, null, composer, 48);
                ActionButton.show("\u666e\u901a", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                boolean booleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == ComposerKt.EMPTY) {
                    rememberedValue5 = new ToggleStateAction(mutableState3, 5);
                    composer.updateRememberedValue(rememberedValue5);
                }
                UiHelpers2.SurfaceCard(booleanValue, (ValueSupplier) rememberedValue5, null, false, null, composer, 48);
                ActionButton.show("\u62fc\u624b\u6c14", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // Closes the split-mode row node before the include-self row is considered.
                composer.endGroup(true);
                // The include-self row is composed only while $isRandomSplit is true.
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(1260407966);
                    RowPolicy rowMeasurePolicy3 = BoxLayoutFactory.create(BoxAlignment.start, DisplayHelper.ROW_ALIGNMENT, composer, 48);
                    int i5 = Long.hashCode(composer.compositeKeyHash);
                    ComposeNode l3 = composer.currentLocalMap();
                    Modifier2 rowModifier3 = UiComposables.applyModifierScoped(composer, Padding.DEFAULT);
                    composer.startReusableNode();
                    if (composer.changedImpl) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(contentLambda4, composer, rowMeasurePolicy3);
                    ComposerSetter.set(contentLambda3, composer, l3);
                    ChangedBits.setHashCode(i5, composer, contentLambda2, composer);
                    ComposerSetter.set(contentLambda, composer, rowModifier3);
                    MutableState mutableState4 = this.$includeSelf;
                    boolean booleanValue2 = ((Boolean) mutableState4.getValue()).booleanValue();
                    Object rememberedValue6 = composer.rememberedValue();
                    if (rememberedValue6 == ComposerKt.EMPTY) {
                        rememberedValue6 = new StateUpdateAction(mutableState4, 25);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    CheckboxItem.draw(booleanValue2, (SuspendFunction1) rememberedValue6, null, false, null, composer, 48, 60);
                    ActionButton.show("\u6211\u4e5f\u53c2\u4e0e\u62a2\u7ea2\u5305\uff08\u4ec5\u62fc\u624b\u6c14\uff09", null, 0L, ColorOps.fontSize(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    composer.endGroup(true);
                    // Closes replaceable group 1260407966, after its row node was closed by
                    // endGroup(true) above.
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(418161353);
                    composer.endGroup(false);
                }
                // Closes replaceable group 417590116, which wraps the split-mode section.
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(418179209);
                composer.endGroup(false);
            }
            // The note text depends only on whether $packetType is PACKET.
            String str4 = transferMode2 == transferMode ? "\u53d1\u51fa\u540e\u7b49\u5f85\u771f\u5b9e\u9886\u53d6\uff0c24\u5c0f\u65f6\u672a\u9886\u53d6\u91d1\u989d\u9000\u56de\u3002\u62fc\u624b\u6c14\u7fa4\u7ea2\u5305\u53ef\u52fe\u9009\u81ea\u5df1\u53c2\u4e0e\u3002" : "\u53d1\u9001\u540e\u7b49\u5f85\u5bf9\u65b9\u786e\u8ba4\u6536\u6b3e\uff1b24\u5c0f\u65f6\u672a\u6536\u81ea\u52a8\u9000\u56de\u3002";
            long fontSize4 = ColorOps.fontSize(12);
            // The text colour comes from the ThemeColors provided through ThemeLocals.LocalColors
            // in the current composition.
            long j2 = ((ThemeColors) composer.consume(ThemeLocals.LocalColors)).textColor;
            ActionButton.show(str4, null, j2, fontSize4, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Long l4 = this.$virtualBalance;
            // The warning appears only when $virtualBalance is non-null and strictly greater than
            // $balance. For example, with a balance of 100, a virtual balance of 150 shows it,
            // while 100 or null hides it.
            if (l4 == null || l4.longValue() <= j) {
                composer.startReplaceableGroup(418643465);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(418534872);
                long j3 = ((ThemeColors) composer.consume(ThemeLocals.LocalColors)).warningColor;
                long fontSize5 = ColorOps.fontSize(12);
                ActionButton.show("\u865a\u62df\u4f59\u989d\u4e0d\u8db3", null, j3, fontSize5, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.endGroup(false);
            }
            // Closes the outer column node that was opened before the balance line.
            composer.endGroup(true);
        } else {
            // Skipping keeps the previously emitted content and its remembered handlers as they
            // were.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
