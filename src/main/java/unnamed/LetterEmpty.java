package unnamed;

/** A pending LetterState with no letter: RouteEffect only goes back to the main screen. */
public final class LetterEmpty implements LetterState {
    public static final LetterEmpty INSTANCE = new LetterEmpty();

    private LetterEmpty() {
    }
}
