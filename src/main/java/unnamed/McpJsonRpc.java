/*
 * Speaks JSON-RPC 2.0 to an MCP server. It builds request and notification strings, picks the
 * reply to a given request id out of either a server-sent-event line stream or a plain body, and
 * turns that reply into its result object or an McpProtocolException. A reply counts only when its
 * id text equals the request id and it carries result or error, so server notifications and
 * requests are skipped. Parse errors are caught as kotlin.Result.Failure and treated as no reply.
 * parseTool converts one tool description into an McpTool with a generated function name and a
 * normalized object schema.
 */
package unnamed;

import kotlin.Result.Failure;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class McpJsonRpc {
    public static final McpJsonRpc INSTANCE = new McpJsonRpc();
    public static final TimedSelector parser = ComposeFactory.create(new IntSupplier(4));
    public static final Set SENSITIVE_KEYS = ArraysUtil.setOf(new String[]{"key", "token", "api_key", "apikey", "secret", "access_token", "password"});

    /**
     * Lines starting with "data:" accumulate in one buffer, a blank line hands that buffer to
     * parseSseBuffer, and other lines such as "event:" are ignored. Example: the lines "event:
     * message", then "data: {...id 4...}", then "" return that object for request 4. An event that
     * does not match is dropped and reading goes on.
     */
    public static JsonObject readSseResponse(Iterator it, int requestId) throws McpProtocolException {
        it.getClass();
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str.length() == 0) {
                // A blank line ends one server-sent event
                JsonObject parsed = parseSseBuffer(requestId, sb);
                if (parsed != null) {
                    return parsed;
                }
            } else if (StringPrefix.startsWith(str, "data:", false)) {
                // Several data lines of one event are joined with newlines before parsing.
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                String data = str.substring(5);
                sb.append(StringUtils.trimLeading(data, " "));
            }
        }
        // Flushes a last event that was not followed by a blank line before the stream ended.
        JsonObject parsed2 = parseSseBuffer(requestId, sb);
        if (parsed2 != null) {
            return parsed2;
        }
        throw new McpProtocolException("服务没给回应就断开了");
    }

    /**
     * Returns null without touching anything for an empty buffer. It also returns null for text
     * that fails to parse, is not an object, or answers another request.
     */
    public static final JsonObject parseSseBuffer(int requestId, StringBuilder sb) {
        if (sb.length() == 0) {
            return null;
        }
        Object parsed;
        try {
            JsonElement jsonEntry = parser.parse(sb.toString());
            parsed = jsonEntry instanceof JsonObject ? (JsonObject) jsonEntry : null;
        } catch (Throwable th) {
            parsed = new Failure(th);
        }
        JsonObject jsonObject = (JsonObject) (parsed instanceof Failure ? null : parsed);
        // The buffer is cleared whether or not the event is kept, so a discarded event never mixes
        // into the next one.
        sb.setLength(0);
        return jsonObject != null && matchesRequestId(jsonObject, requestId) ? jsonObject : null;
    }

    /**
     * Handles a plain body that is either one object or a batch array. Anything else, unparsable
     * text included, ends in an exception quoting the body shortened by truncate with 80.
     */
    public static JsonObject parseResponseText(int requestId, String text) throws McpProtocolException {
        text.getClass();
        Object obj;
        try {
            obj = parser.parse(text);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        JsonElement jsonEntry2 = (JsonElement) (obj instanceof Failure ? null : obj);
        JsonObject candidate = null;
        if (jsonEntry2 instanceof JsonObject) {
            candidate = (JsonObject) jsonEntry2;
        } else if (jsonEntry2 instanceof JsonArray) {
            // A batch reply: take the first object that answers this request
            Iterator it = ((Iterable) jsonEntry2).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof JsonObject && matchesRequestId((JsonObject) next, requestId)) {
                    candidate = (JsonObject) next;
                    break;
                }
            }
        }
        // The id check is repeated here because a single object has not been matched yet; objects
        // picked from an array have already passed it.
        if (candidate != null && matchesRequestId(candidate, requestId)) {
            return candidate;
        }
        throw new McpProtocolException("服务回的不是 MCP 的格式：" + StringUtils.truncate(80, text));
    }

    /**
     * Compares the id's text with the decimal request id, so numeric 5 and string "5" both match
     * 5. A missing, JSON null or non-primitive id never matches.
     */
    public static boolean matchesRequestId(JsonObject jsonObject, int requestId) {
        JsonElement jsonEntry = jsonObject.get("id");
        JsonPrimitive jsonPrimitive = jsonEntry instanceof JsonPrimitive ? (JsonPrimitive) jsonEntry : null;
        String content = null;
        if (jsonPrimitive != null && !(jsonPrimitive instanceof JsonNull)) {
            content = jsonPrimitive.getContent();
        }
        return ObjectsUtil.equal(content, String.valueOf(requestId)) && (jsonObject.containsKey("result") || jsonObject.containsKey("error"));
    }

    /**
     * A notification carries no id, so the result is
     * {"jsonrpc":"2.0","method":"notifications/initialized"}.
     */
    public static String buildInitializedNotification() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("jsonrpc", JsonPrimitives.ofString("2.0"));
        linkedHashMap.put("method", JsonPrimitives.ofString("notifications/initialized"));
        return new JsonObject(linkedHashMap).toString();
    }

    /**
     * The arguments are id, params, method. Example: buildRequest(3, null, "tools/list") yields an
     * object with jsonrpc "2.0", id 3, method "tools/list" and no params key.
     */
    public static String buildRequest(int requestId, JsonObject jsonObject, String str) {
        NamedValueMap namedValueMapBuilder = new NamedValueMap();
        JsonFields.put(namedValueMapBuilder, "jsonrpc", "2.0");
        namedValueMapBuilder.register(JsonPrimitives.ofInt(requestId), "id");
        JsonFields.put(namedValueMapBuilder, "method", str);
        if (jsonObject != null) {
            namedValueMapBuilder.register(jsonObject, "params");
        }
        return namedValueMapBuilder.newBuilder().toString();
    }

    /**
     * The error object is checked first, so a reply holding both error and result throws. The
     * message text is the error's message string or, when that is missing, the whole error object.
     * A result that is missing or not an object also throws. Exceptions leave through sneakyThrow
     * unchanged.
     */
    public static JsonObject unwrapResult(JsonObject jsonObject) {
        try {
            jsonObject.getClass();
            JsonElement jsonEntry = jsonObject.get("error");
            JsonObject jsonObject2 = jsonEntry instanceof JsonObject ? (JsonObject) jsonEntry : null;
            if (jsonObject2 != null) {
                String stringField = getStringField(jsonObject2, "message");
                if (stringField == null) {
                    stringField = jsonObject2.toString();
                }
                throw new McpProtocolException("服务回了错误：" + stringField);
            }
            JsonElement jsonEntry2 = jsonObject.get("result");
            JsonObject jsonObject3 = jsonEntry2 instanceof JsonObject ? (JsonObject) jsonEntry2 : null;
            if (jsonObject3 != null) {
                return jsonObject3;
            }
            throw new McpProtocolException("服务的回应里没有结果");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the primitive's text, so numbers and booleans come back as strings. A missing key, a
     * JSON null or a non-primitive value gives null.
     */
    public static final String getStringField(JsonObject jsonObject, String str) {
        JsonElement jsonEntry = jsonObject.get(str);
        JsonPrimitive jsonPrimitive = jsonEntry instanceof JsonPrimitive ? (JsonPrimitive) jsonEntry : null;
        if (jsonPrimitive != null) {
            if (jsonPrimitive instanceof JsonNull) {
                return null;
            }
            return jsonPrimitive.getContent();
        }
        return null;
    }

    /**
     * A missing name fails at getClass with NullPointerException, and a blank name fails through
     * Checks.failRequirement.
     */
    public static McpTool parseTool(McpServer server, JsonObject jsonObject) throws IOException {
        Object nameValue = jsonObject.get("name");
        nameValue.getClass();
        String toolName = JsonPrimitives.getJsonPrimitive((JsonElement) nameValue).getContent();
        if (StringUtils.isBlank(toolName)) {
            Checks.failRequirement("Failed requirement.");
            return null;
        }
        Object annotationsValue = jsonObject.get("annotations");
        JsonObject annotations = annotationsValue instanceof JsonObject ? (JsonObject) annotationsValue : null;
        String serverId = server.id;
        String serverName = server.name;
        if (StringUtils.isBlank(serverName)) {
            serverName = "外部服务";
        }
        // Builds the function name from "mcp_", up to four letters or digits of the server id,
        // "_", and the tool name with every character outside A-Za-z0-9_- turned into "_", cut by
        // truncate to 64. Example: id "a1-b2c3" and tool "read file.v2" give
        // mcp_a1b2_read_file_v2.
        StringBuilder idLetters = new StringBuilder();
        int length = serverId.length();
        for (int i = 0; i < length; i++) {
            char ch = serverId.charAt(i);
            // isLetterOrDigit also accepts non-ASCII letters and digits. These stay in the prefix
            // because the pattern below is applied only to the tool name.
            if (Character.isLetterOrDigit(ch)) {
                idLetters.append(ch);
            }
        }
        String idPrefix = StringUtils.truncate(4, idLetters.toString());
        Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]");
        String safeName = pattern.matcher(toolName).replaceAll("_");
        String functionName = StringUtils.truncate(64, "mcp_" + idPrefix + "_" + safeName);

        // The title comes from the tool itself, else from its annotations, else the tool name
        Object titleValue = jsonObject.get("title");
        // JsonNull is itself a JsonPrimitive, so a title set to null stops the fallback to the
        // annotations and ends in the tool name.
        JsonPrimitive titlePrimitive = titleValue instanceof JsonPrimitive ? (JsonPrimitive) titleValue : null;
        if (titlePrimitive == null) {
            JsonElement annotationTitle = annotations != null ? annotations.get("title") : null;
            titlePrimitive = annotationTitle instanceof JsonPrimitive ? (JsonPrimitive) annotationTitle : null;
        }
        String title = null;
        if (titlePrimitive != null && !(titlePrimitive instanceof JsonNull)) {
            title = titlePrimitive.getContent();
        }
        if (title == null || StringUtils.isBlank(title)) {
            title = toolName;
        }

        Object descriptionValue = jsonObject.get("description");
        JsonPrimitive descriptionPrimitive = descriptionValue instanceof JsonPrimitive ? (JsonPrimitive) descriptionValue : null;
        String description = null;
        if (descriptionPrimitive != null && !(descriptionPrimitive instanceof JsonNull)) {
            description = descriptionPrimitive.getContent();
        }
        if (description == null) {
            description = "";
        }

        JsonElement schemaValue = jsonObject.get("inputSchema");
        JsonObject inputSchema = schemaValue instanceof JsonObject ? (JsonObject) schemaValue : null;
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        if (inputSchema == null) {
            inputSchema = new JsonObject(emptyMap);
        }
        // The schema is rebuilt without $schema, with type forced to "object" and properties taken
        // from the input or set to an empty object. Example: {"$schema": ..., "required": ["q"]}
        // becomes {"required": ["q"], "type": "object", "properties": {}}.
        LinkedHashMap withoutSchemaKey = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) (Set) inputSchema.entrySet()) {
            if (!ObjectsUtil.equal((String) entry.getKey(), "$schema")) {
                withoutSchemaKey.put(entry.getKey(), entry.getValue());
            }
        }
        JsonPrimitive objectType = JsonPrimitives.ofString("object");
        Map withType;
        if (withoutSchemaKey.isEmpty()) {
            withType = Collections.singletonMap("type", objectType);
        } else {
            LinkedHashMap copy = new LinkedHashMap<>(withoutSchemaKey);
            copy.put("type", objectType);
            withType = copy;
        }
        Object propertiesValue = inputSchema.get("properties");
        JsonObject properties = propertiesValue instanceof JsonObject ? (JsonObject) propertiesValue : null;
        if (properties == null) {
            properties = new JsonObject(emptyMap);
        }
        Map withProperties;
        if (withType.isEmpty()) {
            withProperties = Collections.singletonMap("properties", properties);
        } else {
            AbstractMap copy = new LinkedHashMap<>(withType);
            copy.put("properties", properties);
            withProperties = copy;
        }
        JsonObject schema = new JsonObject(withProperties);

        JsonElement readOnlyValue = annotations != null ? annotations.get("readOnlyHint") : null;
        JsonPrimitive readOnlyPrimitive = readOnlyValue instanceof JsonPrimitive ? (JsonPrimitive) readOnlyValue : null;
        // readOnly is true only when the readOnlyHint content is text that toBooleanStrictOrNull
        // maps to TRUE. A missing hint or a missing annotations object gives false.
        boolean readOnly = readOnlyPrimitive != null ? ObjectsUtil.equal(StringConversions.toBooleanStrictOrNull(readOnlyPrimitive.getContent()), Boolean.TRUE) : false;
        return new McpTool(serverId, serverName, toolName, functionName, title, description, schema, readOnly);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
