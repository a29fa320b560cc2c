/*
 * Describes an image painted by an AsyncPainter: a request, a loader, an equality delegate, a
 * transform, alignment, scaling, a preview handler and a content description. create builds a new
 * painter from a PainterInput of loader, request and delegate and wraps it in a
 * ContentPainterNode. update keeps the node's painter, gives it a new input and the current
 * settings, copies layout fields onto the node, and requests a relayout, a semantics flush or a
 * redraw as needed. equals and hashCode cover the same fields. Alpha is fixed at 1 and clipping at
 * true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentPainterElement extends NodeElement {
    public final ImageRequest request;
    public final ChatSuspendHelper imageLoader;
    public final ModelEqualityDelegate modelEqualityDelegate;
    public final Function1 transform;
    public final OffsetProvider alignment;
    public final ContentScaleMode contentScale;
    public final PreviewHandler previewHandler;
    public final String contentDescription;

    public ContentPainterElement(ImageRequest request, ChatSuspendHelper imageLoader, ModelEqualityDelegate modelEqualityDelegate,
            Function1 transform, OffsetProvider alignment, ContentScaleMode contentScale,
            PreviewHandler previewHandler, String contentDescription) {
        this.request = request;
        this.imageLoader = imageLoader;
        this.modelEqualityDelegate = modelEqualityDelegate;
        this.transform = transform;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.previewHandler = previewHandler;
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ContentPainterElement) {
                ContentPainterElement other = (ContentPainterElement) o;
                // The request is compared with equals, while the loader is compared by reference
                // on the next check. Two distinct loader objects therefore make elements unequal
                // even if those loaders are equal by equals.
                if (!this.request.equals(other.request)) {
                    return false;
                }
                if (this.imageLoader != other.imageLoader) {
                    return false;
                }
                if (!ComposeUtils.areEqual(this.modelEqualityDelegate, other.modelEqualityDelegate)) {
                    return false;
                }
                if (!ComposeUtils.areEqual(this.transform, other.transform)) {
                    return false;
                }
                if (!ComposeUtils.areEqual(this.alignment, other.alignment)) {
                    return false;
                }
                if (!ComposeUtils.areEqual(this.contentScale, other.contentScale)) {
                    return false;
                }
                if (Float.compare(1.0F, 1.0F) != 0) {
                    return false;
                }
                if (!ComposeUtils.areEqual(this.previewHandler, other.previewHandler)) {
                    return false;
                }
                return ComposeUtils.areEqual(this.contentDescription, other.contentDescription);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final ModifierNode create() {
        ImageRequest request = this.request;
        ChatSuspendHelper imageLoader = this.imageLoader;
        ModelEqualityDelegate delegate = this.modelEqualityDelegate;
        PainterInput input = new PainterInput(imageLoader, request, delegate);
        AsyncPainter painter = new AsyncPainter(input);
        painter.transform = this.transform;
        painter.contentScale = this.contentScale;
        painter.previewHandler = this.previewHandler;
        painter.setInput(input);
        // Only a size resolver that is a ConstraintWaiter reaches the node; any other resolver
        // leaves the node's waiter null.
        SizeResolver sizeResolver = request.sizeResolver;
        ConstraintWaiter constraintsWaiter = sizeResolver instanceof ConstraintWaiter ? (ConstraintWaiter) sizeResolver : null;
        OffsetProvider alignment = this.alignment;
        ContentScaleMode contentScale = this.contentScale;
        String contentDescription = this.contentDescription;
        return new ContentPainterNode(painter, alignment, contentScale, contentDescription, constraintsWaiter);
    }

    @Override
    public final void update(ModifierNode node) {
        ContentPainterNode painterNode = (ContentPainterNode) node;
        // The intrinsic size and the waiter are captured before the painter gets the new input, so
        // they can be compared with the values that follow it.
        long previousSize = painterNode.painter.getIntrinsicSize();
        ConstraintWaiter previousWaiter = painterNode.constraintsWaiter;
        ImageRequest request = this.request;
        ChatSuspendHelper imageLoader = this.imageLoader;
        ModelEqualityDelegate delegate = this.modelEqualityDelegate;
        // A new input is built on every update, but the node's existing painter is kept and only
        // receives the new input and settings.
        PainterInput input = new PainterInput(imageLoader, request, delegate);
        AsyncPainter painter = painterNode.painter;
        painter.transform = this.transform;
        // Starts true and is cleared only when the old and new waiters compare equal.
        boolean waiterChanged = true;
        painter.contentScale = this.contentScale;
        painter.previewHandler = this.previewHandler;
        painter.setInput(input);
        boolean sameSize;
        // Example: an intrinsic size of 100x100 before the new input and 200x100 after it gives
        // sameSize false, so layout is invalidated below.
        if (Sizes.areEqual(previousSize, painter.getIntrinsicSize())) {
            sameSize = true;
        } else {
            sameSize = false;
        }

        painterNode.alignment = this.alignment;
        SizeResolver sizeResolver = request.sizeResolver;
        ConstraintWaiter constraintsWaiter;
        if (sizeResolver instanceof ConstraintWaiter) {
            constraintsWaiter = (ConstraintWaiter) sizeResolver;
        } else {
            constraintsWaiter = null;
        }

        painterNode.constraintsWaiter = constraintsWaiter;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = 1.0F;
        painterNode.clipToBounds = true;
        String previousDescription = painterNode.contentDescription;
        String contentDescription = this.contentDescription;
        // The node's state is flushed only when the description text actually changes, so an
        // update with the same description skips that work.
        if (!ComposeUtils.areEqual(previousDescription, contentDescription)) {
            painterNode.contentDescription = contentDescription;
            UiHelpers2.flushState(painterNode);
        }

        if (ComposeUtils.areEqual(previousWaiter, painterNode.constraintsWaiter)) {
            waiterChanged = false;
        }

        // A change in either intrinsic size or constraints waiter triggers a layout invalidation.
        // A draw invalidation follows in every case, because painter settings may differ even when
        // layout does not.
        if (!sameSize || waiterChanged) {
            ComposeFactory.invalidateLayout(painterNode);
        }

        AnimationSpecs.invalidateDraw(painterNode);
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 scheme over the fields. The loader, delegate, transform,
        // alignment and scale are hashed without null checks, while a null previewHandler or
        // contentDescription counts as 0. Fixed constants are mixed in at their positions in the
        // sequence.
        int result = this.request.hashCode();
        result = (result * 31 + this.imageLoader.hashCode()) * 31 + this.modelEqualityDelegate.hashCode();
        result = result * 31 + this.transform.hashCode();
        result = ChangedBits.hashInt(1, result * 31 * 31, 31);
        result = (result + this.alignment.hashCode()) * 31;
        result = TextUtils2.hashCombineBoolean(ChangedBits.hashFloat(1.0F, (this.contentScale.hashCode() + result) * 31, 961), 31, true);
        result = (result + (this.previewHandler == null ? 0 : this.previewHandler.hashCode())) * 31 + (this.contentDescription == null ? 0 : this.contentDescription.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // onState, filterQuality, alpha, colorFilter and clipToBounds are printed as literals,
        // since this element has no fields for them.
        StringBuilder sb = new StringBuilder("ContentPainterElement(request=")
                .append(request).append(", imageLoader=").append(imageLoader)
                .append(", modelEqualityDelegate=").append(modelEqualityDelegate)
                .append(", transform=").append(transform).append(", onState=")
                .append("null").append(", filterQuality=").append("Low")
                .append(", alignment=").append(alignment).append(", contentScale=")
                .append(contentScale).append(", alpha=1.0, colorFilter=")
                .append("null").append(", clipToBounds=true, previewHandler=")
                .append(previewHandler).append(", contentDescription=");
        return ChangedBits.appendClosing(sb, contentDescription, ")");
    }
}
