/*
 * Applies compose-ui's semantics modifier to the given modifier and wraps the result as a
 * ModifierRef; mergeDescendants folds the children's semantics into this node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** compose-ui's Modifier.semantics(mergeDescendants, properties) under its short name (see {@link ClickHelpers}). */
public final class lq3 {
    private lq3() {
    }

    @SuppressWarnings("unchecked")
    public static ModifierRef a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return ModifierRef.of(SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
