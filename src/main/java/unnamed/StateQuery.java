package unnamed;

/** Something that tells whether it is active. */
public interface StateQuery {
    boolean isActive();
}
