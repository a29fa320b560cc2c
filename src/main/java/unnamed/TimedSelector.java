/*
 * Json subclass that only passes its configuration and helper to the Json constructor and adds no
 * behaviour.
 */
package unnamed;

public final class TimedSelector extends Json {
    public TimedSelector(JsonConfig configuration, TileNetworkHelper configuredHelper) {
        super(configuration, configuredHelper);
    }
}
