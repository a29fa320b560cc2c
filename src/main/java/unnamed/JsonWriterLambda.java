package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

/**
 * The JSON-builder blocks of a chat-completions message (SuspendContinuationLambda 15): kind 17
 * writes one tool call into its object (id, type "function", function with name and arguments),
 * kind 18 fills the content array of a message with images (its text part, then one image_url part
 * for each image).
 */
public final class JsonWriterLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Object value;

    public JsonWriterLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Unit invoke(Object builder) {
        if (kind == 17) {
            ToolCall call = (ToolCall) value;
            NamedValueMap object = (NamedValueMap) builder;
            JsonFields.putString(object, "id", call.id);
            JsonFields.putString(object, "type", "function");
            Map function = new LinkedHashMap();
            function.put("name", JsonPrimitives.of(call.name));
            function.put("arguments", JsonPrimitives.of(call.arguments));
            object.put(new JsonObject(function), "function");
        } else {
            ApiMessage message = (ApiMessage) value;
            TagCollector parts = (TagCollector) builder;
            if (message.content.length() > 0) {
                Map text = new LinkedHashMap();
                text.put("type", JsonPrimitives.of("text"));
                text.put("text", JsonPrimitives.of(message.content));
                parts.items.add(new JsonObject(text));
            }
            for (Object image : message.images) {
                Map url = new LinkedHashMap();
                url.put("url", JsonPrimitives.of(image.toString()));
                Map part = new LinkedHashMap();
                part.put("type", JsonPrimitives.of("image_url"));
                part.put("image_url", new JsonObject(url));
                parts.items.add(new JsonObject(part));
            }
        }
        return Unit.INSTANCE;
    }
}
