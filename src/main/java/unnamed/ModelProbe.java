package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Label 0 fetches the endpoint's model list; any other label sends a one-token test chat request.
public final class ModelProbe extends q54 implements ce1 {
    public Object input;
    public final int label;
    public final ApiClient client;
    public final CoroutineScope provider;

    /**
     * The label picks the branch. 0 lists the endpoint's models; any other value sends the test
     * chat request. Arity 2 goes to the superclass.
     */
    public ModelProbe(ApiClient apiClient, CoroutineScope provider, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.client = apiClient;
        this.provider = provider;
    }

    @Override
    public final Object f(Object context, Object continuation) {
        int index = this.label;
        Unit unit = gk4.a;
        ChatContext chatContext = (ChatContext) context;
        Continuation next = (Continuation) continuation;
        // Label 0 returns whatever s produces, which is the model-id list. Other labels run the
        // request for its exceptions only and always return unit.
        switch (index) {
            case 0:
                return ((ModelProbe) q(next, chatContext)).s(unit);
            default:
                ((ModelProbe) q(next, chatContext)).s(unit);
                return unit;
        }
    }

    /**
     * Makes a fresh probe with the same client and provider and stores the context in input, where
     * s reads it. Any non-zero label becomes 1.
     */
    @Override
    public final Continuation q(Continuation continuation, Object value) {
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
        ww1 primitive;
        int index = this.label;
        ApiClient apiClient = this.client;
        switch (index) {
            case 0:
                st1.G(result);
                ChatContext chatContext = (ChatContext) this.input;
                k8 requestBuilder = new k8(9);
                // The list URL is chatContext.b() with "/models" appended. The header is "Bearer "
                // followed by the chatContext.b field.
                requestBuilder.w(chatContext.b() + "/models");
                ((yj1) requestBuilder.c).m("Authorization", TextUtils2.concatStrings("Bearer ", chatContext.b));
                requestBuilder.t("GET", null);
                oh request = new oh(requestBuilder);
                try {
                    zg3 response = new kd3(apiClient.a, request).e();
                    List models;
                    try {
                        // The body is read before the status check so apiClient.b can build its
                        // error from both the status and the text.
                        String body = response.l.o();
                        if (!response.u) {
                            throw apiClient.b(response.i, body);
                        }
                        Object parsed;
                        // A parse failure is kept as an eh3 value, not thrown, so it ends in the
                        // "not JSON" ChatApiException below.
                        try {
                            parsed = yv1.f(apiClient.d.c(body));
                        } catch (Throwable parseError) {
                            parsed = new Failure(parseError);
                        }
                        rw1 jsonObject = (rw1) (parsed instanceof Failure ? null : parsed);
                        if (jsonObject == null) {
                            throw new ChatApiException("地址能连上，但回的不是 JSON，多半不是聊天接口。", null, true, false, null, 26);
                        }
                        // A JSON object with no "data" gets its own error, separate from the
                        // non-JSON case.
                        wv1 data = (wv1) jsonObject.get("data");
                        if (data == null) {
                            throw new ChatApiException("这个地址没有给出模型列表。有的服务就是不提供，模型名直接填也能用。", null, false, false, null, 30);
                        }
                        lv1 entries = yv1.e(data);
                        ArrayList ids = new ArrayList();
                        // Entries that are not objects, lack "id", or whose id is an nw1 are
                        // skipped silently. A "data" array without usable ids therefore gives an
                        // empty list, not an error.
                        for (wv1 entry : (List<wv1>) entries.f) {
                            rw1 entryObject = entry instanceof rw1 ? (rw1) entry : null;
                            wv1 idElement = entryObject != null ? (wv1) entryObject.get("id") : null;
                            String id = (idElement == null || (primitive = yv1.g(idElement)) instanceof nw1) ? null : primitive.a();
                            if (id != null) {
                                ids.add(id);
                            }
                        }
                        models = ka0.C0(ids);
                    } catch (Throwable th) {
                        oi3.p(response, th);
                        throw th;
                    }
                    response.close();
                    return models;
                } catch (IOException e) {
                    throw new ChatApiException(ApiClient.describeIOException(e), null, false, false, null, 30);
                }
            default:
                st1.G(result);
                ChatContext chatContext2 = (ChatContext) this.input;
                k8 requestBuilder2 = new k8(9);
                requestBuilder2.w(chatContext2.c());
                ((yj1) requestBuilder2.c).m("Authorization", TextUtils2.concatStrings("Bearer ", chatContext2.b));
                int ignored = ng3.a;
                String model = chatContext2.c;
                // The model must be non-null; getClass throws otherwise.
                model.getClass();
                // Builds {"model": model, "stream": false, "max_tokens": 1, "messages": [{"role":
                // "user", "content": "hi"}]}. One token keeps the reply minimal.
                sw1 builder = new sw1();
                xv1.A(builder, "model", model);
                xv1.z(builder, "stream", Boolean.FALSE);
                builder.b(yv1.a(1), "max_tokens");
                ArrayList messages = new ArrayList();
                LinkedHashMap message = new LinkedHashMap();
                ww1 role = yv1.b("user");
                role.getClass();
                message.put("role", role);
                ww1 content = yv1.b("hi");
                content.getClass();
                message.put("content", content);
                messages.add(new rw1(message));
                builder.b(new lv1(messages), "messages");
                rw1 payload = builder.a();
                requestBuilder2.t("POST", dt1.j(payload.toString(), ApiClient.JSON_MEDIA_TYPE));
                oh request2 = new oh(requestBuilder2);
                try {
                    zg3 response2 = new kd3(apiClient.a, request2).e();
                    try {
                        String body2 = response2.l.o();
                        if (!response2.u) {
                            throw apiClient.b(response2.i, body2);
                        }
                        Object parsed2;
                        try {
                            parsed2 = yv1.f(apiClient.d.c(body2));
                        } catch (Throwable parseError) {
                            parsed2 = new Failure(parseError);
                        }
                        rw1 reply = (rw1) (parsed2 instanceof Failure ? null : parsed2);
                        if (reply == null) {
                            throw new ChatApiException("地址能连上，但回的不是 JSON，多半不是聊天接口。", null, true, false, null, 26);
                        }
                        // Valid JSON without "choices" means the endpoint is not answering as a
                        // chat API. ContextRunner.M supplies the detail. A null or blank detail
                        // gives the generic text, and the fourth flag is true only when M returns
                        // non-null.
                        if (reply.get("choices") == null) {
                            String errorMessage = ContextRunner.M(reply);
                            throw new ChatApiException(errorMessage == null || z34.X(errorMessage) ? "地址能连上，但它没有按聊天接口回话。多半是地址填到了别的层级。" : "地址能连上，但它没有按聊天接口回话：".concat(errorMessage), null, true, ContextRunner.M(reply) != null, null, 18);
                        }
                    } catch (Throwable th2) {
                        oi3.p(response2, th2);
                        throw th2;
                    }
                    response2.close();
                    // Success is judged only by the presence of "choices"; the reply content is
                    // never read.
                    return gk4.a;
                } catch (IOException e2) {
                    throw new ChatApiException(ApiClient.describeIOException(e2), null, false, false, null, 30);
                }
        }
    }
}
