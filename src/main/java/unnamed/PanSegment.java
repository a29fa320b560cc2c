package unnamed;

/** One eased move of a pan value (PanTrajectory): from startValue by delta between the two times (seconds). */
public final class PanSegment {
    public final double startTime;
    public final double endTime;
    public final double startValue;
    public final double delta;

    public PanSegment(double startTime, double endTime, double startValue, double delta) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startValue = startValue;
        this.delta = delta;
    }
}
