/*
 * Value holder pairing a text with its list of hits; equality, hashing and printing all use both
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Snippet {
    public final String text;
    public final ArrayList hits;

    public Snippet(String text, ArrayList hits) {
        this.text = text;
        this.hits = hits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Snippet) {
            Snippet snippet = (Snippet) obj;
            // Both fields must be non-null, since a null text or hits throws NullPointerException
            // here and in hashCode.
            if (this.text.equals(snippet.text) && this.hits.equals(snippet.hits)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a text hash of 2 and a hits hash of 5 give 2 * 31 + 5 = 67.
        int hashCodeTach = text.hashCode() * 31;
        hashCodeTach = (this.hits.hashCode() + hashCodeTach);
        return hashCodeTach;
    }

    @Override
    public final String toString() {
        return "Snippet(text=" + this.text + ", hits=" + this.hits + ")";
    }
}
