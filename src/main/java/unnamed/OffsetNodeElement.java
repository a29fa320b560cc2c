/*
 * Describes a modifier node by a shape, a brush, a clip flag and an edge mode. create builds a
 * LazyListModifier from these four values and update copies them onto an existing node. equals and
 * hashCode compare elements by the same four values.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Brush;

final class OffsetNodeElement extends NodeElement {
    public final Shape shape;
    public final Brush brush;
    public final boolean clipEnabled;
    public final EdgeMode edgeMode;

    public OffsetNodeElement(Shape shape, Brush brush, boolean clipEnabled, EdgeMode edgeMode) {
        this.shape = shape;
        this.brush = brush;
        this.clipEnabled = clipEnabled;
        this.edgeMode = edgeMode;
    }

    /**
     * Identity returns true at once. Otherwise another OffsetNodeElement matches when shape and
     * brush are equal by areEqual and clipEnabled and edgeMode are identical; any other object
     * returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OffsetNodeElement) {
                OffsetNodeElement offsetNodeElement = (OffsetNodeElement) other;
                Shape shape = offsetNodeElement.shape;
                if (ComposeUtils.areEqual(this.shape, shape) && ComposeUtils.areEqual(this.brush, offsetNodeElement.brush) && this.clipEnabled == offsetNodeElement.clipEnabled && this.edgeMode == offsetNodeElement.edgeMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Maps shape to itemProvider, brush to scrollState, clipEnabled to reverseLayout and edgeMode
     * to orientation; update must keep the same mapping.
     */
    @Override
    public final BaseService create() {
        LazyListModifier lazyListModifier = new LazyListModifier();
        lazyListModifier.itemProvider = this.shape;
        lazyListModifier.scrollState = this.brush;
        lazyListModifier.reverseLayout = this.clipEnabled;
        lazyListModifier.orientation = this.edgeMode;
        return lazyListModifier;
    }

    @Override
    public final void update(BaseService node) {
        LazyListModifier node2 = (LazyListModifier) node;
        node2.itemProvider = this.shape;
        node2.scrollState = this.brush;
        node2.reverseLayout = this.clipEnabled;
        node2.orientation = this.edgeMode;
    }

    /**
     * Multiplies the shape hash by 31, adds the brush hash, multiplies by 31 again, folds in
     * clipEnabled through hashCombineBoolean, then adds the edgeMode hash. It dereferences shape,
     * brush and edgeMode, so none of them may be null here.
     */
    @Override
    public final int hashCode() {
        return this.edgeMode.hashCode() + TextUtils2.hashCombineBoolean((this.brush.hashCode() + (this.shape.hashCode() * 31)) * 31, 31, this.clipEnabled);
    }
}
