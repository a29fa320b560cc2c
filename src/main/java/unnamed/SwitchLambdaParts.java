package unnamed;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Types that only SwitchLambda's cases name. Their creators are not in the first commit (the
 * composables whose restart blocks the cases are, and the library code R8 merged into it: the
 * scroll node's semantics scroll, the text inclusion rule, ComposedModifier's fold, the snapshot
 * observer's read and apply observers, the text field's drag and select-all), so nothing makes
 * them at run time; each holds just the members those cases use, so that SwitchLambda compiles
 * whole. SwitchLambda imports them one by one.
 */
final class SwitchLambdaParts {
    private SwitchLambdaParts() {
    }

    /** Case 0: a composable block restarted with its flags. */
    interface ContentBlock {
        void render(int changed, Composer composer);
    }

    /** Case 1: a scrollable node; its semantics scroll runs in the node's scope. */
    static final class ScrollNode {
        CoroutineScope coroutineScope;
        ScrollableState state;
        boolean vertical;

        CoroutineScope getCoroutineScope() {
            return coroutineScope;
        }
    }

    /** Case 1: scrolls the node's state by the delta of its axis. */
    static final class ScrollByBlock implements Function2<Object, Object, Object> {
        final ScrollNode node;
        final float x;
        final float y;

        ScrollByBlock(ScrollNode node, float x, float y, Continuation<?> completion) {
            this.node = node;
            this.x = x;
            this.y = y;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ScrollExtensionsKt.scrollBy(node.state, node.vertical ? y : x, (Continuation<? super Float>) continuation);
        }
    }

    /** Case 2: RectF to the code's Rect. */
    static final class LoadingState {
        static Rect2 fromRectF(android.graphics.RectF rect) {
            return new Rect2(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /** Case 2: which rectangles a text range includes (15: any overlap, else the centre inside). */
    static final class InclusionRule {
        int mode;
    }

    /** Case 4: the layout node's factory holder (compose-ui's ComposeUiNode.Companion). */
    static final class UiNodeFactory {
        static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    }

    /** Cases 5 and 14: an option's label. */
    static final class LabeledOption {
        String label;
    }

    static final class LabelProvider {
        String label;
    }

    /** Case 9: a composed modifier element, built with the composer when the chain is materialized. */
    static class DelegateHolder {
        TriFunction delegate;
    }

    /** Case 10: a recompose scope's reads: tracked states, derived states, released values. */
    static final class ObservationScope {
        SetTable observed;
        final SetTable tracker = new SetTable();
        final SetTable derived = new SetTable();

        void trackDerived(DerivedValue value) {
            derived.add(value);
        }
    }

    interface TrackedState {
    }

    interface DerivedValue {
    }

    interface ReleasableValue {
        void release();
    }

    static final class SetTable extends java.util.HashSet<Object> {
    }

    static final class EmptySets {
        static final SetTable EMPTY = new SetTable();
    }

    /** Case 12: a text field's selection state. */
    static final class TextLayoutState {
    }

    /** Cases 15, 16, 21 and 28: panels restarted with their flags. */
    interface PanelModel {
        void render(int changed, Composer composer);
    }

    static final class AtomicHelper {
        static void render(PanelModel model, Composer composer, int changed) {
            model.render(changed, composer);
        }
    }

    interface OverlayContent {
        void render(int changed, Composer composer);
    }

    interface PanelContent {
        void render(int changed, Composer composer);
    }

    interface SheetContent {
        void render(int changed, Composer composer);
    }

    /** Case 22: a lazy list's item. */
    interface ItemSpec {
    }

    /** Case 24: a drag observer started at an offset (packed). */
    interface TransferCallback {
        void onResume(long offset);
    }

    /** Case 26: select all, forwards or reversed. */
    static final class SelectionConfig {
        boolean reversed;
    }

    static final class SelectionHolder {
        SelectionSource state;
        int start;
        int end;

        boolean select(int start, int end) {
            this.start = start;
            this.end = end;
            return true;
        }
    }

    static final class SelectionSource {
        SelectionValue current;
    }

    static final class SelectionValue {
        AnnotatedText annotated;
    }

    static final class AnnotatedText {
        String text;
    }

    /** Case 27: the apply observer's scopes by state, scanned under its lock. */
    static final class ObservationRegistry {
        final Object lock = new Object();
        ScatterTable observedScopes;
    }

    static final class ScatterTable {
        Object[] elements;
        long[] metadata;
    }

    /** Case 27: the scan's action over one scope; it gathers the waiters to resume. */
    static final class DispatchLambda implements kotlin.jvm.functions.Function1<Object, Object> {
        final java.util.Set<?> changed;
        final ObservationRegistry registry;
        final ConfigSource waiters;

        DispatchLambda(java.util.Set<?> changed, ObservationRegistry registry, ConfigSource waiters, int kind) {
            this.changed = changed;
            this.registry = registry;
            this.waiters = waiters;
        }

        @Override
        public Object invoke(Object scope) {
            if (scope instanceof Waiter && changed.contains(scope)) {
                if (waiters.value == null) {
                    waiters.value = new java.util.ArrayList<Object>();
                }
                ((java.util.List<Object>) waiters.value).add(scope);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    interface Waiter {
        void resume(Object value);
    }
}
