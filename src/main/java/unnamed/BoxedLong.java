/*
 * Mutable, serializable holder for one long that prints as the number.
 */
package unnamed;

import java.io.Serializable;

public final class BoxedLong implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
