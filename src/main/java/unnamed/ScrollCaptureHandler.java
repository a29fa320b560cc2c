/*
 * Finds the scrollable node to offer for Android scroll capture and hands a ScrollCaptureTarget
 * for it to the consumer. Scroll nodes under the tree root are collected, sorted by two
 * SortKeySelector keys, and the last one is taken. If no node is found, the consumer is not
 * called. isCapturing is a Compose state that starts false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;
import kotlin.coroutines.CoroutineContext;

public final class ScrollCaptureHandler {
    public final MutableStateHolder isCapturing = Lexer.mutableStateOf(Boolean.FALSE);

    public final void searchScrollTargets(ComposeView view, ScrollTree tree, CoroutineContext context, Consumer consumer) {
        NodeList nodes = new NodeList(new ScrollNode[16]);
        // Each node that forEachChild reports goes through NodeList.add; the backing array starts
        // with 16 slots.
        ComposeSlots.forEachChild(tree.getRoot(), 0, new AddReference(1, 8, NodeList.class, nodes, "add", "add(Ljava/lang/Object;)Z"));
        Function1[] selectors = new Function1[]{new SortKeySelector(21), new SortKeySelector(22)};
        CompositeComparator comparator = new CompositeComparator(0, selectors);
        // Only the filled part of the array, from index 0 up to size, is sorted.
        Arrays.sort(nodes.items, 0, nodes.size, comparator);
        int count = nodes.size;
        // the last node after sorting is the preferred capture target
        ScrollNode candidate = count == 0 ? null : (ScrollNode) nodes.items[count - 1];
        if (candidate == null) {
            return;
        }
        PackedRect bounds = candidate.bounds;
        CoroutineEncoder encoder = CompositeEncoder.forContext(context);
        // The callback gets the node's owner, its scroll bounds, an encoder made from the
        // coroutine context, this handler and the view.
        ScrollCaptureCallback callback = new ScrollCaptureCallback(candidate.owner, bounds, encoder, this, view);
        LayoutNode layoutNode = candidate.node;
        MeasureResult coordinates = MomentsActions.getOwner(layoutNode).measure(layoutNode, true);

        // The bounds center is packed with x in the high 32 bits and y in the low 32, and it
        // becomes the target's position point.
        long center = bounds.center();
        // The target rect is the node's measured coordinates, rounded and converted to an Android
        // Rect, while setScrollBounds uses the scroll bounds themselves.
        Rect rect = UtilsKt.toAndroidRect(ComposeUtils.toRoundedRect(coordinates));
        Point point = new Point(((int) (center >> 32)), ((int) (center & 0xFFFFFFFFL)));
        ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, callback);
        target.setScrollBounds(UtilsKt.toAndroidRect(bounds));
        consumer.accept(target);
    }
}
