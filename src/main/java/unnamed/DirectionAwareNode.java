/*
 * A delegating modifier node that ties a scrollable state and orientation to a
 * `DirectionalLayoutNode` and to the layout node of an overscroll controller. The controller comes
 * from either the shared `overscroll` field or a local one, chosen by `useLocalOverscroll`. It
 * works out an effective direction from the layout direction, orientation and reverse flag, and
 * caches it in `resolvedDirection`. Attach, modifier-local changes, direction changes and
 * `updateParams` all rebind the controller node through `updateBinding` and push the current
 * settings into the layout node. The layout node is created once on the first attach and updated
 * in place after that.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DirectionAwareNode extends DelegatingNode implements LayoutAwareNode, DirectionAware {
    /**
     * The settings below are stored here and forwarded as a set to `DirectionalLayoutNode` on each
     * update.
     */
    public ContentNodeConfig contentConfig;
    public ImeOptions imeOptions;
    public boolean useLocalOverscroll;
    public OverscrollController overscroll;
    public DirectionalLayoutNode layoutNode;
    /**
     * The overscroll layout node that is currently delegated to, or null when none is bound.
     * `updateBinding` fills it; it is cleared before every rebind.
     */
    public AttachedNodeRef attachedNode;
    /**
     * The last `DirectionKey` read from the modifier locals. It is compared on each modifier
     * change to decide whether to rebind.
     */
    public DirectionKey directionKey;
    public OverscrollController localOverscroll;
    /**
     * Caches the result of `resolveLtr` so a direction flip can be detected.
     */
    public boolean resolvedDirection;
    public ScrollableState scrollableState;
    public Orientation orientation;
    public boolean enabled;
    public boolean reverseDirection;
    public AlignmentHolder alignment;

    @Override
    public final void updateDirection() {
        boolean zResolveLtr = resolveLtr();
        if (this.resolvedDirection != zResolveLtr) {
            this.resolvedDirection = zResolveLtr;
            ScrollableState scrollableState = this.scrollableState;
            Orientation orientation = this.orientation;
            boolean useLocal = this.useLocalOverscroll;
            OverscrollController current = useLocal ? this.localOverscroll : this.overscroll;
            boolean enabled = this.enabled;
            boolean reverse = this.reverseDirection;
            AlignmentHolder alignment = this.alignment;
            ContentNodeConfig contentConfig = this.contentConfig;
            updateParams(current, this.imeOptions, alignment, contentConfig, orientation, scrollableState, useLocal, enabled, reverse);
        }
    }

    @Override
    public final boolean canSkipLayout() {
        // Always reports that layout cannot be skipped.
        return false;
    }

    @Override
    public final void onAttach() {
        // The direction is resolved before the layout node is built, so the node starts with the
        // attached layout direction rather than the Ltr default.
        this.resolvedDirection = resolveLtr();
        updateBinding();
        // The layout node is created only once. A later attach reuses it and the settings it
        // already holds.
        if (this.layoutNode == null) {
            ScrollableState scrollableState = this.scrollableState;
            OverscrollController current = this.useLocalOverscroll ? this.localOverscroll : this.overscroll;
            AlignmentHolder alignment = this.alignment;
            Orientation orientation = this.orientation;
            boolean enabled = this.enabled;
            boolean resolved = this.resolvedDirection;
            ContentNodeConfig contentConfig = this.contentConfig;
            ImeOptions imeOptions = this.imeOptions;
            DirectionalLayoutNode node = new DirectionalLayoutNode(current, imeOptions, alignment, contentConfig, orientation, scrollableState, enabled, resolved);
            delegate(node);
            this.layoutNode = node;
        }
    }

    @Override
    public final void onDetach() {
        AttachedNodeRef attached = this.attachedNode;
        if (attached != null) {
            undelegate(attached);
        }
    }

    @Override
    public final void onModifierChanged() {
        DirectionKey key = (DirectionKey) ContextRunner.readContext(this, ModifierLocals.current);
        // Nothing happens unless the key actually changed. On a change, the local controller is
        // dropped and any bound node is released before rebinding, so the old controller's node is
        // never left delegated.
        if (!ComposeUtils.areEqual(key, this.directionKey)) {
            this.directionKey = key;
            this.localOverscroll = null;
            AttachedNodeRef attached = this.attachedNode;
            if (attached != null) {
                undelegate(attached);
            }
            this.attachedNode = null;
            updateBinding();
            DirectionalLayoutNode node = this.layoutNode;
            if (node != null) {
                ScrollableState scrollableState = this.scrollableState;
                Orientation orientation = this.orientation;
                OverscrollController current = this.useLocalOverscroll ? this.localOverscroll : this.overscroll;
                boolean enabled = this.enabled;
                boolean resolved = this.resolvedDirection;
                AlignmentHolder alignment = this.alignment;
                ContentNodeConfig contentConfig = this.contentConfig;
                node.update(current, this.imeOptions, alignment, contentConfig, orientation, scrollableState, enabled, resolved);
            }
        }
    }

    /**
     * Binds the chosen controller's layout node as a delegate. If nothing is bound yet, the node
     * is bound only when it is not already attached somewhere. If a node is bound but has been
     * detached, it is delegated again.
     */
    public final void updateBinding() {
        AttachedNodeRef attached = this.attachedNode;
        if (attached == null) {
            if (this.useLocalOverscroll) {
                // In local mode, an `InvalidateAction` is run against this node before the
                // controller is read.
                ComposeFactory.runInvalidate(this, new InvalidateAction(28, this));
            }
            OverscrollController current = this.useLocalOverscroll ? this.localOverscroll : this.overscroll;
            if (current != null && !current.layoutParams.node.attached) {
                BaseService params = current.layoutParams;
                delegate(params);
                this.attachedNode = params;
                return;
            }
            return;
        }
        if (!((BaseService) attached).node.attached) {
            delegate(attached);
        }
    }

    public final boolean resolveLtr() {
        LayoutDirection layoutDirection = this.attached ? NodeListUtils.requireLayoutNode(this).layoutDirection : LayoutDirection.Ltr;
        Orientation orientation = this.orientation;
        boolean reverse = this.reverseDirection;
        boolean notReversed = !reverse;
        // Returns `!reverseDirection` except for a horizontal layout in Rtl, where it returns
        // `reverseDirection`. For example, Rtl, Horizontal and not reversed gives false, while
        // Rtl, Vertical and not reversed gives true. When the node is not attached, Ltr is
        // assumed.
        return (layoutDirection != LayoutDirection.Rtl || orientation == Orientation.Vertical) ? notReversed : reverse;
    }

    /**
     * Takes in a new set of parameters. It rebinds the overscroll node only when the controller
     * source changed, or when the shared controller changed while it is the one in use. It then
     * recomputes the direction and forwards everything to the layout node, if one exists.
     */
    public final void updateParams(OverscrollController overscroll, ImeOptions imeOptions, AlignmentHolder alignment, ContentNodeConfig contentConfig, Orientation orientation, ScrollableState scrollableState, boolean useLocalOverscroll, boolean enabled, boolean reverseDirection) {
        this.scrollableState = scrollableState;
        this.orientation = orientation;
        boolean sourceChanged = this.useLocalOverscroll != useLocalOverscroll;
        if (sourceChanged) {
            this.useLocalOverscroll = useLocalOverscroll;
        }
        boolean overscrollChanged = !ComposeUtils.areEqual(this.overscroll, overscroll);
        if (overscrollChanged) {
            this.overscroll = overscroll;
        }
        // A change to the shared controller does not matter while the local one is active, so no
        // rebind happens in that case.
        if (sourceChanged || (overscrollChanged && !useLocalOverscroll)) {
            AttachedNodeRef attached = this.attachedNode;
            if (attached != null) {
                undelegate(attached);
            }
            this.attachedNode = null;
            updateBinding();
        }
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.alignment = alignment;
        this.contentConfig = contentConfig;
        this.imeOptions = imeOptions;
        // The direction is recomputed after `reverseDirection` is updated, because `resolveLtr`
        // reads that field.
        boolean zResolveLtr = resolveLtr();
        this.resolvedDirection = zResolveLtr;
        DirectionalLayoutNode node = this.layoutNode;
        if (node != null) {
            node.update(this.useLocalOverscroll ? this.localOverscroll : this.overscroll, imeOptions, alignment, contentConfig, orientation, scrollableState, enabled, zResolveLtr);
        }
    }
}
