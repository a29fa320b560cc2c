package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the recorder's utterance segmenting (TaskRunner case 9): the pre-roll and level
 * windows, the segment being recorded, and the adaptive noise threshold.
 */
public final class SegmentBuilder {
    /** The chunks of the segment being recorded; null while idle. */
    public ArrayList pending;
    /** The last RMS levels, one per 20 ms frame. */
    public final ArrayDeque2 window = new ArrayDeque2();
    /** The pre-roll chunks kept while idle. */
    public final ArrayDeque2 chunks = new ArrayDeque2();
    /** Whether each of the last idle frames was loud. */
    public final ArrayDeque2 flags = new ArrayDeque2();
    public int quietCount;
    public int loudCount;
    public float level;
    /** The noise threshold; negative until the first frame seeds it. */
    public double threshold = -1.0;
    public double peak;
    /** Set once the segment's pause event was sent. */
    public boolean signed;

    /** The chunks joined into one block of samples. */
    public static short[] mergeChunks(SegmentBuilder builder, List chunks) {
        int total = 0;
        for (Object chunk : chunks) {
            total += ((short[]) chunk).length;
        }
        short[] merged = new short[total];
        int offset = 0;
        for (Object chunk : chunks) {
            short[] samples = (short[]) chunk;
            System.arraycopy(samples, 0, merged, offset, samples.length);
            offset += samples.length;
        }
        return merged;
    }
}
