/*
 * Value record of a diary entry: a day value, its text and a separate time value, with equality
 * over all three.
 */
package unnamed;

public final class ImportedDiary {

    public final long day;

    public final String text;

    public final long at;

    /**
     * The arguments run day, at, text, while the fields are declared day, text, at, so the two
     * long arguments are easy to swap.
     */
    public ImportedDiary(long j, long j2, String content) {
        this.day = j;
        this.text = content;
        this.at = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ImportedDiary) && this.day == ((ImportedDiary) obj).day && this.text.equals(((ImportedDiary) obj).text) && this.at == ((ImportedDiary) obj).at) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes day, then text via HashUtil.hashCombineString, then adds at's hash, covering the
        // same fields as equals.
        return Long.hashCode(this.at) + HashUtil.hashCombineString(Long.hashCode(this.day) * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        return HashUtils.concatWithLabels(this.day, "ImportedDiary(day=", ", text=", this.text).append(", at=").append(this.at).append(")").toString();
    }
}
