package unnamed;

/** Compose's vector PathBuilder under another name; see {@link PathBuilder}. */
public class PathCommands extends PathBuilder {
    public PathCommands() {
    }

    public PathCommands(int unused) {
    }
}
