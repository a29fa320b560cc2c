/*
 * Immutable record of three strings, emoji, name and description, with value equality over all
 * three and a matching hash and readable toString.
 */
package unnamed;

public final class BuiltInSticker {
    public final String description;
    public final String emoji;
    public final String name;

    /**
     * The arguments come as emoji, then name, then description, which is not the order the fields
     * are declared in.
     */
    public BuiltInSticker(String str, String str2, String str3) {
        this.emoji = str;
        this.name = str2;
        this.description = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BuiltInSticker) {
            BuiltInSticker builtInSticker = (BuiltInSticker) obj;
            // Each field is compared with equals, so all three must be non-null; a null field
            // would throw here.
            return this.emoji.equals(builtInSticker.emoji) && this.name.equals(builtInSticker.name) && this.description.equals(builtInSticker.description);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so equal stickers share a hash, consistent with equals.
        return this.description.hashCode() + TextUtils2.hashCombineString(this.emoji.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ChangedBits.startBuilder("BuiltInSticker(emoji=", this.emoji, ", name=", this.name, ", description=");
        return ChangedBits.finishBuilder(builder, this.description, ")");
    }
}
