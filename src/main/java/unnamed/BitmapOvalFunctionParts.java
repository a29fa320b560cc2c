package unnamed;

/*
 * The animation internals that BitmapOvalFunction's mode 1 names (a suspend animation's first-frame
 * lambda that R8 merged into the crop overlay's draw lambda). The served animation library keeps
 * them private and no file creates a mode-1 BitmapOvalFunction, so nothing here is made at run
 * time; each holds just the members that mode uses.
 */

/** The animation that runs: its value converter and its first value. */
interface AnimationHost {
    TypeConverter getConverter();

    Object getInitialValue();
}

/** Converts an animated value to and from its vector. */
interface TypeConverter {
}

/** The animation's starting velocity vector. */
interface AnimationSpec2 {
}

/** The state an animation updates on each frame. */
interface FrameClock {
}

/** Mode 1's cancel callback: it stops the state it holds. */
final class ConfigKey {
    final int mode;
    final FrameClock state;

    ConfigKey(int mode, FrameClock state) {
        this.mode = mode;
        this.state = state;
    }
}

/** One animation's frame scope: target, converter, velocity, last frame time, value, start time, cancel callback. */
final class AnimationState {
    final Object target;
    final TypeConverter converter;
    final AnimationSpec2 velocity;
    long lastFrameTime;
    Object value;
    final long startTime;
    final ConfigKey onCancel;

    AnimationState(Object target, TypeConverter converter, AnimationSpec2 velocity, long lastFrameTime, Object value, long startTime, ConfigKey onCancel) {
        this.target = target;
        this.converter = converter;
        this.velocity = velocity;
        this.lastFrameTime = lastFrameTime;
        this.value = value;
        this.startTime = startTime;
        this.onCancel = onCancel;
    }
}
