package unnamed;

/** Another holder of animation-core's spring (see AnimationSpecs.spring). */
public final class Specs {
    private Specs() {
    }

    public static AnimationSpec3 spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return AnimationSpecs.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
