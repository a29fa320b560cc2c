/*
 * Composes one row: a centred box node with a count label in the persona's text colour, then an
 * icon that reflects the expanded flag. All three values are fixed at construction, so a new
 * instance is needed when any of them changes.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
public final class ToggleRowRenderer implements ComposableLambda {
    public final int count;
    public final ChatPersona persona;
    public final boolean expanded;

    public ToggleRowRenderer(int count, ChatPersona persona, boolean expanded) {
        this.count = count;
        this.persona = persona;
        this.expanded = expanded;
    }

    @Override
    public final Object render(Object p1, Object p2, Object p3) {
        Composer composer = (Composer)p2;
        int changed = ((int)(p3));
        ((Composer2)p1).getClass();
        // The test is false only when bit 4 is set and bit 0 is clear: changed = 16 gives 16 & 17
        // = 16, so false, while 17 gives true.
        if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            RowPolicy measurePolicy = BoxLayoutFactory.create(BoxAlignment.CENTER, DisplayHelper.centerVertically, composer, 0x30);
            // Hash, current node and modifier are read before startGroup, then written into the
            // node by the setters below.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            Node currentNode = composer.getCurrentNode();
            Modifier2 modifier2 = UiComposables.applyModifierScoped(composer, Padding.DEFAULT);
            ComposeNode.Companion.getClass();
            composer.startGroup();
            // A node is created only while inserting. Otherwise the existing node is
            // reused, and the setters below run in both cases.
            if(composer.inserting) {
                composer.createNode(ActiveNode.NODE);
            }
            else {
                composer.useNode();
            }
            // The measure policy is set first, before the node, hash and modifier.
            ComposerSetter.set(DisplayHelper.MEASURE_POLICY, composer, measurePolicy);
            ComposerSetter.set(DisplayHelper.NODE, composer, currentNode);
            ComposerSetter.set(DisplayHelper.HASH, composer, compositeKeyHash);
            ComposerSetter.finish(composer);
            ComposerSetter.set(DisplayHelper.MODIFIER, composer, modifier2);
            // The count is concatenated into the label, so count 3 puts the digit 3 between the
            // two fixed text parts.
            ActionButton.show("做完的 " + this.count + " 件", null, this.persona.textColor, ColorOps.dp(13), FontWeights.LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x186000, 0, 0x3FFAA);
            ImageVector icon = this.expanded ? RoundedIcons.getRoundedExpandLess() : MapPickerUtils.getRoundedExpandMore();
            // Both the icon and its description string follow expanded, and the icon is tinted
            // with the persona's container colour.
            IconButtonHelper.show(icon, this.expanded ? "收起" : "展开", Colors.padded(Padding.DEFAULT, 20.0f), this.persona.containerColor, composer, 0x180, 0);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
