package unnamed;

/** Compose's vector DefaultFillType under another name; see {@link VectorDefaults}. */
public final class DefaultColor extends VectorDefaults {
}
