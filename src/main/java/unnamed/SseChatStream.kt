/*
 * Streams one chat request into a producer channel as parsed chunks, then closes the channel with
 * null on success or with the failure. invoke wraps streamChat in withChatContext, and streamChat
 * builds and runs the request, storing the live call in session so a cancellation can be told
 * apart from a network error. When the stream flag is on and the status is one of the listed
 * codes, the request is sent once more with streaming off. The body is read line by line as
 * server-sent events, and any collected tool calls are sent last as one ToolCalls item.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SseChatStream(
    private val source: ChatContext,
    private val sink: ProducerScope<Any?>,
    private val session: ObjectBox,
    private val client: ApiClient,
    private val stream: Boolean,
    private val model: String,
    private val tools: List<ApiMessage>,
    private val messages: List<ToolSpec>,
    private val verbose: Boolean,
    private val retry: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            withChatContext(source, DefaultContextOption) { context ->
                streamChat(scope, session, client, model, tools, messages, verbose, retry, sink, context, stream)
            }
            sink.close(null)
        } catch (e: ChatApiException) {
            sink.close(e)
        } catch (e: IOException) {
            // A canceled call passes its IOException through unchanged; any other IOException is
            // turned into a ChatApiException carrying a readable description.
            sink.close(if (session.call?.isCanceled() == true) e else ChatApiException(ApiClient.describeIOException(e)))
        } catch (e: Exception) {
            sink.close(e)
        }
    }

    companion object {
        private suspend fun streamChat(
            scope: CoroutineScope,
            session: ObjectBox,
            client: ApiClient,
            model: String,
            tools: List<ApiMessage>,
            messages: List<ToolSpec>,
            verbose: Boolean,
            retry: Boolean,
            sink: ProducerScope<Any?>,
            context: ChatContext,
            stream: Boolean
        ) {
            // Returning here sends nothing, and invoke then closes the channel normally.
            if (!scope.isActive) return
            var call = ChatStreamCoroutine.buildChatRequest(client, tools, messages, verbose, retry, context, stream)
            // The call is stored before execute so a cancellation during the request is visible to
            // the check in invoke.
            session.call = call
            var response = call.execute()
            // On one of these status codes the model is remembered and the request is sent again with the flag off
            if (stream && response.code in ApiClient.NON_RETRYABLE_CODES) {
                // The first response is closed before the second request so its connection is
                // released.
                response.close()
                client.pendingCalls.add(model)
                call = ChatStreamCoroutine.buildChatRequest(client, tools, messages, verbose, retry, context, false)
                session.call = call
                response = call.execute()
            }
            response.use {
                val body = response.body
                if (!response.isSuccessful) {
                    // The whole error body is read and turned into a thrown exception, and use
                    // still closes the response.
                    throw client.parseApiError(response.code, body.string())
                }
                val reader = body.source()
                val parser = SseChunkParser()
                val raw = StringBuilder()
                var sawData = false
                var hitDone = false
                while (true) {
                    val line = reader.readUtf8Line() ?: break
                    if (!line.startsWith("data:")) {
                        // Non-event lines are kept so the body can be parsed as a whole if no events arrive
                        if (raw.length < 200_000) {
                            raw.append(line)
                            raw.append('\n')
                        }
                        continue
                    }
                    // Drops the five-character prefix and surrounding spaces, so "data: {…}" gives
                    // "{…}".
                    val payload = line.substring(5).trim()
                    // An empty data line still counts as an event, which rules out the whole-body
                    // fallback.
                    if (payload.isEmpty()) {
                        sawData = true
                        continue
                    }
                    // Lines after the terminator are never read.
                    if (payload == "[DONE]") {
                        hitDone = true
                        break
                    }
                    sawData = true
                    for (chunk in parser.parseChunk(payload))
                        sink.channel.send(chunk)
                }
                // Only a body with no data lines and no terminator, such as a plain JSON reply to
                // the non-streaming request, is parsed as a whole.
                if (!sawData && !hitDone)
                    for (chunk in parser.parseFullBody(raw.toString()))
                        sink.channel.send(chunk)
                // Runs on every path, so chunks the parser is still holding are always sent.
                for (chunk in parser.flushPending())
                    sink.channel.send(chunk)
                val calls = parser.collectToolCalls()
                if (calls.isNotEmpty()) sink.channel.send(ToolCalls(calls))
            }
        }
    }
}
