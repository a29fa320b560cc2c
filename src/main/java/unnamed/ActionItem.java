package unnamed;

/** One action of a message's menu: its label, its kind (the icon) and what a tap does. */
public final class ActionItem {
    public final String label;
    public final ActionIcon kind;
    public final nd1 onClick;

    public ActionItem(String label, ActionIcon kind, nd1 onClick) {
        this.label = label;
        this.kind = kind;
        this.onClick = onClick;
    }
}
