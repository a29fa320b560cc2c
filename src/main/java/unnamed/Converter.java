/*
 * Declares one operation that turns a TypeConverter into a ConvertedValue.
 */
package unnamed;

public interface Converter {
    ConvertedValue convert(TypeConverter converter);
}
