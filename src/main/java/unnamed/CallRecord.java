package unnamed;

/** When a voice call was answered and when it ended (epoch ms; null until it happens). */
public final class CallRecord {
    public final Long answeredAt;
    public final Long endedAt;
    /** endedAt under the call row's name (VoiceCallPanels.showCallStatus). */
    public final Long endTime;

    public CallRecord(Long answeredAt, Long endedAt) {
        this.answeredAt = answeredAt;
        this.endedAt = endedAt;
        this.endTime = endedAt;
    }

    /** The serializer's constructor: a field whose bit in seen is clear keeps its default, null. */
    public CallRecord(int seen, Long answeredAt, Long endedAt) {
        this((seen & 1) != 0 ? answeredAt : null, (seen & 2) != 0 ? endedAt : null);
    }

    /** Data-class copy with defaults: a set bit in mask keeps that field (1 answeredAt, 2 endedAt). */
    public static CallRecord copy(CallRecord record, Long answeredAt, Long endedAt, int mask) {
        return new CallRecord((mask & 1) != 0 ? record.answeredAt : answeredAt, (mask & 2) != 0 ? record.endedAt : endedAt);
    }

    /** How long the call lasted (ms): from answering to the end; null until both are known. */
    public final Long duration() {
        return answeredAt != null && endedAt != null ? endedAt - answeredAt : null;
    }

    public final Long getDuration() {
        return duration();
    }
}
