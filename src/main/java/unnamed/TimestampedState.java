/*
 * Extends RecordBase with a single mutable long timestamp, which is zero until assigned.
 */
package unnamed;

public final class TimestampedState extends RecordBase {

    public long timestamp;
}
