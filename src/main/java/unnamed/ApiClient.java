/*
 * Builds chat-completion flows and turns HTTP and network failures into short Chinese messages for
 * the user. The constructor stores the HTTP client and two key repositories. It also creates a
 * scope over ActionDispatcher(10), which parseApiError uses to parse response bodies, and an empty
 * concurrent set for pending calls. createFlow is the shared entry point: both the mask-based
 * defaults helper and the ChatClientFactory stream method build their flows through it.
 * parseApiError reads the body's "error" member through extractErrorMessage and pairs the result
 * with a message chosen by status code to build a ChatApiException.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ApiClient implements ChatClientFactory {
    public static final ApiClientCompanion Companion = new ApiClientCompanion();
    public static final ErrorLog JSON_MEDIA_TYPE;
    /**
     * Holds the status codes 400, 404 and 422, filled once in the static block.
     */
    public static final Set<Integer> NON_RETRYABLE_CODES;
    public final NetClient httpClient;
    public final KeyRepository sinkProvider;
    public final TimedSelector scope;
    /**
     * Built with ConcurrentHashMap.newKeySet, so several coroutines can add and remove entries
     * without extra locking.
     */
    public final ConcurrentHashMap.KeySetView pendingCalls;
    public final KeyRepository sourceProvider;

    static {
        ErrorLogCompanion companion = ErrorLog.companion;
        // JSON content type with an explicit UTF-8 charset, parsed once for the whole class.
        JSON_MEDIA_TYPE = SelectionRules.parseMediaType("application/json; charset=utf-8");
        NON_RETRYABLE_CODES = ArrayUtils.toSet(new Integer[]{400, 404, 422});
    }

    public ApiClient(NetClient httpClient, KeyRepository sinkProvider, KeyRepository sourceProvider) {
        this.httpClient = httpClient;
        this.sinkProvider = sinkProvider;
        this.sourceProvider = sourceProvider;
        // Besides running work, this scope acts as the JSON parser for error bodies in
        // parseApiError.
        this.scope = ComposeFactory.create(new ActionDispatcher(10));
        this.pendingCalls = ConcurrentHashMap.newKeySet();
    }

    // Uses the empty tool list and no listener when the matching mask bits are set.
    public static TimeoutBlock access$callWithDefaults(ApiClient self, ChatContext chatCtx, List messages, List tools, FlowListener listener, int mask) {
        // Each default is picked by its own bit, so mask 20 (4 | 16) gives both the empty tool
        // list and a null listener, while mask 0 keeps the caller's values.
        List toolList = (mask & 4) != 0 ? EmptyItems.INSTANCE : tools;
        BinaryFunction cb = (mask & 16) != 0 ? null : listener;
        // The stream flag is hard-wired to false here, so this helper always builds a
        // non-streaming flow.
        return self.createFlow(chatCtx, messages, toolList, false, cb);
    }

    /**
     * Type checks come before any look at the message text, so a timeout is reported as a timeout
     * even when its message mentions CLEARTEXT.
     */
    public static String describeIOException(IOException exception) {
        if (exception instanceof UnknownHostException) {
            return "找不到服务器：检查地址，或者网络是不是断了";
        } else if (exception instanceof SocketTimeoutException) {
            return "等太久没有回应，网络可能不太好";
        } else {
            String message = exception.getMessage();
            if (message != null && StringUtils.contains(message, "CLEARTEXT", true)) {
                return "只支持 https:// 开头的地址";
            } else {
                String message2 = exception.getMessage();
                // A null message falls back to the class name, so an EOFException with no message
                // yields "网络出错：EOFException".
                if (message2 == null) {
                    String simpleName = exception.getClass().getSimpleName();
                    return "网络出错：".concat(simpleName);
                } else {
                    return "网络出错：".concat(message2);
                }
            }
        }
    }

    public final ChatApiException parseApiError(int code, String body) {
        String message3;
        String message4;
        TimedSelector timedSelector = this.scope;

        Object parsed;
        try {
            // The getClass call throws when the body has no "error" member; that throw, bad JSON
            // and a non-object body are all caught below and end as a null detail.
            Object value = JsonPrimitives.parseObject(timedSelector.parse(body)).get("error");
            value.getClass();
            parsed = extractErrorMessage((JsonElement) value);
        } catch (Throwable th) {
            parsed = new Failure(th);
        }
        message3 = (String) (parsed instanceof Failure ? null : parsed);
        if (message3 == null) {
            // With no usable detail, a prefix of the raw body from StringUtils.take with 160 is
            // shown instead.
            message3 = StringUtils.take(160, body);
        }
        // Fixed text covers 401/403, 402, 404 and 429; any 5xx puts the code into the text, so 503
        // gives "服务那边出错了（503），过一会儿再试", and other codes such as 418 give "请求失败（418）".
        if (code == 401 || code == 403) {
            message4 = "API Key 不对，或者已经失效了";
        } else if (code == 402) {
            message4 = "账户余额不足";
        } else if (code == 404) {
            message4 = "地址或模型名不对（404）";
        } else if (code == 429) {
            message4 = "请求太频繁，或者额度用完了";
        } else if (500 <= code && code < 600) {
            message4 = "服务那边出错了（" + code + "），过一会儿再试";
        } else {
            message4 = "请求失败（" + code + "）";
        }
        if (!StringUtils.isBlank(message3)) {
            message4 = ChangedBits.join(message4, "\n", message3);
        }
        Object parsedAgain;
        try {
            // The body is parsed a second time so that hasDetail reflects only a real, non-blank
            // message from the JSON, not the raw-body fallback used for display.
            Object value = JsonPrimitives.parseObject(timedSelector.parse(body)).get("error");
            value.getClass();
            parsedAgain = extractErrorMessage((JsonElement) value);
        } catch (Throwable th) {
            parsedAgain = new Failure(th);
        }
        String detail = (String) (parsedAgain instanceof Failure ? null : parsedAgain);
        boolean hasDetail = detail != null && !StringUtils.isBlank(detail);
        // The boolean argument is true only for 404 and 405, and the full unshortened body is kept
        // on the exception.
        ChatApiException chatApiException = new ChatApiException(message4, Integer.valueOf(code), code == 404 || code == 405, hasDetail, body);
        return chatApiException;
    }

    /**
     * Hands a FetchWorker for these parameters to cg0.R with IoScheduler.INSTANCE and the caller's
     * continuation. The suspension marker passes through unchanged, and any other result is
     * reported as Unit.
     */
    public final Object runRequest(ChatContext parameters, Continuation reportSink) {
        CoroutineDispatcher coroutineDispatcher = DispatcherHolder.dispatcher;
        FetchWorker fetchWorker = new FetchWorker(parameters, this, null, 1);
        Object result = cg0.R(IoScheduler.INSTANCE, fetchWorker, reportSink);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final TimeoutBlock createFlow(ChatContext chatCtx, List messages, List tools, boolean stream, BinaryFunction listener) {
        // The getClass calls fail fast with a NullPointerException on a null context, message list
        // or tool list; listener alone may be null.
        chatCtx.getClass();
        messages.getClass();
        tools.getClass();
        NotifyFallbackCoroutine notifyFallbackCoroutine = new NotifyFallbackCoroutine(this, listener, chatCtx, messages, tools, stream);
        return new TimeoutBlock(4, notifyFallbackCoroutine);
    }

    /**
     * An object whose "message" is a non-null primitive yields that text, so {"message":"bad key"}
     * gives "bad key". Anything else yields element.toString(), so a string element keeps its JSON
     * quotes and a JSON-null message prints the whole object.
     */
    public static final String extractErrorMessage(JsonElement element) {
        JsonObject obj = element instanceof JsonObject ? (JsonObject) element : null;
        JsonElement messageElem = obj != null ? obj.get("message") : null;
        if (messageElem != null) {
            // getJsonPrimitive throws when "message" is an object or array; parseApiError catches
            // that and falls back to the raw body.
            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(messageElem);
            String content = primitive instanceof JsonNull ? null : primitive.getContent();
            if (content != null) return content;
        }
        return element.toString();
    }

    /** ChatClientFactory: the reply text of one streamed completion, without tools or notices. */
    @Override
    public final kotlinx.coroutines.flow.Flow<String> stream(ApiConfig config, List<ApiMessage> messages) {
        // The context carries an empty string as its last argument, and only the reply text is
        // kept from the flow.
        return ChatClientFactoryKt.replyText(createFlow(new ChatContext(config.getProvider(), config.getApiKey(), config.getModel(), ""), messages, EmptyItems.INSTANCE, true, null));
    }
}
