package unnamed;

import java.util.List;

/** The sticker catalog the chat resolves sticker tags against. */
public final class AttachmentSource {
    /** No stickers. */
    public static final AttachmentSource DEFAULT = new AttachmentSource(EmptyItems.INSTANCE);

    public final List stickers;

    public AttachmentSource(List stickers) {
        this.stickers = stickers;
    }
}
