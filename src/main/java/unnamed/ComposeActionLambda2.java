/*
 * One callback class serves several unrelated actions, chosen by the kind fixed at construction;
 * each kind casts the four captured objects and the invoke argument to its own types. Kind 3 acts
 * on a yes/no answer about a URI held in state. Kind 6 handles the system result of a
 * move-to-trash request. Kind 7 fills an item scope with sorted images, and kind 11 sends a
 * tools/call JSON-RPC request to an MCP server. Any kind without its own case returns Unit.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The captures are untyped and their meaning depends on kind; passing them in another order fails
 * with a ClassCastException inside invoke.
 */
public final class ComposeActionLambda2 implements Callback1 {
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final int kind;

    public ComposeActionLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
        this.fourthCapture = obj4;
    }

    @Override
    public final Object invoke(Object arg) {
        int currentKind = this.kind;
        // Shared list that kind 6 writes into the staged flow.
        List list = ApiKeyProvider.emptyList;
        Unit unit = UnitResult.INSTANCE;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (currentKind) {
            // Kinds 0, 4, 8, 9, 10 and 12 (and the kind 9 constructor) were library code (dropped;
            // README "Left out").
            case 3:
                ChatCallbacks chatCallbacks2 = (ChatCallbacks) first;
                MutableValue mutableState3 = (MutableValue) second;
                MutableValue mutableState4 = (MutableValue) third;
                MutableValue mutableState5 = (MutableValue) fourth;
                // arg must be a non-null Boolean, because unboxing null throws.
                boolean accepted = (Boolean) arg;
                String uriText = (String) mutableState3.getValue();
                Uri uri = uriText != null ? Uri.parse(uriText) : null;
                // If accepted with a parsed URI, the URI is sent as a one-element list through a
                // job started in the callbacks' scope, and the temporary file is left in place.
                // Any other outcome, including accepted with no URI, deletes the file at the
                // stored path if one is set.
                if (accepted && uri != null) {
                    List uris = ContextRunner.listOf(uri);
                    if (!uris.isEmpty()) {
                        Coroutines.startJob(CoroutineScopes.scopeOf(chatCallbacks2), null, null, new SuspendBlock2(chatCallbacks2, uris, null, 8), 3);
                    }
                } else {
                    String tempPath = (String) mutableState4.getValue();
                    if (tempPath != null) {
                        new File(tempPath).delete();
                    }
                }
                // All three states are reset on every path, so a later answer finds no URI unless
                // one is stored again.
                mutableState3.setValue(null);
                mutableState4.setValue(null);
                mutableState5.setValue(Boolean.FALSE);
                return unit;
            case 6:
                MutableValue mutableState7 = (MutableValue) first;
                MutableValue mutableState8 = (MutableValue) second;
                MutableValue mutableState9 = (MutableValue) third;
                AttemptCounter attemptCounter2 = (AttemptCounter) fourth;
                androidx.activity.result.ActivityResult activityOutcome = (androidx.activity.result.ActivityResult) arg;
                // getClass() is called only so that a null result throws NullPointerException.
                activityOutcome.getClass();
                // The flag in the first state is cleared before the result code is checked,
                // whatever the outcome.
                PlayerUiUtils.setState(mutableState7, false);
                // -1 is Activity.RESULT_OK. On it, the status text reports the trash request as
                // submitted, the staged list and request id are cleared, the selection is replaced
                // by EmptySetHolder's instance, and the attempt counter goes up by one. Any other
                // code only sets a cancellation message.
                if (activityOutcome.getResultCode() == -1) {
                    mutableState8.setValue("已向系统提交移入回收站操作。可以在系统相册的回收站中查看和恢复。");
                    MutableStateFlow mutableStateFlowImpl = GalleryReview.INSTANCE.getStaged();
                    mutableStateFlowImpl.getClass();
                    mutableStateFlowImpl.setValue(list);
                    GalleryReview.INSTANCE.getRequestId().setValue(null);
                    mutableState9.setValue(EmptySetHolder.INSTANCE);
                    attemptCounter2.setCount(attemptCounter2.getCount() + 1);
                } else {
                    mutableState8.setValue("已取消，没有移入回收站。");
                }
                return unit;
            case 7:
                StateHolder imagesState = (MutableValue) first;
                MutableValue mutableState10 = (MutableValue) second;
                MutableValue mutableState11 = (MutableValue) third;
                MediaImageQuery mediaImageQuery = (MediaImageQuery) fourth;
                ViewScope viewScope2 = (ViewScope) arg;
                viewScope2.getClass();
                // The list is re-sorted on every invocation with a comparator that reads the
                // second state, so changing that state reorders the items the next time the scope
                // is built.
                List sortedImages = CollectionUtilsKt.sortWith((List) imagesState.getValue(), new MultiComparator(5, mutableState10));
                ElementTransform elementTransform = new ElementTransform(13);
                int imageCount = sortedImages.size();
                // The key and type lambdas index into the same sorted list that the content lambda
                // uses, so keys, types and content stay aligned with the sorted order.
                KeyLambda keyLambda2 = new KeyLambda(11, elementTransform, sortedImages);
                TypeLambda typeLambda2 = new TypeLambda(7, sortedImages);
                ListItemContentLambda listItemContentLambda = new ListItemContentLambda(sortedImages, mutableState11, mediaImageQuery, mutableState10, 1);
                viewScope2.items(imageCount, keyLambda2, typeLambda2, new ComposableLambda5(listItemContentLambda, true, 802480018));
                return unit;
            case 11:
                McpClient mcpClient = (McpClient) first;
                McpServer mcpServer = (McpServer) second;
                String toolName = (String) third;
                JsonObject arguments = (JsonObject) fourth;
                McpSession mcpSession = (McpSession) arg;
                mcpSession.getClass();
                // The params object holds name and then arguments, in insertion order.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                JsonPrimitive nameValue = JsonPrimitives.string(toolName);
                nameValue.getClass();
                linkedHashMap.put("name", nameValue);
                arguments.getClass();
                linkedHashMap.put("arguments", arguments);
                JsonObject params = new JsonObject(linkedHashMap);
                // The id is taken once and given both to the request body and to sendRequest, so
                // both see the same id; the counter advances by one per call.
                int andIncrement = mcpClient.requestIds.getAndIncrement();
                // The payload from sendRequest must be a JsonObject or the cast fails;
                // unwrapResult produces the return value.
                return McpJsonRpc.unwrapResult((JsonObject) mcpClient.sendRequest(mcpServer, mcpSession, McpJsonRpc.buildRequest(andIncrement, params, "tools/call"), andIncrement).payload);
            // Kinds 1, 5, 13 and the default (with the kind 13 constructor) are made by no file and name classes in
            // none (README "Still listed"): dropped.
            default:
                return unit;
        }
    }
}
