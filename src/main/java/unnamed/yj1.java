package unnamed;

/** Compose's vector PathBuilder under another name; see {@link PathBuilder}. */
public class yj1 extends PathBuilder {
    public yj1() {
    }

    public yj1(int unused) {
    }
}
