package unnamed;

import java.io.IOException;

/** An MCP server's reply that breaks the protocol (no reply, not JSON-RPC, an error reply); the message is shown to the user. */
public final class McpProtocolException extends IOException {
    public McpProtocolException(String message) {
        super(message);
    }
}
