package unnamed;

/** A running seek of a seekable transition (the served library's own is private). */
public final class SeekAnimation {
    public long playTime;
    public long duration;
    public Object spec;
    public long specDuration;
    public Vector1 start;
}
