package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
 * Library internals that SharedUtils' merged library statics name and the served libraries keep
 * private: compose-ui's focus search over a node chain (activeFocusTarget, focusRect, findActiveChild,
 * isPlacedAndAttached), WorkManager's cancel-by-id pass with its processor (cancelWorkById), the
 * colour-space ids of the platform colour conversion (toPlatformColor, convertToSupportedColor),
 * kotlinx's hot-flow fusion (fuseHotFlow), foundation's scroll element (scrollModifier), a modifier
 * element pair (withCallback, withConfig) and an indexed buffer copy (copyOf). Nothing of the app
 * calls those statics and no file creates these types, so nothing here is made at run time; each
 * type holds just the members those statics use. They are nested, and SharedUtils imports them one by
 * one, so that the code's names (FocusTarget, ModifierNode, Processor...) stay free for the real
 * classes elsewhere.
 */
final class SharedUtilsParts {
    private SharedUtilsParts() {
    }

    /** A modifier node of a layout node's chain, with its kind bits. */
    abstract static class ModifierNode {
        int kindSet;
        int aggregateChildKindSet;
        boolean isAttached;
        ModifierNode node;
        ModifierNode child;
    }

    abstract static class DelegatingNode extends ModifierNode {
        ModifierNode delegate;
    }

    enum FocusStatus { Active, ActiveParent, Captured, Inactive }

    /** A focus target node: attached, its coordinator, its state and its focus rectangle. */
    abstract static class FocusTarget extends ModifierNode {
        NodeCoordinator coordinator;

        abstract FocusStatus getFocusState();

        abstract Rect focusRectIn(LayoutCoordinates coordinates);
    }

    abstract static class NodeCoordinator {
        ActiveNode layoutNode;
    }

    /** The layout node a coordinator belongs to (also the layout nodes' constructor, as the app's ActiveNode). */
    abstract static class ActiveNode {
        static final NodeFactory Constructor = NodeFactory.CONSTRUCTOR;

        abstract boolean isPlaced();

        abstract boolean isAttached();
    }

    interface LayoutCoordinates {
        boolean isAttached();
    }

    static final class CoordinatorUtils {
        static LayoutCoordinates layoutCoordinates(NodeCoordinator coordinator) {
            return (LayoutCoordinates) coordinator;
        }
    }

    static final class Rect {
        static final Rect Zero = new Rect();
    }

    interface AndroidOwner {
        Object getFocusOwner();
    }

    interface FocusOwnerImpl {
        FocusTarget getActiveFocusTarget();
    }

    /** A stack of nodes (MutableVector) as the search uses it. */
    static final class NodeStack {
        Object[] content;
        int size;

        NodeStack(Object[] content) {
            this.content = content;
        }

        void add(Object item) {
            if (size == content.length) {
                content = java.util.Arrays.copyOf(content, size * 2);
            }
            content[size++] = item;
        }

        Object removeAt(int index) {
            Object item = content[index];
            System.arraycopy(content, index + 1, content, index, size - index - 1);
            content[--size] = null;
            return item;
        }
    }

    static final class StateErrors {
        static void throwIllegalState(String message) {
            throw new IllegalStateException(message);
        }
    }

    /** The focus chain's helpers that SharedUtils calls on NodeUtils. */
    static final class NodeUtils extends unnamed.NodeUtils {
        static Object requireOwner(ModifierNode node) {
            throw new IllegalStateException("no owner");
        }

        static void addChildren(NodeStack stack, ModifierNode node) {
            for (ModifierNode child = node.child; child != null; child = child.child) {
                stack.add(child);
            }
        }

        static ModifierNode popOrNull(NodeStack stack) {
            return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
        }
    }

    interface HotFlow extends Flow {
    }

    /** kotlinx's own operator over a flow with a fused context and buffer. */
    static final class ChannelFlowOperator implements Flow {
        private final Flow fused;

        ChannelFlowOperator(HotFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
            fused = new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow);
        }

        @Override
        public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
            return fused.collect(collector, continuation);
        }
    }

    interface ScrollTarget {
    }

    interface ScrollConfig {
    }

    static final class ScrollElement extends ModifierRef {
        ScrollElement(ScrollTarget target, ScrollConfig config, boolean enabled, Orientation orientation) {
            super(androidx.compose.ui.Modifier.Companion);
        }
    }

    /** The colour spaces by id (the low six bits of a packed colour). */
    static final class ColorSpaces {
        static ColorSpaceId alwaysConverted;
        static ColorSpaceId convertedBelowApi34;
        static ColorSpaceId convertedBelowApi34Alt;
        static ColorSpaceId convertedBelowApi36;
        static ColorSpaceId sourceSpace;
        static ColorSpaceId sourceSpaceAlt;
        static ColorSpaceId targetSpace;
    }

    static final class ColorSpaceId {
        int id;
    }

    static final class ColorConversions {
        static long convert(long color, ColorSpaceId space) {
            throw new UnsupportedOperationException();
        }
    }

    static final class SurfaceLayout extends unnamed.SurfaceLayout {
        static long toFallbackColor(long color) {
            throw new UnsupportedOperationException();
        }
    }

    static final class ScalePair {
        ScalePair(float x, float y) {
        }
    }

    interface ElementConfig {
    }

    static final class CallbackElement extends ModifierRef {
        CallbackElement(kotlin.jvm.functions.Function2 callback) {
            super(androidx.compose.ui.Modifier.Companion);
        }
    }

    static final class ConfigElement extends ModifierRef {
        ConfigElement(ElementConfig config) {
            super(androidx.compose.ui.Modifier.Companion);
        }
    }

    interface IndexedBuffer {
        IndexedBuffer newInstance();

        int size();

        Object get(int index);

        void set(Object value, int index);
    }

    /** WorkManager's WorkManagerImpl as the cancel pass reads it. */
    abstract static class WorkManagerController {
        WorkDatabase database;
        Processor processor;
        List schedulers;
    }

    abstract static class Processor {
        static final String TAG = "Processor";
        Object lock;
        Set cancelledIds;

        abstract WorkerWrapper cleanUpWorkerUnsafe(String id);

        static void interrupt(String id, WorkerWrapper wrapper, int reason) {
        }
    }

    interface WorkerWrapper {
    }

    /** WorkManager's dependents walk: every work id that depends on id, directly or not. */
    static final class FlowUtils extends unnamed.FlowUtils {
        static List<String> collectDependents(androidx.work.impl.model.DependencyDao dao, String id) {
            List<String> result = new java.util.ArrayList<>();
            for (String dependent : dao.getDependentWorkIds(id)) {
                result.addAll(collectDependents(dao, dependent));
                result.add(dependent);
            }
            return result;
        }
    }

    /** R8's merged library constants under the names SharedUtils' statics give them. */
    static final class ListenerFactory {
        ListenerFactory(int kind) {
        }
    }

    static final class DispatcherHolder {
        DispatcherHolder(int kind) {
        }
    }

    /** kotlinx's internal marker symbols (Symbol("NO_VALUE")). */
    static final class NoValueMarker {
        final String symbol;

        NoValueMarker(int kind, String symbol) {
            this.symbol = symbol;
        }

        @Override
        public String toString() {
            return "<" + symbol + ">";
        }
    }

    /** A composition local as TopBar holds it: the real one, provided through {@link ProvidableLocal}. */
    static final class CompositionLocal extends ProvidableLocal {
        CompositionLocal(androidx.compose.runtime.ProvidableCompositionLocal<?> real) {
            super(real);
        }
    }
}
