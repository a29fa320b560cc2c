package unnamed;

import java.util.Comparator;

/** R8's merged comparators, by kind: 15 orders sticker matches by where they start. */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 15:
                return Integer.compare(((StickerMatch) a).range.first, ((StickerMatch) b).range.first);
            default:
                throw new UnsupportedOperationException("comparator kind " + kind);
        }
    }
}
