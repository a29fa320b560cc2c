/*
 * Holds three suspendable bodies in one state-machine class, chosen by the variant each
 * constructor sets: variant 0 streams a chat request into a producer scope, variant 1 checks and
 * updates a transfer of the current session, and variant 2 numbers a counter and runs a keyed task
 * in a closable scope. apply makes a fresh copy through create, which copies the captured fields
 * and, for variants 0 and 2, stores the scope argument in subject, then starts it with a Unit
 * result. invokeSuspend resumes by label, so each step stores its next label before a call that
 * may suspend. The companion builds the streaming HTTP request, with optional thinking,
 * reasoning-effort and tools fields.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.serialization.json.JsonArray as JsonListNode
import kotlinx.serialization.json.JsonElement as JsonNode
import kotlinx.serialization.json.JsonObject as JsonMapNode
import unnamed.ChatContext as EndpointConfig
import unnamed.JsonFields as JsonAssemblerExtensions
import unnamed.NamedValueMap as JsonObjectAssembler

/**
 * The generic fields first, second, third, holder and subject mean different things per variant;
 * the constructors show which argument lands in each, and create and invokeSuspend cast them back
 * the same way.
 */
class ChatStreamCoroutine : CoroutineLambda, BinaryFunction {
    /**
     * Resume point of the state machine: 0 on the first run and set to the next step just before
     * each call that may suspend; any label a variant does not know raises an illegal-state error.
     */
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val flag: Boolean
    /**
     * holder and subject are var because invokeSuspend reuses them: variant 0 keeps the producer
     * scope in subject until launch, and variant 2 stores its scope and target counter here,
     * clearing both before running its task.
     */
    @JvmField var holder: Any? = null
    @JvmField var subject: Any? = null

    // Updates a transfer of the current session and reports failures through the error state.
    constructor(
        owner: UiActionsCoroutine,
        transferId: String,
        flag: Boolean,
        sessionState: MutableValueState<Any?>,
        errorState: MutableValueState<Any?>,
        busyState: MutableValueState<Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Unlike the other constructors, variant 1 keeps the owner in subject and the transfer id
        // in holder; create reads them back from these same fields.
        variant = 1
        subject = owner
        holder = transferId
        this.flag = flag
        first = sessionState
        second = errorState
        third = busyState
    }

    // Streams a chat request into the producer scope.
    constructor(
        config: EndpointConfig,
        flag: Boolean,
        apiClient: ApiClient,
        messages: List<ApiMessage>,
        tools: List<ToolSpec>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        holder = config
        this.flag = flag
        first = apiClient
        second = messages
        third = tools
    }

    // Assigns the next id to the counter and runs the task for the key inside the scope.
    constructor(
        counter: CounterHolder,
        hub: EventHub,
        key: Any?,
        flag: Boolean,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 2
        first = counter
        second = hub
        third = key
        this.flag = flag
    }

    /**
     * p1 is the scope receiver and p2 the completion; each branch builds a new instance, so this
     * one's label and fields stay untouched, then starts it with Unit as the result.
     */
    override fun apply(p1: Any?, p2: Any?): Any? {
        val done = UnitResult.INSTANCE
        return when (variant) {
            0 -> (create(p2 as Continuation<Any?>?, p1 as ProducerScope<Any?>?) as ChatStreamCoroutine).invokeSuspend(done)
            1 -> (create(p2 as Continuation<Any?>?, p1 as TaskScope?) as ChatStreamCoroutine).invokeSuspend(done)
            else -> (create(p2 as Continuation<Any?>?, p1 as ClosableScope?) as ChatStreamCoroutine).invokeSuspend(done)
        }
    }

    /**
     * Variants 0 and 2 record the scope value in subject of the copy, while variant 1 keeps the
     * owner there and so does not use value.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val coroutine = ChatStreamCoroutine(
                    holder as EndpointConfig,
                    flag,
                    first as ApiClient,
                    second as List<ApiMessage>,
                    third as List<ToolSpec>,
                    completion,
                )
                coroutine.subject = value
                coroutine
            }
            1 -> ChatStreamCoroutine(
                subject as UiActionsCoroutine,
                holder as String,
                flag,
                first as MutableValueState<Any?>,
                second as MutableValueState<Any?>,
                third as MutableValueState<Any?>,
                completion,
            )
            else -> {
                val coroutine = ChatStreamCoroutine(first as CounterHolder, second as EventHub, third, flag, completion)
                coroutine.subject = value
                coroutine
            }
        }
    }

    /**
     * Runs the stored variant's body from the step in label; it returns COROUTINE_SUSPENDED when a
     * called function suspends, and is called again later with that function's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val done = UnitResult.INSTANCE
        return when (variant) {
            0 -> {
                val apiClient = first as ApiClient
                val config = holder as EndpointConfig
                val scope = subject as ProducerScope<Any?>?
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val url = config.endpointUrl()
                        val model = config.model
                        // Joins endpoint and model with a pipe, so an endpoint u and model m give
                        // the key "u|m", which is then checked against the client's pending calls.
                        val modelKey = url + "|" + model
                        val knownReasoningModel = ReasoningModels.matches(model)
                        // Set only when the flag is off, the model counts as a reasoning model
                        // (by name or by the last path segment's prefix) and its key is not excluded.
                        val tryThinking = !flag &&
                            (knownReasoningModel || ReasoningModels.PREFIXES.any { prefix ->
                                val trimmed = model.trim().toString()
                                // The trimmed name serves as fallback, so a name without a slash
                                // is kept whole; "vendor/Abc-1" becomes "abc-1". Lowercasing with
                                // Locale.ROOT keeps the result the same on every device locale,
                                // and each prefix is then compared case-sensitively.
                                trimmed.substringAfterLast('/', trimmed).lowercase(Locale.ROOT)
                                    .startsWith(prefix as String, false)
                            }) &&
                            !apiClient.pendingCalls.contains(modelKey)
                        // The same box goes to the launched stream and to the close action, so
                        // both work on whatever the stream stores in it.
                        val collected = ObjectBox()
                        @Suppress("UNCHECKED_CAST")
                        CoroutineBuilders.launch(
                            scope,
                            StreamDispatchers.io,
                            null,
                            SseChatStream(
                                holder as EndpointConfig,
                                scope!!,
                                collected,
                                apiClient,
                                tryThinking,
                                modelKey,
                                second as List<ApiMessage>,
                                third as List<ToolSpec>,
                                flag,
                                knownReasoningModel,
                            )::invoke,
                            2,
                        )
                        val onClose = StreamCloseAction(10, collected)
                        // Clearing subject drops this instance's reference to the scope while it
                        // waits; label 1 makes the resumed call only check the result.
                        subject = null
                        label = 1
                        // Waits on the producer scope with onClose passed along; if the call
                        // returns without suspending, the body falls through and finishes with
                        // Unit.
                        if (ProducerSupport.suspendUntilClosed(scope, onClose, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the wait: only rethrows a failure carried in result.
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                done
            }
            1 -> {
                val transferId = holder as String
                val owner = subject as UiActionsCoroutine
                val busyState = third as MutableValueState<Any?>
                when (label) {
                    // Label 0 checks the start result here, while label 1 defers its check to the
                    // inner try, so a failed update is reported through the error state instead of
                    // escaping.
                    0 -> ResultChecks.throwIfFailure(result)
                    1 -> {}
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The outer try clears the busy flag and rethrows only for throwables the inner
                // catch lets through, such as Errors; an exception becomes a message in
                // errorState, and the flag is then cleared after both trys.
                try {
                    try {
                        if (label == 0) {
                            val sessionState: MutableValueState<Any?> = first as MutableValueState<Any?>
                            // A session with a null id throws here, and the inner catch turns that
                            // into a message in errorState.
                            val sessionId: Long = (sessionState.value as SessionInfo).id
                                ?: throw IllegalStateException("\u4f1a\u8bdd\u4e0d\u5b58\u5728")
                            val transfers = (owner.transferStore.state.value as TransferList).transfers
                            // A record passes only when its id, its session id and a completedAt
                            // of 0 all match; a record with the right id but completedAt 5 fails
                            // the check.
                            val belongsToSession = transfers.any {
                                val record = it as TransferRecord
                                record.id == transferId && record.sessionId == sessionId && record.completedAt == 0L
                            }
                            if (!belongsToSession) {
                                throw IllegalArgumentException("\u8be5\u8f6c\u8d26\u4e0d\u5c5e\u4e8e\u5f53\u524d\u4f1a\u8bdd")
                            }
                            label = 1
                            // The busy flag is only cleared once the update has finished.
                            if (owner.transferStore.updateTransfer(transferId, 0L, flag, System.currentTimeMillis(), this) === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwIfFailure(result)
                        }
                    } catch (e: Exception) {
                        val errorState = second as MutableValueState<Any?>
                        // A null message falls back to a fixed text, so errorState always gets a
                        // non-null value.
                        errorState.value = e.message ?: "\u64cd\u4f5c\u5931\u8d25"
                    }
                } catch (e: Throwable) {
                    StateUpdates.setFlag(busyState, false)
                    throw e
                }
                StateUpdates.setFlag(busyState, false)
                done
            }
            else -> {
                val hub = second as EventHub
                val counter = first as CounterHolder
                // Label 2 means the scoped task has already run, so only its result needs checking
                // before the optional event.
                if (label == 2) {
                    ResultChecks.throwIfFailure(result)
                } else {
                    val target: CounterHolder
                    val scope: ClosableScope
                    val nextValue: Any?
                    when (label) {
                        0 -> {
                            ResultChecks.throwIfFailure(result)
                            scope = subject as ClosableScope
                            val hubState = hub.state()
                            subject = scope
                            holder = counter
                            label = 1
                            // Takes the next number from the hub's shared AtomicInteger, so a
                            // value of 4 yields 5; scope and counter are saved in subject and
                            // holder, which is what label 1 reads back.
                            nextValue = (hubState.sequence.counter as AtomicInteger).incrementAndGet()
                            target = counter
                        }
                        1 -> {
                            target = holder as CounterHolder
                            scope = subject as ClosableScope
                            ResultChecks.throwIfFailure(result)
                            // On a resume at label 1 the number arrives as result instead.
                            nextValue = result
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // toInt narrows the number; the saved fields are then cleared and label 2 set
                    // before the task can suspend.
                    target.value = (nextValue as Number).toInt()
                    subject = null
                    holder = null
                    label = 2
                    // A closed scope stops the body with an illegal-state error before the task
                    // runs.
                    if (scope.closed.get()) {
                        Errors.illegalState("This scope has already been closed.")
                        return null
                    }
                    // Runs the task for the key in the scope's context; a suspended outcome
                    // returns here, and the resume enters at label 2.
                    val outcome = ScopedExecution.runWithContext(scope.context, ScopeTask(scope, third, null), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // With the flag on, emits the key, its hash code (0 for a null key) and the
                // counter's new value, so a null key and counter 5 give an event with 0 and 5.
                if (flag) {
                    hub.events.emit(ScopeEvent(third, third?.hashCode() ?: 0, counter.value))
                }
                done
            }
        }
    }

    companion object {
        // Builds the streaming chat completion request for the configured endpoint.
        @JvmStatic
        fun buildChatRequest(
            apiClient: ApiClient,
            messages: List<ApiMessage>,
            tools: List<ToolSpec>,
            enableThinking: Boolean,
            hasExplicitReasoningOptions: Boolean,
            config: EndpointConfig,
            supportsOpenAiReasoningEffort: Boolean,
        ): PersistedSender {
            // The request reuses the client's HTTP client, and the builder carries the bearer key
            // and asks for an event stream.
            val httpClient = apiClient.httpClient
            val builder = HttpRequestBuilder(9)
            builder.setUrl(config.endpointUrl())
            (builder.payload as HeaderList).put("Authorization", "Bearer " + config.apiKey)
            (builder.payload as HeaderList).put("Accept", "text/event-stream")

            // thinking is true when enableThinking is set, false when the endpoint supports
            // reasoning effort but no explicit options exist, and left out otherwise;
            // enableThinking off, support on and no options give a disabled thinking object.
            val thinkingToggle: Boolean? = when {
                enableThinking -> true
                supportsOpenAiReasoningEffort && !hasExplicitReasoningOptions -> false
                else -> null
            }
            // reasoning_effort is "low" only when support and explicit options are both present,
            // so a disabled thinking object and reasoning_effort never appear together.
            val reasoningEffort: String? = when {
                supportsOpenAiReasoningEffort && hasExplicitReasoningOptions -> "low"
                else -> null
            }

            val body = JsonObjectAssembler()
            JsonAssemblerExtensions.putString(body, "model", config.model)
            // stream is always true, matching the event-stream Accept header.
            JsonAssemblerExtensions.putBoolean(body, "stream", true)
            if (thinkingToggle != null) {
                val thinking = LinkedHashMap<String, JsonNode>()
                thinking.put("type", JsonValues.ofString(if (thinkingToggle) "enabled" else "disabled"))
                body.put(JsonMapNode(thinking), "thinking")
            }
            if (reasoningEffort != null) {
                JsonAssemblerExtensions.putString(body, "reasoning_effort", reasoningEffort)
            }

            val messageNodes = ArrayList<JsonNode>()
            for (message in messages) {
                // Every message is written with the same thinking choice, which may be null.
                val writer = MessageJsonWriter(15, message, thinkingToggle)
                val messageJson = JsonObjectAssembler()
                writer.write(messageJson)
                messageNodes.add(messageJson.build())
            }
            body.put(JsonListNode(messageNodes), "messages")

            // The tools key is left out of the body when the list is empty.
            if (!tools.isEmpty()) {
                val toolNodes = ArrayList<JsonNode>()
                for (tool in tools) {
                    val toolFields = LinkedHashMap<String, JsonNode>()
                    toolFields.put("type", JsonValues.ofString("function"))
                    val function = JsonObjectAssembler()
                    JsonAssemblerExtensions.putString(function, "name", tool.name)
                    JsonAssemblerExtensions.putString(function, "description", tool.description)
                    // The tool's parameters go into the function object exactly as given.
                    function.put(tool.parameters, "parameters")
                    toolFields.put("function", function.build())
                    toolNodes.add(JsonMapNode(toolFields))
                }
                body.put(JsonListNode(toolNodes), "tools")
            }

            // The body is serialized once to a string and sent as a POST with the client's JSON
            // media type; the caller gets a sender built from the client and this request.
            builder.setMethod("POST", RequestBodies.createRequestBody(body.build().toString(), ApiClient.JSON_MEDIA_TYPE))
            val request = OutgoingRequest(builder)
            return PersistedSender(httpClient, request)
        }
    }
}
