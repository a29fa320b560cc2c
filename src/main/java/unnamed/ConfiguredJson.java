package unnamed;

/** Another of the code's names for a configured kotlinx.serialization Json. */
public final class ConfiguredJson extends Json {
    public ConfiguredJson(JsonConfig configuration, TileNetworkHelper module) {
        super(configuration, module);
    }
}
