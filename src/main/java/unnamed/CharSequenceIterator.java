/*
 * Walks a CharSequence as a java.text.CharacterIterator over the range 0 to endIndex, where
 * endIndex comes from the caller, not from the sequence's length. Every move shares one mutable
 * index, and each method returns CharacterIterator.DONE (65535) instead of reading outside the
 * range.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.endIndex = i;
        this.index = 0;
    }

    /**
     * Object.clone gives a shallow copy that shares the same text. CharacterIterator extends
     * Cloneable, so the catch exists only to satisfy the checked exception.
     */
    @Override // java.text.CharacterIterator
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override // java.text.CharacterIterator
    public final char current() {
        int i = this.index;
        // endIndex is exclusive, so an index equal to it means past the end.
        if (i == this.endIndex) {
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override // java.text.CharacterIterator
    public final int getBeginIndex() {
        return 0;
    }

    @Override // java.text.CharacterIterator
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override // java.text.CharacterIterator
    public final int getIndex() {
        return this.index;
    }

    @Override // java.text.CharacterIterator
    public final char last() {
        // For an empty range the index is set to 0 and DONE is returned. Otherwise, with endIndex
        // 4 for example, the index moves to 3.
        int i = this.endIndex;
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override // java.text.CharacterIterator
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.endIndex;
        // Moving past the end clamps the index to endIndex. With endIndex 3 and index 2, next sets
        // the index to 3 and returns DONE, and a further next keeps it at 3.
        if (i >= i2) {
            this.index = i2;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char previous() {
        int i = this.index;
        // At the start, previous returns DONE and leaves the index at 0.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override // java.text.CharacterIterator
    public final char setIndex(int i) {
        // endIndex itself is an accepted position, and current then yields DONE. Any value outside
        // 0..endIndex goes to the helper and leaves the index unchanged.
        if (i > this.endIndex || i < 0) {
            ColorTransferFunction.throwIllegalArgumentMessage("invalid position");
            return '\0';
        }
        this.index = i;
        return current();
    }
    public final CharSequence text;

    public final int endIndex;
    public int index;
}
