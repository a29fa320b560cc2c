package unnamed

/** One web image the image search found: its title, direct URL, preview URL, source page and licence. */
class ImageResult(
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val thumbnailUrl: String,
    @JvmField val source: String,
    @JvmField val licence: String,
)

/** The image search's answer (AppTaskCoroutine 11): the hits, and data-URL previews of the first ones by number. */
class ImageSearchResult(
    @JvmField val candidates: List<ImageResult>,
    @JvmField val previews: List<Pair<Int, String>>,
)
