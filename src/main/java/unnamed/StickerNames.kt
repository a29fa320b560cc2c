package unnamed

/**
 * The key two sticker names clash on: letters and digits only, lower-cased, so "Cat 1" and "cat1"
 * are one name. A name of only symbols or emoji has an empty key.
 */
fun nameKey(name: String): String = name.filter { it.isLetterOrDigit() }.lowercase()

