/*
 * Singleton ComposerSetter that rejects every candidate in matches and throws
 * IllegalStateException with an empty message from unsupported.
 */
package unnamed;

public final class NeverMatch extends ComposerSetter {
    public static final NeverMatch INSTANCE = new NeverMatch();

    @Override
    public final boolean matches(Candidate candidate) {
        return false;
    }

    @Override
    public final Object unsupported() {
        throw new IllegalStateException("");
    }
}
