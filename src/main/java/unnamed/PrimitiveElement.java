/*
 * Wraps a single value under the one tag "primitive". F returns it only for that tag and otherwise
 * reports through m31.i and returns null. T returns the value directly, and i always returns 0.
 */
package unnamed;

public final class PrimitiveElement extends a0 {
    public final wv1 type;

    public PrimitiveElement(jv1 json, wv1 type, String tag) {
        super(json, tag);
        this.type = type;
        // Registers the tag in the inherited list a once the superclass constructor has run.
        a.add("primitive");
    }

    @Override
    public final wv1 F(String str) {
        str.getClass();
        // Value comparison: an equal string built at runtime also matches.
        if ("primitive".equals(str)) {
            return this.type;
        }
        m31.i("This input can only handle primitives with '" + "primitive" + "' tag");
        return null;
    }

    @Override
    public final wv1 T() {
        return this.type;
    }

    @Override
    public final int i(jr3 descriptor) {
        descriptor.getClass();
        return 0;
    }
}
