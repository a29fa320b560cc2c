package unnamed

import java.io.File

/** A picked image waiting to become a sticker: the file and its size in pixels. */
class StickerFile(
    @JvmField val file: File,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val animated: Boolean,
)
