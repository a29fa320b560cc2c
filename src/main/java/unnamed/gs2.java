package unnamed;

import java.util.NoSuchElementException;

/** R8's outlined throw of an empty sequence's first(): o throws NoSuchElementException with the message. */
public final class gs2 {
    private gs2() {
    }

    public static void o(String message) {
        throw new NoSuchElementException(message);
    }
}
