package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Library pieces that R8 merged into Coroutines and that the served libraries keep private or hold
 * in another form: foundation's SelectionContainer and its text-field twin (SelectionArea,
 * FieldSelectionArea, thenSelectionGestures), animation's Crossfade (CrossfadeContent, CrossfadeText),
 * compose-ui's rectangle transform between coordinates (transformRect), a loader's options with the
 * device's performance class (createLoaderOptions), a dependency walk (collectTransitive), a shared
 * cache (getSharedInstance) and the ComposableSingletons lambdas of its static fields (ComposableBlock
 * 6-16, ComposableSlot 3, RowContent 25-29, MultiFunction 10-12, ItemContent 0), which no file reads and
 * whose bodies the first commit lacks. Nothing of the app calls those members and no file creates these
 * types, so nothing here is made at run time; each type holds just the members those lines use. They
 * are nested, and Coroutines imports them one by one, so that the code's names (ComposableBlock,
 * RowContent, SelectionState...) stay free for the classes other files mean by them.
 */
final class CoroutinesLibraryParts {
    private CoroutinesLibraryParts() {
    }

    /** A static content lambda of Coroutines' ComposableSingletons (its body is not in the first commit: it composes nothing). */
    abstract static class StaticContent extends StateFactory {
        StaticContent(int kind) {
            super(kind);
        }
    }

    static final class ComposableBlock extends StaticContent {
        ComposableBlock(int kind) {
            super(kind);
        }
    }

    static final class ComposableSlot extends StaticContent {
        ComposableSlot(int kind) {
            super(kind);
        }
    }

    static final class RowContent extends StaticContent {
        RowContent(int kind) {
            super(kind);
        }
    }

    static final class MultiFunction extends StaticContent {
        MultiFunction(int kind) {
            super(kind);
        }
    }

    static final class ItemContent extends StaticContent {
        ItemContent(int kind) {
            super(kind);
        }
    }

    static final class Handle {
    }

    static final class SharedCache {
        SharedCache(int kind) {
        }
    }

    // Selection (foundation's SelectionContainer).

    interface InteractionKey {
    }

    abstract static class SelectionState {
        InteractionKey interactionKey;
    }

    abstract static class TextFieldHandle {
        InteractionKey interactionKey;

        abstract boolean hasSelection();
    }

    static final class SelectionGestureElement extends ModifierRef {
        SelectionGestureElement(InteractionKey key, UnaryFunction onStart, FieldDragHandler dragHandler, UnaryFunction onEnd) {
            super(androidx.compose.ui.Modifier.Companion);
        }
    }

    static final class PressGestureLambda {
        PressGestureLambda(Object state, Object continuation, int kind) {
        }
    }

    static final class FieldPressLambda {
        FieldPressLambda(Object field, Object continuation, int kind) {
        }
    }

    static final class DragGestureLambda extends EndAction {
        DragGestureLambda(Object state, Object continuation, int kind) {
        }
    }

    static final class FieldDragHandler {
        FieldDragHandler(Object field, Object continuation, int kind) {
        }
    }

    abstract static class EndAction implements UnaryFunction {
        @Override
        public Object invoke(Object value) {
            return Unit.INSTANCE;
        }
    }

    static final class SelectionEndAction extends EndAction {
        SelectionEndAction(SelectionState state, int kind) {
        }
    }

    static final class FieldEndAction extends EndAction {
        FieldEndAction(TextFieldHandle field, int kind) {
        }
    }

    static final class SelectionAreaRestart {
        SelectionAreaRestart(SelectionState state, ComposableLambdaHolder content, int changed, int kind) {
        }
    }

    static final class FieldAreaRestart {
        FieldAreaRestart(TextFieldHandle field, ComposableLambdaHolder content, int changed, int kind) {
        }
    }

    static final class ContentHosts {
        static void provide(Object modifier, ComposableLambdaHolder content, ComposerHandle composer, int changed) {
        }
    }

    static final class AnimationUtils {
        static UiModifier pointerModifier(Object gesture) {
            return ModifierRef.EMPTY;
        }

        static TweenSpec tween(int durationMillis, int delayMillis, Object easing, int mask) {
            return new TweenSpec();
        }
    }

    // Crossfade (animation's Crossfade over a transition).

    interface AnimationSpecRef {
    }

    static final class TweenSpec implements AnimationSpecRef {
    }

    abstract static class TransitionStateHolder {
        abstract Object currentValue();
    }

    abstract static class StateCell {
        abstract Object getValue();
    }

    abstract static class TransitionHandle {
        TransitionStateHolder state;
        StateCell targetState;
    }

    static final class TransitionUtils {
        static TransitionHandle updateTransition(Object targetState, String label, ComposerHandle composer, int changed, int mask) {
            throw new UnsupportedOperationException();
        }
    }

    static final class DefaultKeys {
        static UnaryFunction identity;
    }

    abstract static class StateListIterator implements ListIterator {
    }

    static final class ObservableList extends ArrayList {
        @Override
        public ListIterator listIterator() {
            throw new UnsupportedOperationException();
        }
    }

    static final class ScatterDefaults {
        static long[] emptyGroup;
    }

    static final class ContentMap extends HashMap {
    }

    static final class StaleEntryPredicate extends EndAction {
        StaleEntryPredicate(int kind, TransitionHandle transition) {
        }
    }

    static final class CrossfadeItemLambda {
        CrossfadeItemLambda(TransitionHandle transition, AnimationSpecRef animationSpec, Object state, ComposableLambdaHolder content) {
        }
    }

    static final class CrossfadeRestart {
        CrossfadeRestart(TransitionHandle transition, UiModifier modifier, AnimationSpecRef animationSpec, UnaryFunction keyFunction,
                ComposableLambdaHolder content, int changed) {
        }
    }

    static final class CrossfadeTextRestart {
        CrossfadeTextRestart(String targetState, UiModifier modifier, AnimationSpecRef animationSpec, String label,
                ComposableLambdaHolder content, int changed) {
        }
    }

    // Coordinates (compose-ui's LayoutCoordinates and Rect as transformRect reads them).

    abstract static class RectValue {
        static RectValue ZERO;

        abstract long topLeft();

        abstract long size();
    }

    interface LayoutCoords {
        boolean isAttached();

        long windowToLocal(long position);

        long transformPoint(long position);
    }

    static final class LayoutUtils {
        static LayoutCoords findRoot(LayoutCoords coordinates) {
            return coordinates;
        }
    }

    static final class RectFactory {
        static RectValue fromOffsetAndSize(long offset, long size) {
            throw new UnsupportedOperationException();
        }
    }

    // A loader's options.

    static final class SentinelValue {
        SentinelValue(int kind) {
        }
    }

    static final class MemoryConfig {
        MemoryConfig(int performanceClass) {
        }
    }

    static final class LoaderOptions {
        LoaderOptions(SentinelValue sentinel, MemoryConfig memoryConfig) {
        }
    }

    static final class DeviceInfo {
        static DeviceInfo instance;

        int performanceClass(Context context) {
            return 0;
        }
    }

    interface DependencyGraph {
        Collection dependenciesOf(String name);
    }
}
