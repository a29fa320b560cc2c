/*
 * Mutable animation record: spec, start time and animating flag.
 */
package unnamed;

public final class TransitionData2 extends Animatable2 {
    public TransitionSpec spec;

    public long startTime;

    public boolean isAnimating;
}
