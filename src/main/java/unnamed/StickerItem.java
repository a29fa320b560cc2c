package unnamed;

/** One piece of a message split around its sticker tags (StickerMarkup.splitStickerText). */
public interface StickerItem {
}
