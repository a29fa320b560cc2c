package unnamed;

/** One event of the listening loop (a block of recorded samples is one). */
public interface ListenEvent {
}
