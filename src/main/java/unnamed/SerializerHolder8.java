/*
 * Returns McpEditRouteSerializer's shared INSTANCE as the deserialization strategy on every call.
 */
package unnamed;

public final class SerializerHolder8 {
    public final DeserializationStrategy serializer() {
        return McpEditRouteSerializer.INSTANCE;
    }
}
