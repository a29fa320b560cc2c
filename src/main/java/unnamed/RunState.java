/*
 * Two process-wide flags, running and paused, both false at start and atomic, so threads can read
 * and set them without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RunState {
    public static final AtomicBoolean running = new AtomicBoolean(false);
    public static final AtomicBoolean paused = new AtomicBoolean(false);
}
