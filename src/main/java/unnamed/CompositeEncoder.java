/*
 * Joins Encoder with one-letter defaults that forward to kotlinx.serialization's
 * composite-encoding calls. It also holds static helpers for Compose tween and repeat specs and a
 * back handler. A serializer calls r to begin a structure, then W, N or S on the returned encoder
 * for each element, and Y on that encoder to end it.
 */
package unnamed;

/** Another of the code's names for kotlinx.serialization's Encoder and CompositeEncoder together. */
public interface CompositeEncoder extends Encoder {

    /**
     * Narrows the return type so the encoder from beginStructure has the element methods below.
     */
    @Override
    CompositeEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    // R8's short names, as ConfigurationBackupSerializer calls them.
    default CompositeEncoder r(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default void W(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /**
     * Takes the index first and the descriptor last, unlike encodeIntElement, so the arguments are
     * reordered when forwarded.
     */
    default void N(int index, int value, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void S(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void Y(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    // The call screen's (SpeechStatus) animation specs and back handler under this name.
    static androidx.compose.animation.core.TweenSpec tween$default(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return Animations.tween(durationMillis, delayMillis, easing, mask);
    }

    static RepeatableSpec infiniteRepeatable$default(androidx.compose.animation.core.DurationBasedAnimationSpec spec, RestartDirection direction, int mask) {
        // Only Reverse maps to RepeatMode.Reverse; any other direction, null included, gives
        // Restart. The mask is not read.
        return RepeatableSpec.of(spec, direction == RestartDirection.Reverse ? androidx.compose.animation.core.RepeatMode.Reverse : androidx.compose.animation.core.RepeatMode.Restart);
    }

    static void AnimatedVisibility(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Passes every argument straight to BackHandler, so enabled decides whether onBack
        // receives the system back press.
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, mask);
    }
}
