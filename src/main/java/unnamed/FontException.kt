package unnamed

/** A font import, save or delete that is refused; the message is shown to the user as it is. */
class FontException(message: String) : Exception(message)
