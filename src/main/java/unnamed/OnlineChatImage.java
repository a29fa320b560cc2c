/*
 * Immutable record of a chat image: a file string plus a width and a height, with value equality.
 */
package unnamed;

public final class OnlineChatImage {
    public final String file;
    public final int width;
    public final int height;

    public OnlineChatImage(int width, int height, String file) {
        this.height = height;
        this.width = width;
        // A null file throws NullPointerException here, after width and height are already
        // assigned.
        file.getClass();
        this.file = file;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }

        if (!(that instanceof OnlineChatImage that2)) {
            return false;
        }

        if (!EqualityUtils.areEqual(this.file, that2.file)) {
            return false;
        } else {
            if (this.width != that2.width) {
                return false;
            } else {
                return this.height == that2.height;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Equals folding file, width and height with 31: a file hash of 1, width 2 and height 3
        // give (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.height) + ((Integer.hashCode(this.width) + (this.file.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the file first, as in the field order, although the constructor takes width
        // first.
        StringBuilder sb = new StringBuilder("OnlineChatImage(file=");
        sb.append(this.file);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return StringBuilderSupport.finishWithInt(sb, this.height, ")");
    }
}
