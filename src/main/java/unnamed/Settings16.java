package unnamed;

/** Foundation-layout's spaced arrangement under another of the code's names; see {@link SpacedArrangement}. */
public class Settings16 extends SpacedArrangement {
    public Settings16(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
