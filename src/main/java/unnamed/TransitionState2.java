/*
 * Mutable holder for an owner, an animation target, progress and a start time initialised from
 * Insets.pack.
 */
package unnamed;

public final class TransitionState2 {
    public final DispatchFunction2 owner;

    public Animatable2 target;

    public long startTime;


    public float progress;

    public TransitionState2(DispatchFunction2 owner) {
        this.owner = owner;
        this.startTime = Insets.pack(0,0,0,0,15);
    }
}
