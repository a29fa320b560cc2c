package unnamed

/** The option SseChatStream hands withChatContext: the request's own context, as given. */
object DefaultContextOption

/**
 * Runs [block] with a request's chat context. The first commit keeps only this function's frame
 * (SuspendLambdaState: a cache map, a key, a caught failure, a second context), not its body; here
 * the block runs once with the context it is given.
 */
suspend fun <T> withChatContext(context: ChatContext, option: Any?, block: suspend (ChatContext) -> T): T = block(context)
