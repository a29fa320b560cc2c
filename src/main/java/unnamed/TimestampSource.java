/*
 * Source of a long timestamp read through now(); implementations pick the clock.
 */
package unnamed;

public interface TimestampSource {
   long now();
}
