package unnamed;

/**
 * Types that only SwitchedTask's cases name and no file describes: case 0 hands its three
 * arguments to an R8-named object's {@code i}, case 5 calls an R8-named {@code a()} when the
 * editing ends. No file creates those cases (nor the objects), so each type holds just the member
 * its case calls. SwitchedTask imports them one by one.
 */
final class SwitchedTaskParts {
    private SwitchedTaskParts() {
    }

    /** Case 0's receiver. */
    interface ts0 {
        void i(nd1 block, rs0 second, f02 third);
    }

    /** Case 0's second argument. */
    interface rs0 {
    }

    /** Case 0's third argument. */
    interface f02 {
    }

    /** Case 5's callback once the editing ends while active. */
    interface to4 {
        void a();
    }
}
