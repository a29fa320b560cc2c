/*
 * Composable row body for a chat message status line. It lays out a vertically centered row and
 * draws the status text, then optionally a retry label and a delete label, each behind its own
 * keyed group. Captured values are fixed at construction and are only read on each invocation.
 * When the composer declines to compose, the whole group is skipped instead.
 */
package unnamed;

public final class RetryItemRow implements ComposableLambda {
    public final MomentAction $actionIcon;
    public final nd1 $activeActionColor;
    public final boolean $enabled;
    public final nd1 $inactiveActionColor;
    public final ChatMessage $item;
    public final nd1 $removeColor;
    public final boolean $showRemove;
    public final String $status;
    public final CallContext $t;

    public RetryItemRow(String status, CallContext t, boolean showRemove, boolean enabled, MomentAction actionIcon, nd1 activeActionColor, nd1 inactiveActionColor, ChatMessage item, nd1 removeColor) {
        this.$status = status;
        this.$t = t;
        this.$showRemove = showRemove;
        this.$enabled = enabled;
        this.$actionIcon = actionIcon;
        this.$activeActionColor = activeActionColor;
        this.$inactiveActionColor = inactiveActionColor;
        this.$item = item;
        this.$removeColor = removeColor;
    }

    @Override // unnamed.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeReceiver composeReceiver = (ComposeReceiver) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = ((Integer) obj3).intValue();
        composeReceiver.getClass();
        // Passes bit 0 of the mask, and whether bits 0 and 4 together differ from bit 4 alone. For
        // changed = 16 the second argument is false; for 17 or 0 it is true.
        if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            androidx.compose.ui.Alignment.Vertical horizontalAlignment = ComposeConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(BoxAlignment.START, horizontalAlignment, composer, 48);
            int hash = Long.hashCode(composer.compositionId);
            LocalValues scope = composer.currentScope();
            FlexModifier flexModifier = FlexModifier.EMPTY;
            Modifier2 modifier = Modifier3.materialized(composer, flexModifier);
            composer.startRestartGroup();
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(ActiveNode.FACTORY);
            } else {
                composer.useNode();
            }
            // Measure policy, scope, hash and modifier are written into the node's slots after it
            // is created or reused.
            ComposeSlots.setSlot(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeSlots.setSlot(ComposeConstants.SET_SCOPE, composer, scope);
            ComposeSlots.setSlot(ComposeConstants.SET_HASH, composer, Integer.valueOf(hash));
            ComposeSlots.endSlots(composer);
            ComposeSlots.setSlot(ComposeConstants.SET_MODIFIER, composer, modifier);
            // The status uses primaryColor only for the exact string 已停止 (stopped); any other
            // status uses secondaryColor.
            DialogHelper.Text(this.$status, new TextLayoutStyle(1.0f, false), ObjectsUtil.equal(this.$status, "已停止") ? this.$t.primaryColor : this.$t.secondaryColor, Lexer.toSp(13), null, null, 0L, null, null, Lexer.toSp(18), 0, false, 0, 0, null, composer, 24576, 48, 260072);
            if (this.$showRemove) {
                boolean enabled = this.$enabled;
                MomentAction messageContent = this.$actionIcon;
                // Retry appears when removal is shown and either the row is disabled or an action
                // icon is present. The enabled flag also picks the active or inactive tint.
                if (!enabled || messageContent != null) {
                    composer.startGroup(813648745);
                    BasicText.Spacer(composer, SizeModifiers.withSize(flexModifier, 10.0f));
                    DialogHelper.Text("重试", ObjectsUtil.iconPainter(flexModifier, null, enabled ? this.$activeActionColor : this.$inactiveActionColor, 255), this.$t.contentColor, Lexer.toSp(13), TextOverflowMode.ELLIPSIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                    composer.endGroup(false);
                } else {
                    // Empty branches still open and close a keyed group, so the group structure
                    // matches across recompositions.
                    composer.startGroup(814113869);
                    composer.endGroup(false);
                }
            } else {
                composer.startGroup(814113869);
                composer.endGroup(false);
            }
            // The delete label appears only when the message content is the empty string.
            if (this.$item.content.length() == 0) {
                composer.startGroup(814181635);
                BasicText.Spacer(composer, SizeModifiers.withSize(flexModifier, 10.0f));
                DialogHelper.Text("删除", ObjectsUtil.iconPainter(flexModifier, null, this.$removeColor, 255), this.$t.primaryColor, Lexer.toSp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                composer.endGroup(false);
            } else {
                composer.startGroup(814560269);
                composer.endGroup(false);
            }
            // Closes the restart group opened before the node was emitted.
            composer.endGroup(true);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
