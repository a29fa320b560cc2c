/*
 * Single-method contract: schedule takes a DelegatingDensity and a long and returns a
 * ResourceHolder.
 */
package unnamed;

public interface Scheduler {
    ResourceHolder schedule(DelegatingDensity delegatingDensity, long value);
}
