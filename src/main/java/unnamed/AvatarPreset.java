package unnamed;

/** One preset avatar of AvatarCatalog: its id and its asset file name under avatar_presets/. */
public final class AvatarPreset {
    public final int id;
    public final String fileName;
    /** The preset's number as its cell shows it (头像 N): its id. */
    public final int number;

    public AvatarPreset(int id, String fileName) {
        this.id = id;
        this.number = id;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AvatarPreset && id == ((AvatarPreset) other).id
                && fileName.equals(((AvatarPreset) other).fileName);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id) * 31 + fileName.hashCode();
    }

    @Override
    public String toString() {
        return "AvatarPreset(id=" + id + ", fileName=" + fileName + ")";
    }
}
