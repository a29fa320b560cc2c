package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function2;

/** The code's SemanticsPropertyKey: holds the real key. */
public final class NamedKey {
    public final SemanticsPropertyKey real;

    public NamedKey(SemanticsPropertyKey real) {
        this.real = real;
    }

    /** A new key with Compose's default merge policy: the parent's value is kept. */
    public NamedKey(String name) {
        this(new SemanticsPropertyKey(name, (Function2) (parent, child) -> parent));
    }
}
