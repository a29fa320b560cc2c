package unnamed;

/** Another of the code's names for kotlinx.serialization's Encoder and CompositeEncoder together. */
public interface AnimationSpecs extends StructEncoder {

    @Override
    AnimationSpecs beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    default AnimationSpecs beginEncoding(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    /** animation-core's spring; the mask's bits 1, 2 and 4 take the default damping ratio, stiffness and threshold. */
    static AnimationSpec3 spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new AnimationSpec3<>(androidx.compose.animation.core.AnimationSpecKt.spring(
                (mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness, (mask & 4) != 0 ? null : visibilityThreshold));
    }

    /** animation-core's tween under the spring name, as a caller with a duration, delay and easing calls it. */
    static androidx.compose.animation.core.TweenSpec spring(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return tween(durationMillis, delayMillis, easing, mask);
    }

    /** animation-core's tween; the mask's bits 1, 2 and 4 take the default duration (300), delay (0) and easing (FastOutSlowIn). */
    static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    static androidx.compose.animation.core.TweenSpec tweenSpec(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return tween(durationMillis, delayMillis, easing, mask);
    }

    /** animation-core's infiniteRepeatable; the mask's bit 2 takes the default repeat mode (Restart). */
    static RepeatableSpec infiniteRepeatable(androidx.compose.animation.core.DurationBasedAnimationSpec animation, androidx.compose.animation.core.RepeatMode repeatMode, int mask) {
        return RepeatableSpec.of(animation, (mask & 2) != 0 ? null : repeatMode);
    }

    static RepeatableSpec repeating(androidx.compose.animation.core.DurationBasedAnimationSpec animation, androidx.compose.animation.core.RepeatMode repeatMode, int mask) {
        return infiniteRepeatable(animation, repeatMode, mask);
    }

    /** kotlinx.coroutines CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlinx.coroutines coroutineScope(block): runs the block in a child scope and waits for its children. */
    static Object runSuspend(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** scope.cancel(cause) */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** animation-core's tween with the mask's defaults (the code's outlined tween$default). */
    static androidx.compose.animation.core.TweenSpec createSpec$default(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return tween(durationMillis, delayMillis, easing, mask);
    }

    /** The main screen's 通讯录 (TabContentLambda tab 1): MainTabs.Contacts. */
    public static void renderListTab(float inset, OneArgFunction pick, ValueSupplier openGroups, ValueSupplier start, androidx.compose.runtime.Composer composer, int changed) {
        MainTabs.Contacts(inset, pick, openGroups, start, composer, changed);
    }

    /** 通讯录's 群聊 page (TabContentLambda tab 1, route "groups"): MainTabs.Groups. */
    public static void renderGroupsTab(ValueSupplier onBack, OneArgFunction pick, OneArgFunction created, androidx.compose.runtime.Composer composer, int changed) {
        MainTabs.Groups(onBack, pick, created, composer, changed);
    }

    /** The main screen's 发现 list (TabContentLambda tab 2): MainTabs.Discover; leading and trailing go to 我. */
    public static void renderCombinedTabs(float inset, ValueSupplier favorites, ValueSupplier wallet, ValueSupplier diary, ValueSupplier todos, ValueSupplier moments,
            ValueSupplier leadingAction, ValueSupplier trailingAction, androidx.compose.runtime.Composer composer, int changed) {
        MainTabs.Discover(inset, favorites, wallet, diary, todos, moments, composer, changed);
    }

    /** One diary entry (BackNavigationAction, DiaryRoute): LifePages.diaryEntry; the entries hold no image to open. */
    static void DiaryScreen(long id, boolean secret, kotlin.jvm.functions.Function0 back, kotlin.jvm.functions.Function1 openImage, androidx.compose.runtime.Composer composer, int changed) {
        LifePages.diaryEntry(id, secret, back, composer, changed & 0x3ff);
    }

    /** The composable that ParameterizedContent restarts (a 转账/红包 form over the members): its body is not in the first commit. */
    static void content(TransferMode mode, java.util.List items, boolean enabled, long selectedId, boolean editable, ValueSupplier primaryAction,
            ValueSupplier secondaryAction, ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The composable that ParameterizedInvoker restarts: its body is not in the first commit. */
    static void invokeWith(boolean force, ValueSupplier state, androidx.compose.runtime.Composer composer, int changed, int index) {
    }
}
