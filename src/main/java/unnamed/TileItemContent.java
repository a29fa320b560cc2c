/*
 * Composes one row of a companion list. The item at the given index becomes a clickable,
 * full-width row with an avatar, a spacer and the name, and the name is bold when its id matches
 * selectedId. A click goes through an ItemClickHandler that is cached in the composer and built
 * again only when the callback or the entity changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

public final class TileItemContent implements ComposableLambda2 {
    public final List items;
    public final SuspendFunction1 onSelect;
    public final long selectedId;

    public TileItemContent(List items, SuspendFunction1 onSelect, long selectedId) {
        this.items = items;
        this.onSelect = onSelect;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When bits 6 of the incoming flags are clear, 4 or 2 is set from composer.f on the scope.
        // Bits 48 are filled the same way with 32 or 16 from composer.d on the index.
        if ((intValue2 & 6) == 0) {
            i = (composer.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        // If composer.R returns false, the method returns right after composer.U without building
        // the row.
        if (!composer.R(i & 1, (i & 147) != 146)) {
            composer.U();
            return Unit.INSTANCE;
        }
        // An index outside items makes get throw.
        CompanionEntity companionEntity = (CompanionEntity) this.items.get(intValue);
        composer.a0(-1693514045);
        Padding padding = Padding.EMPTY;
        Modifier2 fillWidth = Colors.fillMaxWidth(padding, 1.0f);
        SuspendFunction1 suspendFunction1 = this.onSelect;
        boolean changed = composer.f(suspendFunction1) | composer.h(companionEntity);
        Object remembered = composer.O();
        // The handler is rebuilt when either check reports true or when the cached value is the
        // EMPTY marker, and the new value is stored with j0.
        if (changed || remembered == ComposerState.EMPTY) {
            remembered = new ItemClickHandler(suspendFunction1, companionEntity, 1);
            composer.j0(remembered);
        }
        // The row fills the width, is clickable through the cached handler and gets 8f of padding.
        Modifier2 padded = PaddingUtils.padding(ComposeUtils.clickable(fillWidth, false, null, null, (Function0) remembered, 15), 0.0f, 8.0f, 1);
        VerticalAlignment alignment2 = DisplayHelper.centerVertically;
        RowPolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(BoxAlignment.START, alignment2, composer, 48);
        int hashCode = Long.hashCode(composer.T);
        ComposeNode localMap = composer.l();
        Modifier2 modifier2 = ModifierMaterializer.materialize(composer, padded);
        ComposeNode2.Companion.getClass();
        // emit the row node
        composer.d0();
        // composer.S chooses between creating the node with CONSTRUCTOR and calling m0. The
        // setters that follow apply the measure policy, local map, key hash and modifier, in that
        // order.
        if (composer.S) {
            composer.k(LayoutNodeFactory.CONSTRUCTOR);
        } else {
            composer.m0();
        }
        ComposerSetter.set(DisplayHelper.setMeasurePolicy, composer, measurePolicy);
        ComposerSetter.set(DisplayHelper.setLocalMap, composer, localMap);
        ComposerSetter.set(DisplayHelper.setKeyHash, composer, Integer.valueOf(hashCode));
        ComposerSetter.finishUpdate(composer);
        ComposerSetter.set(DisplayHelper.setModifier, composer, modifier2);
        String str = companionEntity.avatar;
        String str2 = companionEntity.name;
        String str3 = companionEntity.avatarEmoji;
        // Without an emoji, initials are built from the name, with "TA" given as the fallback.
        if (str3 == null) {
            str3 = ContextRunner.initials(str2, "TA");
        }
        ContextRunner.avatar(str, str3, 36.0f, null, composer, 384, 8);
        MessageAttachments.spacer(composer, Colors.width(padding, 12.0f));
        String label = StringUtils.trim(str2).toString();
        // A name that is blank after trimming is shown as "TA".
        if (label.length() == 0) {
            label = "TA";
        }
        ActionButton.text(label, null, 0L, ColorOps.sp(16), companionEntity.id == this.selectedId ? FontWeights.BOLD : FontWeights.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262062);
        composer.p(true);
        composer.p(false);
        return Unit.INSTANCE;
    }
}
