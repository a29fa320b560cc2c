/*
 * A key paired with a display label. toString returns only the label, so the key never appears in
 * text.
 */
package unnamed;

public final class LabeledItem extends ListItemBase {
    public final String key;
    public final String label;

    public LabeledItem(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
