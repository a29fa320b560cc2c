package unnamed

/** Which web images the image search offers (AppTaskCoroutine 11) and a web avatar may use. */
object ImageFilter {
    /** The image types an avatar can be made from. */
    @JvmField val MIME_TYPES: Set<String> = setOf("image/jpeg", "image/png", "image/webp")

    @JvmStatic
    fun isSupportedMime(mime: String?): Boolean = mime != null && mime.trim().lowercase() in MIME_TYPES

    /** An https address of a public host: no IP literal of a private range, no localhost. */
    @JvmStatic
    fun isAllowedUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val parsed = runCatching { java.net.URI(url) }.getOrNull() ?: return false
        val host = parsed.host?.lowercase() ?: return false
        if (parsed.scheme?.lowercase() != "https" || parsed.userInfo != null || host == "localhost" || host.endsWith(".local")) return false
        if (Regex("^[0-9.]+$").matches(host) || ':' in host) {
            val address = runCatching { java.net.InetAddress.getByName(host) }.getOrNull() ?: return false
            if (address.isLoopbackAddress || address.isSiteLocalAddress || address.isLinkLocalAddress || address.isAnyLocalAddress) return false
        }
        return true
    }
}
