/*
 * Builds remembered animation state for Dp and Float targets inside a Composer. animateDp and
 * animateFloat choose a type converter and spring spec, then hand off to animateValue.
 * animateValue fills successive composer.rememberedValue slots with a nullable state, a Repository
 * seeded with the first target, a channel of targets, a sender for the current target and a
 * coroutine that consumes the channel. Remembered slots are matched by call order, so the order of
 * these remember calls must stay the same on every recomposition.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.Map;

public abstract class DpAnimationSupport {
    /**
     * Shared default spring; animateFloat compares against this exact instance to decide whether
     * to swap in a remembered spring with threshold 0.01.
     */
    public static final Dispatcher defaultSpring = CompositeEncoder.springSpec(0.0f, 0.0f, null, 7);

    static {
        Map thresholds = ThresholdTable.thresholds;
        CompositeEncoder.springSpec(0.0f, 0.0f, new Dp(0.4f), 3);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    public static final StateHolder animateDp(float f, Dispatcher dispatcher, Composer composer) {
        // Flags value 8 sets bit 3 of i2, so animateValue uses no threshold for Dp.
        return animateValue(new Dp(f), Protection.dpConverter, dispatcher, null, "DpAnimation", composer, 0, 8);
    }

    public static final StateHolder animateFloat(float f, FiniteSpec finiteSpec, String str, Composer composer, int i) {
        Converter converter = finiteSpec;
        // Identity check, so an equal but separate spring spec is used as given.
        if (finiteSpec == defaultSpring) {
            // The two branches open groups with different keys, so the remembered spring slot
            // exists only inside the default-spring branch.
            composer.startGroup(1144115775);
            // The remembered spring is rebuilt when the flag bits in i lead to asking the composer
            // whether 0.01f changed and it says yes, when i & 384 equals 256, or when the slot is
            // still empty.
            boolean invalid = ((i & 896) ^ 384) > 256 && composer.changed(0.01f) || (i & 384) == 256;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerState.Empty) {
                rememberedValue = CompositeEncoder.springSpec(0.0f, 0.0f, 0.01f, 3);
                composer.updateRemembered(rememberedValue);
            }
            converter = (Dispatcher) rememberedValue;
            composer.endGroup(false);
        } else {
            composer.startGroup(1144225701);
            composer.endGroup(false);
        }
        Float boxed = f;
        TypeConverter typeConverter = Protection.floatConverter;
        // Re-packs flag bits for animateValue: i & 14 stays, and bits of i under 7168 and 57344
        // move up three places into 57344 and 458752. Example: i = 1030 gives shifted 8240, so 6 |
        // 8192 = 8198.
        int shifted = i << 3;
        // i2 is 0 here, so the null f argument is the threshold.
        return animateValue(boxed, typeConverter, converter, null, str, composer, (i & 14) | (57344 & shifted) | (shifted & 458752), 0);
    }

    public static final StateHolder animateValue(Object obj, TypeConverter typeConverter, Converter converter, Float f, String str, Composer composer, int i, int i2) {
        Float threshold;
        Converter converter2 = converter;
        // Bit 3 of i2 (value 8) forces the threshold to null whatever f holds.
        if ((i2 & 8) != 0) {
            threshold = null;
        } else {
            threshold = f;
        }
        // First slot: a state that starts null; if it ever holds a StateHolder, that value is
        // returned instead of repository.state.
        Object rememberedValue = composer.rememberedValue();
        Object emptyMarker = ComposerState.Empty;
        if (rememberedValue == emptyMarker) {
            rememberedValue = Lexer.createState((Object) null);
            composer.updateRemembered(rememberedValue);
        }
        StateHolder state = (MutableState) rememberedValue;
        // Second slot: the Repository is created once from the first target and threshold and is
        // not rebuilt when obj changes; later targets reach the animation through the channel.
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == emptyMarker) {
            rememberedValue2 = new Repository(obj, typeConverter, threshold);
            composer.updateRemembered(rememberedValue2);
        }
        Repository repository = (Repository) rememberedValue2;
        MutableState rememberState = Lexer.rememberState((Object) null, composer);
        // With a non-null threshold and a Dispatcher spec whose threshold differs, a copy keeping
        // damping ratio and stiffness but using the new threshold replaces it.
        if (threshold != null && (converter instanceof Dispatcher)) {
            Dispatcher dispatcher = (Dispatcher) converter;
            if (!ObjectsUtil.areEqual(dispatcher.threshold, threshold)) {
                converter2 = new Dispatcher(dispatcher.dampingRatio, dispatcher.stiffness, threshold);
            }
        }
        MutableState rememberState2 = Lexer.rememberState(converter2, composer);
        Object rememberedValue3 = composer.rememberedValue();
        // The channel is created once and reused across recompositions.
        if (rememberedValue3 == emptyMarker) {
            rememberedValue3 = Protection.createChannel(-1, 6, null);
            composer.updateRemembered(rememberedValue3);
        }
        Channel receivePort = (Channel) rememberedValue3;
        // The target sender is rebuilt when the channel instance changes or the target counts as
        // changed under the flag bits; for example, (i & 6) == 4 treats the target as changed
        // without asking the composer.
        boolean targetChanged = composer.changedInstance(receivePort) | (((i & 14) ^ 6) > 4 && composer.changedInstance(obj) || (i & 6) == 4);
        Object rememberedValue4 = composer.rememberedValue();
        if (targetChanged || rememberedValue4 == emptyMarker) {
            rememberedValue4 = new TargetSender(3, receivePort, obj);
            composer.updateRemembered(rememberedValue4);
        }
        MapPickerUtils.scrollToTopOnLaunch((Function0) rememberedValue4, composer);
        // The consumer coroutine is rebuilt when the channel, repository, spec state or the
        // null-initialised state changes.
        boolean inputsChanged = composer.changedInstance(receivePort) | composer.changedInstance(repository) | composer.changed(rememberState2) | composer.changed(rememberState);
        Object rememberedValue5 = composer.rememberedValue();
        if (inputsChanged || rememberedValue5 == emptyMarker) {
            MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine(receivePort, repository, rememberState2, rememberState, null, 0);
            composer.updateRemembered(multiStepCoroutine);
            rememberedValue5 = multiStepCoroutine;
        }
        MapPickerUtils.rememberLatestEffect((Function2) rememberedValue5, composer, receivePort);
        StateHolder stateHolder = (StateHolder) state.getValue();
        if (stateHolder == null) {
            return repository.state;
        }
        return stateHolder;
    }
}
