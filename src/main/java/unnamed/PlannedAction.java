package unnamed;

/** A step the tools plan to run later; FillRequest (fill id + query) is the one kind the code names. */
public interface PlannedAction {
}
