package unnamed;

/** Something an ActionDispatcher case 2 lambda releases. */
public interface Releasable {
    void release();
}
