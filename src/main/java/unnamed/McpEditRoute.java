package unnamed;

/**
 * Navigation route of the MCP server edit screen (serial name com.ixlavio.cleos.ui.McpEditRoute):
 * the id of the server to edit. id is required when the route is decoded.
 */
public final class McpEditRoute {
    public static final SerializerHolder8 Companion = new SerializerHolder8();
    public final String id;

    public McpEditRoute(String id) {
        id.getClass();
        this.id = id;
    }

    /** The decoding constructor: bit 0 of seen tells whether id was read. */
    public McpEditRoute(int seen, String id) {
        if ((seen & 1) == 0) {
            SerializationErrors.throwMissingField(seen, 1, McpEditRouteSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof McpEditRoute && this.id.equals(((McpEditRoute) other).id));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "McpEditRoute(id=" + this.id + ")";
    }
}
