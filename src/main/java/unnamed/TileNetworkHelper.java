package unnamed;

/**
 * R8 merged several classes under this name; this one is kotlinx.serialization's
 * SerializersModule as the code's Json reads it (holds the real one; the real class is sealed).
 */
public final class TileNetworkHelper {
    public final kotlinx.serialization.modules.SerializersModule real;

    public TileNetworkHelper(kotlinx.serialization.modules.SerializersModule real) {
        this.real = real;
    }
}
