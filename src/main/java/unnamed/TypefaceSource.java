/*
 * Boolean converter that also supplies a font family.
 */
package unnamed;

public interface TypefaceSource extends BooleanConverter {
    FontFamily getFontFamily();
}
