/*
 * Closeable, flushable sink that posts timestamped events and exposes a Timeout clock.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface EventWriter extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout getClock();

    void post(long timestamp, Event event);
}
