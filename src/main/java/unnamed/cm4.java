package unnamed;

/** Compose's vector DefaultFillType under another name; see {@link VectorDefaults}. */
public final class cm4 extends VectorDefaults {
}
