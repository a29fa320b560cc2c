package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The one object behind the code's Modifier names (UiModifier, Modifier3, Modifier2, EmptyModifier, fk2, ck2,
 * Padding, FillModifier, ModifierRoot):
 * a real Compose modifier, handed on for folding, so Compose reads its elements as usual. Open for
 * the code's element names that are made with new (WeightModifier...).
 */
public class ModifierRef implements ck2, Padding, FillModifier, ModifierRoot, ModifierCompanion, FlexModifier {
    public static final ModifierRef EMPTY = new ModifierRef(Modifier.Companion);

    public final Modifier modifier;

    protected ModifierRef(Modifier modifier) {
        this.modifier = modifier;
    }

    public static ModifierRef of(Modifier modifier) {
        if (modifier instanceof ModifierRef) {
            return (ModifierRef) modifier;
        }
        return modifier == Modifier.Companion ? EMPTY : new ModifierRef(modifier);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierRef ? modifier.equals(((ModifierRef) other).modifier) : modifier.equals(other);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public String toString() {
        return modifier.toString();
    }
}
