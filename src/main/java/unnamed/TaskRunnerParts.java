package unnamed;

/*
 * Library internals that TaskRunner's library cases name and the served libraries keep private
 * (a closeable result, a lazy loader, an argument list, a clickable node's long-click callback,
 * a disk cache's pending keys). Their creators are the first commit's left-out library copies, so
 * nothing here is made at run time; each holds just the members those cases use, so that the app
 * cases of TaskRunner compile with them.
 */

/** Case 0: what is closed when the result is dropped. */
final class CloseHolder {
    java.io.Closeable stream;
}

/** Case 2: a deferred result. */
interface ResultLoader {
    Object load();
}

/** Case 4: a call's arguments, kept for the kind that reads them. */
final class ArgsHolder {
    final int kind;
    final Object[] args;

    ArgsHolder(int kind, Object[] args) {
        this.kind = kind;
        this.args = args;
    }
}

/** Case 5: a reference whose value must be set. */
final class NullableRef {
    Object value;
}

/** Case 12: a combined-clickable node; its long-click callback (named lyricsSource in the code). */
final class LongClickNode {
    ValueSupplier lyricsSource;
}

/** Case 21: the disk cache's keys still being written, under one lock. */
final class MemoryCacheHolder {
    static final Object lock = new Object();
    static final java.util.Set<String> pendingKeys = new java.util.HashSet<>();
}

/** Case 25: the image loader's builder, holding the application context (third of its captured values). */
final class MemoryCacheContext {
    Object tertiary;
}

/** Case 27: the legacy text input service, over the view it types into. */
final class ImeHostView {
    Object primary;
}

/** Case 28: the text input session, over the view it types into. */
final class ImeView {
    Object view;
}

/** Case 1: a buffered sink whose buffer is written out. */
interface BufferHolder {
    void flushBuffer();
}

/** Case 11: the chat repository's two actions (kinds 0 and 1) and its flow factory, handed out together. */
final class ChatRepositoryAction {
    final com.ixlavio.cleos.ai.ChatRepository repository;
    final int kind;

    ChatRepositoryAction(com.ixlavio.cleos.ai.ChatRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }
}

final class ChatFlowFactory {
    final com.ixlavio.cleos.ai.ChatRepository repository;

    ChatFlowFactory(com.ixlavio.cleos.ai.ChatRepository repository, kotlin.coroutines.Continuation<?> completion) {
        this.repository = repository;
    }
}

final class ChatBundle {
    final ChatRepositoryAction first;
    final ChatFlowFactory flows;
    final ChatRepositoryAction second;

    ChatBundle(ChatRepositoryAction first, ChatFlowFactory flows, ChatRepositoryAction second) {
        this.first = first;
        this.flows = flows;
        this.second = second;
    }
}

/** Case 14: the view whose window is measured. */
final class ActivityHost {
    android.view.View view;
}

/** Case 14: a window's size in pixels and in dp, each packed as two 32-bit halves (width high). */
final class WindowSizeInfo {
    final long pxSize;
    final long dpSize;

    WindowSizeInfo(long pxSize, long dpSize) {
        this.pxSize = pxSize;
        this.dpSize = dpSize;
    }

    static long packFloats(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** Whole pixels (int halves) to dp (float halves). */
    static long toDpSize(androidx.compose.ui.unit.Density density, long pxSize) {
        return packFloats((int) (pxSize >> 32) / density.getDensity(), (int) pxSize / density.getDensity());
    }

    /** dp (float halves) to pixels (float halves). */
    static long toPxSize(androidx.compose.ui.unit.Density density, long dpSize) {
        return packFloats(Float.intBitsToFloat((int) (dpSize >> 32)) * density.getDensity(),
                Float.intBitsToFloat((int) dpSize) * density.getDensity());
    }
}

/** Default case: a queue that is read while it is open or still holds items. */
final class FlowHolder {
    PendingFlow flow;
}

interface PendingFlow {
    boolean isClosed();

    boolean hasPending();
}
