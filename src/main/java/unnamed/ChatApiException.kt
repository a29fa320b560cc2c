package unnamed

/**
 * A failed chat-API call, with the text shown to the user. [statusCode] and [errorBody] are the
 * HTTP status and raw body when the server answered; [wrongEndpoint] marks answers that suggest a
 * wrong address (404/405, or a reply that is not a chat API's); [hasDetail] marks a message taken
 * from the server's own error field.
 */
class ChatApiException @JvmOverloads constructor(
    message: String,
    @JvmField val statusCode: Int? = null,
    @JvmField val wrongEndpoint: Boolean = false,
    @JvmField val hasDetail: Boolean = false,
    @JvmField val errorBody: String? = null,
) : RuntimeException(message) {
    /** R8's defaults form: a set bit of [mask] (2, 4, 8, 16) takes that argument's default. */
    constructor(message: String, statusCode: Int?, wrongEndpoint: Boolean, hasDetail: Boolean, errorBody: String?, mask: Int) : this(
        message,
        if (mask and 2 != 0) null else statusCode,
        if (mask and 4 != 0) false else wrongEndpoint,
        if (mask and 8 != 0) false else hasDetail,
        if (mask and 16 != 0) null else errorBody,
    )
}
