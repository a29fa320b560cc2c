/*
 * Runs two connection checks against a chat endpoint as resumable suspend bodies that share one
 * ApiClient. q copies the probe with the call's ChatContext stored in input, and s runs the
 * blocking request. Both checks send the API key as a Bearer header, read the whole body before
 * checking the status, and close the response on every path. They turn I/O errors and non-JSON
 * replies into ChatApiException with user-facing text.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Label 0 fetches the endpoint's model list; any other label sends a one-token test chat request.
public final class ModelProbe extends q54 implements ce1 {
    /**
     * This holds the ChatContext given to q. s reads it back.
     */
    public Object input;
    /**
     * 0 selects the model-list check, and any other value selects the test chat.
     */
    public final int label;
    public final ApiClient client;
    public final CoroutineScope provider;

    public ModelProbe(ApiClient apiClient, CoroutineScope provider, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.client = apiClient;
        this.provider = provider;
    }

    @Override
    public final Object f(Object context, Object continuation) {
        // Label 0 returns whatever s produces, which is the model list. Other labels run s and
        // return unit.
        int index = this.label;
        Unit unit = gk4.a;
        ChatContext chatContext = (ChatContext) context;
        Continuation next = (Continuation) continuation;
        switch (index) {
            case 0:
                return ((ModelProbe) q(next, chatContext)).s(unit);
            default:
                ((ModelProbe) q(next, chatContext)).s(unit);
                return unit;
        }
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        // Each copy keeps client and provider. Any nonzero label becomes 1, and that choice still
        // picks the same branch in s.
        switch (this.label) {
            case 0:
                ModelProbe modelProbe = new ModelProbe(this.client, this.provider, continuation, 0);
                modelProbe.input = value;
                return modelProbe;
            default:
                ModelProbe modelProbe2 = new ModelProbe(this.client, this.provider, continuation, 1);
                modelProbe2.input = value;
                return modelProbe2;
        }
    }

    @Override
    public final Object s(Object result) {
        JsonPrimitive primitive;
        int index = this.label;
        ApiClient apiClient = this.client;
        switch (index) {
            case 0:
                st1.G(result);
                ChatContext chatContext = (ChatContext) this.input;
                HttpRequestBuilder requestBuilder = new HttpRequestBuilder(9);
                // The list URL is the normalized base URL with "/models" appended. The header is "Bearer "
                // followed by the API key.
                requestBuilder.setUrl(chatContext.normalizedBaseUrl() + "/models");
                ((HeaderList) requestBuilder.c).m("Authorization", TextUtils2.concatStrings("Bearer ", chatContext.apiKey));
                requestBuilder.setMethod("GET", null);
                oh request = new OutgoingRequest(requestBuilder);
                try {
                    // The call blocks until the response arrives. An IOException from sending or
                    // reading falls to the catch at the bottom.
                    okhttp3.Response response = new PersistedSender(apiClient.httpClient, request).execute();
                    List models;
                    try {
                        // The body is read before the status check so parseApiError can build its
                        // error from both the status and the text.
                        String body = response.body().string();
                        // A non-2xx status becomes the exception built by parseApiError. This
                        // happens after the body is read, so the error can include the text.
                        if (!response.isSuccessful()) {
                            throw apiClient.parseApiError(response.code(), body);
                        }
                        Object parsed;
                        // A parse failure is kept as a Failure value, not thrown, so it ends in the
                        // "not JSON" ChatApiException below.
                        try {
                            parsed = JsonPrimitives.parseObject(apiClient.scope.parse(body));
                        } catch (Throwable parseError) {
                            parsed = new Failure(parseError);
                        }
                        JsonObject jsonObject = (JsonObject) (parsed instanceof Failure ? null : parsed);
                        if (jsonObject == null) {
                            // Only this error and the bad-reply error below pass true as their
                            // third argument.
                            throw new ChatApiException("地址能连上，但回的不是 JSON，多半不是聊天接口。", null, true, false, null, 26);
                        }
                        JsonElement data = jsonObject.get("data");
                        if (data == null) {
                            // A JSON reply without "data" is reported as a service that lists no
                            // models, not as a broken endpoint.
                            throw new ChatApiException("这个地址没有给出模型列表。有的服务就是不提供，模型名直接填也能用。", null, false, false, null, 30);
                        }
                        // getJsonArray throws IllegalArgumentException when "data" is not an
                        // array. That error escapes as it is and is not wrapped in
                        // ChatApiException.
                        JsonArray entries = JsonElementKt.getJsonArray(data);
                        ArrayList ids = new ArrayList();
                        // Entries that are not objects, lack "id", or whose id is JSON null are
                        // skipped silently. A "data" array without usable ids therefore gives an
                        // empty list, not an error.
                        for (JsonElement entry : (List<JsonElement>) entries) {
                            JsonObject entryObject = entry instanceof JsonObject ? (JsonObject) entry : null;
                            JsonElement idElement = entryObject != null ? entryObject.get("id") : null;
                            // getJsonPrimitive also throws when an id is an object or array. A
                            // numeric id comes through as its text.
                            String id = (idElement == null || (primitive = JsonElementKt.getJsonPrimitive(idElement)) instanceof JsonNull) ? null : primitive.getContent();
                            if (id != null) {
                                ids.add(id);
                            }
                        }
                        // The result is a read-only copy of the collected ids, in the order of the
                        // response.
                        models = kotlin.collections.CollectionsKt.toList(ids);
                    } catch (Throwable th) {
                        // closeFinally closes the response and then rethrows, so an error path
                        // never leaks it. The normal path closes it on the next lines.
                        kotlin.io.CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    return models;
                } catch (IOException e) {
                    // describeIOException turns the I/O failure into the message shown to the
                    // user.
                    throw new ChatApiException(ApiClient.describeIOException(e), null, false, false, null, 30);
                }
            default:
                st1.G(result);
                ChatContext chatContext2 = (ChatContext) this.input;
                HttpRequestBuilder requestBuilder2 = new HttpRequestBuilder(9);
                // The test chat posts to endpointUrl, not to the base URL with "/models".
                requestBuilder2.setUrl(chatContext2.endpointUrl());
                ((HeaderList) requestBuilder2.c).m("Authorization", TextUtils2.concatStrings("Bearer ", chatContext2.apiKey));
                String model = chatContext2.model;
                model.getClass();
                NamedValueMap builder = new NamedValueMap();
                // The payload is {"model": model, "stream": false, "max_tokens": 1, "messages":
                // [{"role": "user", "content": "hi"}]}. This keeps the test reply as small as
                // possible.
                JsonFields.putString(builder, "model", model);
                JsonFields.putBoolean(builder, "stream", Boolean.FALSE);
                builder.register(JsonElementKt.JsonPrimitive(1), "max_tokens");
                ArrayList messages = new ArrayList();
                LinkedHashMap message = new LinkedHashMap();
                JsonPrimitive role = JsonElementKt.JsonPrimitive("user");
                role.getClass();
                message.put("role", role);
                JsonPrimitive content = JsonElementKt.JsonPrimitive("hi");
                content.getClass();
                message.put("content", content);
                messages.add(new JsonObject(message));
                builder.register(new JsonArray(messages), "messages");
                JsonObject payload = builder.newBuilder();
                requestBuilder2.setMethod("POST", RequestBodies.createRequestBody(payload.toString(), ApiClient.JSON_MEDIA_TYPE));
                oh request2 = new OutgoingRequest(requestBuilder2);
                try {
                    okhttp3.Response response2 = new PersistedSender(apiClient.httpClient, request2).execute();
                    try {
                        String body2 = response2.body().string();
                        if (!response2.isSuccessful()) {
                            throw apiClient.parseApiError(response2.code(), body2);
                        }
                        Object parsed2;
                        try {
                            parsed2 = JsonPrimitives.parseObject(apiClient.scope.parse(body2));
                        } catch (Throwable parseError) {
                            parsed2 = new Failure(parseError);
                        }
                        JsonObject reply = (JsonObject) (parsed2 instanceof Failure ? null : parsed2);
                        if (reply == null) {
                            throw new ChatApiException("地址能连上，但回的不是 JSON，多半不是聊天接口。", null, true, false, null, 26);
                        }
                        // A successful JSON reply without "choices" counts as a non-chat endpoint.
                        // When ContextRunner.M gives a non-blank message, that message is added to
                        // the error. A non-null result from M also sets the fourth argument to
                        // true.
                        if (reply.get("choices") == null) {
                            String errorMessage = ContextRunner.M(reply);
                            throw new ChatApiException(errorMessage == null || z34.X(errorMessage) ? "地址能连上，但它没有按聊天接口回话。多半是地址填到了别的层级。" : "地址能连上，但它没有按聊天接口回话：".concat(errorMessage), null, true, ContextRunner.M(reply) != null, null, 18);
                        }
                    } catch (Throwable th2) {
                        kotlin.io.CloseableKt.closeFinally(response2, th2);
                        throw th2;
                    }
                    response2.close();
                    // Success means only that a JSON reply with "choices" came back. Its content
                    // is not checked.
                    return gk4.a;
                } catch (IOException e2) {
                    throw new ChatApiException(ApiClient.describeIOException(e2), null, false, false, null, 30);
                }
        }
    }
}
