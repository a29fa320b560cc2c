package unnamed;

/** Foundation-layout's Spacer under this name, handed on to {@link Spacers} (other members of the name belong to other parts). */
public final class MessageAttachments {
    /** ConfirmDialogAction 23 and 25 cache their icons here. */
    public static androidx.compose.ui.graphics.vector.ImageVector arrowDownIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector alignTopIcon;
    private MessageAttachments() {
    }

    /** A random number in the range (IllegalArgumentException when it is empty). */
    public static int randomInRange(kotlin.ranges.IntRange range) {
        return kotlin.ranges.RangesKt.random(range, kotlin.random.Random.Default);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** A new SupervisorJob (AppServices combines it with Dispatchers.Default for the app scope). */
    public static kotlinx.coroutines.CompletableJob getDispatcher() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }

    /** The stickers of the catalog that a message's text shows, in order. */
    public static java.util.List<Sticker> stickerLabels(ChatMessage message, AttachmentSource source) {
        java.util.ArrayList<Sticker> stickers = new java.util.ArrayList<>();
        for (Object segment : StickerMarkup.splitStickerText(message.content, source)) {
            if (segment instanceof StickerValue) {
                stickers.add(((StickerValue) segment).sticker);
            }
        }
        return stickers;
    }

    /**
     * A message's pictures as data URLs (the request's image parts): its photos (图1, 图2...), then
     * the stickers it shows; a missing file is left out.
     */
    public static java.util.List<String> stickerImages(ChatMessage message, AttachmentSource source) {
        java.util.ArrayList<String> images = new java.util.ArrayList<>();
        for (Object photo : MessageListCodec.decodeList(message.images)) {
            String url = source.dataUrl(((MessageImage) photo).file);
            if (url != null) {
                images.add(url);
            }
        }
        for (Sticker sticker : stickerLabels(message, source)) {
            String url = source.dataUrl(sticker.path);
            if (url != null) {
                images.add(url);
            }
        }
        return images;
    }

    /** Spacer(modifier) (ComposeContentLambda kind 2's gap after the icon). */
    public static void show(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** A Spacer of the given modifier, under DispatchLambda2's name. */
    public static void i(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        spacer(composer, modifier);
    }
}
