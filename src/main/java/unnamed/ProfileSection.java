package unnamed;

/** One section of a version-015 profile as Coroutines.writeProfile lays it out: type, payload, compressed or not. */
public final class ProfileSection {
    public final int type;
    public final byte[] data;
    public final boolean compressed;

    public ProfileSection(int type, byte[] data, boolean compressed) {
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }
}
