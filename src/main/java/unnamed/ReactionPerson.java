/*
 * Value type for a person shown with a reaction: a required name plus an avatar and a letter,
 * compared and hashed by all three.
 */
package unnamed;

public final class ReactionPerson {
    public final String name;
    public final String avatar;
    public final String letter;

    public ReactionPerson(String str, String str2, String str3) {
        // getClass() on name fails with NullPointerException when name is null. avatar may be
        // null, but letter must not be, because equals and hashCode dereference it.
        str.getClass();
        this.name = str;
        this.avatar = str2;
        this.letter = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReactionPerson) {
                ReactionPerson other = (ReactionPerson) obj;
                if (ObjectsUtil.areEqual(this.name, other.name) && ObjectsUtil.areEqual(this.avatar, other.avatar) && this.letter.equals(other.letter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.name.hashCode() * 31;
        String str = this.avatar;
        // The hash is (hash(name) * 31 + hash(avatar)) * 31 + hash(letter), where a null avatar
        // counts as 0.
        return this.letter.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.avatar;
        return HashUtils.concatTail(HashUtils.concat("ReactionPerson(name=", str, ", avatar=", str2, ", letter="), this.letter, ")");
    }
}
