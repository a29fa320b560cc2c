/*
 * Pairs an animation source with its own AttemptCounter, started at 0.
 */
package unnamed;

public final class SourceHolder {
    public final AnimationSpec4 source;
    public final AttemptCounter cache;

    public SourceHolder(AnimationSpec4 animationSpec) {
        this.source = animationSpec;
        this.cache = new AttemptCounter(0);
    }
}
