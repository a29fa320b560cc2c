package unnamed;

/** A sticker tag found in text: its range, the sticker it names (null if none) and the name. */
public final class StickerMatch {
    public final IndexRange range;
    public final Sticker sticker;
    public final String name;

    public StickerMatch(IndexRange range, Sticker sticker, String name) {
        this.range = range;
        this.sticker = sticker;
        this.name = name;
    }
}
