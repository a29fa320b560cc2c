/*
 * Mutable value that pairs an original annotated text with a substitution, a flag for which one is
 * shown, and an optional cached text layout. equals, hashCode and toString all cover these four
 * fields, including the mutable ones. As a result, the hash of an instance can change after it is
 * created.
 */
package unnamed;

public final class TextSubstitutionValue {

    /**
     * Can be replaced after construction. It must be non-null because hashCode calls its hashCode
     * directly.
     */
    public AnnotatedText substitution;
    public boolean isShowingSubstitution;
    public final AnnotatedText original;
    /**
     * Starts as null and may stay null; equals, hashCode and toString all handle null.
     */
    public TextLayoutResult layoutCache;

    public TextSubstitutionValue(AnnotatedText annotatedText, AnnotatedText annotatedText2) {
        this.original = annotatedText;
        this.substitution = annotatedText2;
        // A new value always starts showing the original text, with no cached layout.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        if (!ComposeUtils.areEqual(this.original, textSubstitutionValue.original) || !ComposeUtils.areEqual(this.substitution, textSubstitutionValue.substitution) || this.isShowingSubstitution != textSubstitutionValue.isShowingSubstitution || !ComposeUtils.areEqual(this.layoutCache, textSubstitutionValue.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines original and substitution with multiplier 31, then the flag, then the layout
        // cache, which adds 0 when it is null.
        int iHashCode = this.substitution.hashCode() + (this.original.hashCode() * 31);
        int iHashCombineBoolean = TextUtils2.hashCombineBoolean(iHashCode * 31, 31, this.isShowingSubstitution);
        TextLayoutResult textLayoutResult = this.layoutCache;
        return iHashCombineBoolean + (textLayoutResult == null ? 0 : textLayoutResult.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        AnnotatedText annotatedText = this.original;
        AnnotatedText annotatedText2 = this.substitution;
        boolean z = this.isShowingSubstitution;
        TextLayoutResult textLayoutResult = this.layoutCache;
        StringBuilder sb = new StringBuilder("TextSubstitutionValue(original=");
        sb.append(annotatedText);
        sb.append(", substitution=");
        sb.append(annotatedText2);
        sb.append(", isShowingSubstitution=");
        sb.append(z);
        sb.append(", layoutCache=");
        sb.append(textLayoutResult);
        sb.append(")");
        return sb.toString();
    }
}
