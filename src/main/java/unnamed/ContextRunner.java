/*
 * Gathers static pass-throughs, mostly to the stdlib's list functions, along with a coroutine
 * delay, a JSON error-detail reader, avatar and FlowRow composables and a border modifier, where
 * several names lead to the same call. No member keeps state of its own except the public static
 * callEndIcon field, which starts null until something stores an icon in it. The abstract run is
 * the only instance member.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * The code's name for kotlin.collections list functions (CollectionsKt); each member hands on to it.
 * An instance is SuspendBlock3's default kind's captured object (made by no file), which runs once.
 */
public abstract class ContextRunner {

    /** Runs once with the compiled frame's continuation. */
    public abstract Object run(Object continuation);

    /**
     * With no arguments the stdlib returns its empty list; otherwise a fixed-size list over the
     * array itself, so set on the list writes into the array.
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Backed by the array, not a copy: an element changed in either shows in the other, and the
     * size cannot change.
     */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /**
     * Same call as listOf, so an empty array also gives the empty list.
     */
    @SafeVarargs
    public static <T> List<T> listOfArray(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> C(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * An immutable one-element list; a null element is kept, giving a list holding null.
     */
    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Copies into a new ArrayList, so later changes to the list leave the argument array
     * untouched; no arguments give an empty ArrayList.
     */
    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /**
     * Returns the size when the iterable is a Collection, else defaultSize: a plain Iterable with
     * 10 gives 10, so the result is a capacity guess, not a count.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Size minus one, so an empty list gives -1.
     */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * Throws ArithmeticException, for an index that has gone past Int.MAX_VALUE; it does not
     * return normally.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** buildList's builder: kotlin.collections.builders.ListBuilder. */
    public static ListBuilder newListBuilder() {
        // createListBuilder gives an empty mutable builder; the cast relies on the stdlib
        // returning its ListBuilder.
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static ListBuilder createListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static ListBuilder newList() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static ListBuilder buildList(ListBuilder builder) {
        // Marks the builder read-only, so later add or remove on it throws
        // UnsupportedOperationException.
        return (ListBuilder) CollectionsKt.build(builder);
    }

    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    public static ListBuilder copyList(ListBuilder builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    /** kotlinx.coroutines' delay(timeMillis). */
    public static Object delay(long timeMillis, kotlin.coroutines.Continuation continuation) {
        // While waiting this returns COROUTINE_SUSPENDED to the caller's state machine; a zero or
        // negative time returns at once without suspending.
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    /**
     * ModelProbe's detail for a JSON reply that is not a chat completion: its "error" field read
     * like ApiClient's error bodies, else a string "message" field, else null.
     */
    public static String M(kotlinx.serialization.json.JsonObject reply) {
        kotlinx.serialization.json.JsonElement error = reply.get("error");
        // A JSON null error, as in {"error":null,"message":"bad key"}, falls through to message
        // and yields "bad key".
        if (error != null && !(error instanceof kotlinx.serialization.json.JsonNull)) {
            // Whatever extractErrorMessage returns, null included, is the result; message is then
            // not tried.
            return ApiClient.extractErrorMessage(error);
        }
        kotlinx.serialization.json.JsonElement message = reply.get("message");
        // JsonNull is itself a JsonPrimitive, so it is excluded here to keep its content "null"
        // out; an object or array message is skipped, and a number such as 42 gives "42".
        if (message instanceof kotlinx.serialization.json.JsonPrimitive && !(message instanceof kotlinx.serialization.json.JsonNull)) {
            return ((kotlinx.serialization.json.JsonPrimitive) message).getContent();
        }
        return null;
    }

    /** A TA's avatar (AvatarViews.avatar): the stored image, else the label on a disc. */
    public static void LabeledText(String avatar, String label, float size, Modifier2 modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // All three avatar names pass every argument, composer and change flags included, straight
        // through.
        AvatarViews.avatar(avatar, label, size, modifier, composer, changed, defaults);
    }

    public static void avatar(String avatar, String label, float size, Modifier2 modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AvatarViews.avatar(avatar, label, size, modifier, composer, changed, defaults);
    }

    public static void showAvatar(String avatar, String label, float size, Modifier2 modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AvatarViews.avatar(avatar, label, size, modifier, composer, changed, defaults);
    }

    /** An avatar's label from a name (AvatarViews.orDefault). */
    public static String initials(String name, String fallback) {
        return AvatarViews.orDefault(name, fallback);
    }

    /** FlowRow (ComposeContentLambda kind 2's permission buttons; see {@link AppContextProvider#flowRow}). */
    public static void surface(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Both FlowRow names forward the same ten arguments; changed and mask reach flowRow
        // unchanged.
        AppContextProvider.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, mask);
    }

    /** FlowRow under this name too (ServiceStatusContent 0: the always-allowed tools). */
    public static void run(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        AppContextProvider.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, mask);
    }

    /** Modifier.border(width dp, colour, shape) (UiComposablesParts' border). */
    public static ModifierRef border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        // The width is in dp, and modifier, colour and shape pass on as given.
        return UiComposablesPartsKt.border(modifier, width, color, shape);
    }

    /** The call screen's hang-up icon, built once (MuteToggleContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector callEndIcon;
}
