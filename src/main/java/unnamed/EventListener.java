/*
 * Callback invoked with an event's source and its payload.
 */
package unnamed;

public interface EventListener {
    void onEvent(EventSource source, EventPayload payload);
}
