/*
 * Builds a random path for a moving sound over the time span given by the curve's times array. It
 * picks a starting ear and one of five waypoint patterns, then turns each later waypoint into an
 * azimuth segment and a level segment. Each segment eases from the value reached so far toward the
 * waypoint's position. interpolateSegment evaluates a segment list at a given time, and the
 * constructor uses it on the segments already built when it adds the next one. A jitter value is
 * drawn last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PanTrajectory {
    public final SoundPosition startPosition;
    public final ArrayList azimuthSegments;
    public final ArrayList levelSegments;
    public final double jitter;
    public final MultiHolder curve;

    public PanTrajectory(MultiHolder multiHolder) {
        this.curve = multiHolder;
        this.azimuthSegments = new ArrayList();
        this.levelSegments = new ArrayList();
        double[] times = (double[]) this.curve.owner;
        if (times.length == 0) {
            SerializationErrors.fail("Array is empty.");
            throw null;
        }
        // The last entry of times is used as the total duration that the waypoint times are scaled
        // by.
        double duration = times[times.length - 1];
        boolean leftFirst = RandomSource.current.asJavaRandom().nextBoolean();
        SoundPosition startSide = leftFirst ? SoundPosition.LeftEar : SoundPosition.RightEar;
        SoundPosition otherSide = startSide == SoundPosition.LeftEar ? SoundPosition.RightEar : SoundPosition.LeftEar;
        List<kotlin.Pair> list;
        // Values 1 and 2 share the sweep pattern, values 3 and 4 start from Behind or Front, and 0
        // falls to the default.
        switch (RandomSource.current.nextInt(5)) {
            case 1: 
            case 2: {
                // When the duration is above 6, the sweep passes Behind at 20% of the duration on
                // its way to the other ear at 60%. Otherwise it goes straight across at 30%.
                list = duration > 6.0 ? ContextRunner.listOf(new kotlin.Pair(0.0, startSide), new kotlin.Pair(0.2 * duration, SoundPosition.Behind), new kotlin.Pair(0.6 * duration, otherSide)) : ContextRunner.listOf(new kotlin.Pair(0.0, startSide), new kotlin.Pair(0.3 * duration, otherSide));
                break;
            }
            case 3: {
                list = ContextRunner.listOf(new kotlin.Pair(0.0, SoundPosition.Behind), new kotlin.Pair(0.35 * duration, startSide));
                break;
            }
            case 4: {
                list = ContextRunner.listOf(new kotlin.Pair(0.0, SoundPosition.Front), new kotlin.Pair(0.35 * duration, startSide));
                break;
            }
            default: {
                // A single waypoint adds no segments, so the sound stays at the start position.
                list = ContextRunner.listOfSingle(new kotlin.Pair(0.0, startSide));
            }
        }
        this.startPosition = (SoundPosition)((kotlin.Pair)CollectionUtilsKt.first(list)).getSecond();
        // Each waypoint after the first adds at most one azimuth segment and one level segment,
        // both starting at the waypoint's time.
        for (kotlin.Pair option : (List<kotlin.Pair>) CollectionUtilsKt.drop(list, 1)) {
            double time = ((Number)option.getFirst()).doubleValue();
            SoundPosition target = (SoundPosition)option.getSecond();
            // The current azimuth and level come from segments already added, so each move
            // continues from where the previous one has reached. Before any segment exists, they
            // come from the start position.
            double azimuth = PanTrajectory.interpolateSegment(this.azimuthSegments, time, this.startPosition.azimuth);
            double level = PanTrajectory.interpolateSegment(this.levelSegments, time, this.startPosition.level);
            double targetAzimuth = target.azimuth;
            double targetLevel = target.level;
            // The current azimuth is first brought into [0, 360); for example, -30 becomes 330.
            double rawDelta = targetAzimuth - (azimuth % 360.0 + 360.0) % 360.0;
            // Wrap the turn into [-180, 180) unless that leaves more than 150 degrees.
            double azimuthDelta = ((rawDelta + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
            // Example: from 350 to a target of 10, rawDelta is -340 and the wrapped turn is 20,
            // which is kept. From 0 to 180, the wrapped turn is -180, which is beyond 150, so the
            // raw 180 is used instead.
            if (!(Math.abs(azimuthDelta) <= 150.0)) {
                azimuthDelta = rawDelta;
            }
            // A turn takes 4.5 per 180 degrees, so 90 degrees gives 2.25. A move that is
            // level-only, or a turn of 1 degree or less, gets 1.5.
            double baseDuration = Math.abs(azimuthDelta) > 1.0 ? Math.abs(azimuthDelta) / 180.0 * 4.5 : 1.5;
            double capped = Math.min(0.9 * (duration - time), baseDuration);
            // The length is capped at 90% of the remaining time but never falls below 60% of the
            // base. Example: with duration 10 and base 2.25, a waypoint at 6 keeps 2.25. A
            // waypoint at 9 is capped to 0.9 and then raised to 1.35, so that segment ends at
            // 10.35.
            double segmentDuration = Math.max(capped, baseDuration * 0.6);
            // Turns of 1 degree or less and level changes of 0.01 or less add no segment.
            if (Math.abs(azimuthDelta) > 1.0) {
                this.azimuthSegments.add(new PanSegment(time, time + segmentDuration, azimuth, azimuthDelta));
            }
            double levelDelta = targetLevel - level;
            if (Math.abs(levelDelta) > 0.01) {
                this.levelSegments.add(new PanSegment(time, time + segmentDuration, level, levelDelta));
            }
        }
        this.jitter = RandomSource.current.nextDouble();
    }

    /**
     * Returns the value at the given time from the last segment in the list whose start is at or
     * before that time. If no segment has started, it returns the fallback.
     */
    public static double interpolateSegment(ArrayList arrayList, double time, double fallback) {
        ListIterator iterator = arrayList.listIterator(arrayList.size());
        Object found;
        // Find the latest segment that has already started.
        do {
            if (!iterator.hasPrevious()) {
                found = null;
                break;
            }
            found = iterator.previous();
        } while (!(((PanSegment)found).startTime <= time));
        PanSegment segment = (PanSegment)found;
        if (segment == null) {
            return fallback;
        }
        double start = segment.startTime;
        // Progress is held at 1 once the segment has ended. It cannot go below 0, because the
        // chosen segment starts at or before the given time.
        double progress = Math.min(1.0, (time - start) / (segment.endTime - start));
        // Cosine easing: at progress 0.5 the factor (1 - cos(pi/2)) / 2 is 0.5, so the result is
        // startValue + delta / 2.
        return (1.0 - Math.cos(progress * Math.PI)) * segment.delta / 2.0 + segment.startValue;
    }
}
