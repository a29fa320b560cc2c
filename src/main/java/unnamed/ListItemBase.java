package unnamed;

/** The base of a list's items (LabeledItem); it adds nothing of its own. */
public abstract class ListItemBase {
}
