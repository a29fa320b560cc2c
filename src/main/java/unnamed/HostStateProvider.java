package unnamed;

/**
 * Interface that combines {@link Decoder} and {@link CompositeDecoder} with
 * accessors for a {@link Json} instance and a {@link JsonEntry}.
 *
 * @see CompositeDecoder
 */
public interface HostStateProvider extends Decoder, CompositeDecoder {

    /**
     * Returns the {@link Json} instance.
     */
    Json getLayoutState();

    /**
     * Returns a {@link JsonEntry}.
     */
    JsonEntry getSnapshot();
}
