/*
 * Applies semantics properties to a modifier and wraps the result as a ModifierRef, so callers
 * stay on the code's modifier type.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier.semantics(mergeDescendants, properties) under the name Coroutines gives it. */
public final class ClickHelpers {
    private ClickHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static ModifierRef clickable(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // With mergeDescendants true, the children's semantics are reported as one node.
        return ModifierRef.of(SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
