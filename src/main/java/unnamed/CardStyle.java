package unnamed;

/** Foundation-layout's spaced arrangement under another of the code's names; see {@link SpacedArrangement}. */
public class CardStyle extends SpacedArrangement {
    public CardStyle(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
