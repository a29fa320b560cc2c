/*
 * Pairs a required string key with a value that may be null; a null key throws
 * NullPointerException at construction.
 */
package unnamed;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        key.getClass();
        this.key = key;
        this.value = value;
    }
}
