/*
 * Immutable value key for a typeface request: equals compares all five fields, hashCode mixes
 * them, and toString names the style and synthesis codes.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceRequestKey {

    public final FontFamily family;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public TypefaceRequestKey(FontFamily family, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        // Family, weight and cache key go through ComposeUtils.areEqual; style and synthesis are
        // compared as plain ints.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequestKey)) {
            return false;
        }
        final TypefaceRequestKey that = (TypefaceRequestKey) other;
        if (!ComposeUtils.areEqual(family, that.family)) {
            return false;
        }
        if (!ComposeUtils.areEqual(weight, that.weight)) {
            return false;
        }
        if (style != that.style || synthesis != that.synthesis) {
            return false;
        }
        if (!ComposeUtils.areEqual(cacheKey, that.cacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final FontFamily family = this.family;
        // A null family or cache key contributes 0, but weight is dereferenced, so hashCode needs
        // a non-null weight. The weight's numeric value is mixed in rather than the object's own
        // hash.
        int result = family == null ? 0 : family.hashCode();
        result = (result * 31 + weight.getWeight()) * 31;
        result = ChangedBits.combine(style, result, 31);
        result = ChangedBits.combine(synthesis, result, 31);
        result += (cacheKey == null ? 0 : cacheKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        final String fontStyleName;
        final int style = this.style;
        // Style 0 is Normal and 1 is Italic; any other code prints as Invalid rather than failing.
        if (style == 0) {
            fontStyleName = "Normal";
        } else if (style == 1) {
            fontStyleName = "Italic";
        } else {
            fontStyleName = "Invalid";
        }
        final String fontSynthesisName;
        final int synth = this.synthesis;
        // Synthesis codes 0, 1, 2 and 65535 map to None, Weight, Style and All; every other value
        // prints as Invalid.
        if (synth == 0) {
            fontSynthesisName = "None";
        } else if (synth == 1) {
            fontSynthesisName = "Weight";
        } else if (synth == 2) {
            fontSynthesisName = "Style";
        } else if (synth == 65535) {
            fontSynthesisName = "All";
        } else {
            fontSynthesisName = "Invalid";
        }
        final StringBuilder builder = new StringBuilder();
        builder.append("TypefaceRequest(");
        builder.append("fontFamily=");
        builder.append(family);
        builder.append(", fontWeight=");
        builder.append(weight);
        builder.append(", fontStyle=");
        // ChangedBits.appendParts receives the style name and the labels that follow it, in the
        // order they appear in the output.
        ChangedBits.appendParts(builder, fontStyleName, ", fontSynthesis=", fontSynthesisName, ", resourceLoaderCacheKey=");
        builder.append(cacheKey);
        builder.append(")");
        return builder.toString();
    }
}
