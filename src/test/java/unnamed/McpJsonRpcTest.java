/*
 * Checks the MCP JSON-RPC helpers against hand-built JSON: matching a reply to its request id,
 * turning a listed tool into a callable function with an object schema, and decoding McpServer and
 * McpEditRoute with their serializers. No server or network is involved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Set;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class McpJsonRpcTest {
  @Test
  public void batchReplyPicksTheObjectAnsweringTheRequestAndOthersThrow() throws Exception {
    // The batch holds a notification without an id and a reply whose id is the string "7"; the
    // numeric request id 7 still picks that reply.
    JsonObject reply = McpJsonRpc.parseResponseText(7,
        "[{\"jsonrpc\":\"2.0\",\"method\":\"notifications/x\"},{\"jsonrpc\":\"2.0\",\"id\":\"7\",\"result\":{\"ok\":true}}]");
    assertTrue(reply.containsKey("result"));
    try {
      // A lone reply whose id 7 does not answer request 8 is rejected with McpProtocolException
      // instead of being returned.
      McpJsonRpc.parseResponseText(8, "{\"id\":7,\"result\":{}}");
      fail();
    } catch (McpProtocolException e) {
      assertTrue(e.getMessage().startsWith("服务回的不是 MCP 的格式："));
    }
  }

  @Test
  public void toolGetsPrefixedFunctionNameAndObjectSchema() throws Exception {
    // The name is blank, so the tool's server name falls back to 外部服务; the id a1-b2c3 and the tool
    // name get weather yield mcp_a1b2_get_weather, the space becoming an underscore.
    McpServer server = new McpServer("a1-b2c3", " ", "https://x", "", "", true, true, Set.of());
    JsonObject tool = (JsonObject) McpJsonRpc.parser.parse(
        "{\"name\":\"get weather\",\"inputSchema\":{\"$schema\":\"s\",\"type\":\"x\"},\"annotations\":{\"readOnlyHint\":true}}");
    McpTool parsed = McpJsonRpc.parseTool(server, tool);
    assertEquals("mcp_a1b2_get_weather", parsed.functionName);
    assertEquals("外部服务", parsed.serverName);
    assertEquals("get weather", parsed.title);
    assertEquals("", parsed.description);
    assertTrue(parsed.readOnly);
    // The schema loses $schema, its type x becomes object, and a properties object is present
    // although the input had none.
    assertFalse(parsed.schema.containsKey("$schema"));
    assertEquals("object", JsonElementKt.getJsonPrimitive(parsed.schema.get("type")).getContent());
    assertTrue(parsed.schema.get("properties") instanceof JsonObject);
  }

  @Test
  public void serverRoundTripsThroughItsSerializerWithDefaults() {
    kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
    // Only id and allowed are given, so name, enabled and askFirst take their defaults.
    McpServer server = (McpServer) json.decodeFromString(McpServer.Companion.serializer(), "{\"id\":\"s1\",\"allowed\":[\"a\"]}");
    assertEquals("s1", server.id);
    assertEquals("", server.name);
    assertTrue(server.enabled && server.askFirst);
    assertEquals(Set.of("a"), server.allowed);
    String text = json.encodeToString(McpServer.Companion.serializer(), server);
    McpServer again = (McpServer) json.decodeFromString(McpServer.Companion.serializer(), text);
    assertEquals(server, again);
  }

  @Test
  public void editRouteNeedsItsId() {
    kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
    assertEquals(new McpEditRoute("s1"), json.decodeFromString(McpEditRoute.Companion.serializer(), "{\"id\":\"s1\"}"));
    try {
      // Without id, decoding fails with MissingFieldException whose message names the field.
      json.decodeFromString(McpEditRoute.Companion.serializer(), "{}");
      fail();
    } catch (kotlinx.serialization.MissingFieldException e) {
      assertTrue(e.getMessage().contains("id"));
    }
  }
}
