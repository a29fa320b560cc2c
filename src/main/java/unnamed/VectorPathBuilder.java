package unnamed;

/** Compose's vector PathBuilder under another name; see {@link PathBuilder}. */
public class VectorPathBuilder extends PathBuilder {
    public VectorPathBuilder() {
    }

    public VectorPathBuilder(int unused) {
    }
}
