package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * One tool an MCP server offers, as McpJsonRpc.parseTool reads it from tools/list: functionName is
 * the name the model calls, schema the input schema (type "object", with properties).
 */
public final class McpTool {
    public final String serverId;
    public final String serverName;
    public final String toolName;
    public final String functionName;
    public final String title;
    public final String description;
    public final JsonObject schema;
    public final boolean readOnly;

    public McpTool(String serverId, String serverName, String toolName, String functionName, String title, String description, JsonObject schema, boolean readOnly) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.toolName = toolName;
        this.functionName = functionName;
        this.title = title;
        this.description = description;
        this.schema = schema;
        this.readOnly = readOnly;
    }
}
