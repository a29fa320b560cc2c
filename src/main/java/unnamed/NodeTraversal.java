/*
 * Visits modifier nodes whose kind mask includes 16, as part of pointer hit testing.
 * hasDescendantHit looks through a layout node's local descendants for one that shares pointer
 * input with its siblings and, if it finds one, records the hit depth. traverse walks one node and
 * its delegates, calling interceptOutOfBoundsChildEvents on each traversable node. dispatchHit
 * passes hit testing to the layout node. Both walks expand delegating nodes the same way: the
 * first matching delegate is followed in place, and any further ones go on a stack that is popped
 * when a branch ends.
 */
package unnamed;

public final class NodeTraversal implements NodeVisitor {
    // The first local descendant of kind 16 that shares the hit marks all hits as accepted
    @Override
    public final boolean hasDescendantHit(HitTestResult hitTestResult, LayoutNode node) {
        NodeCoordinator nodeCoordinator = node.nodes;
        // Takes the first kind-16 node found from the coordinator's tail; if there is none, or it
        // is not attached, the method reports no hit.
        ModifierNode head = ((PlayerSession) nodeCoordinator.tail).head(NodeKind.of(16));
        if (head != null && head.isAttached) {
            if (!head.node.isAttached) {
                Check.error("visitLocalDescendants called on an unattached node");
            }
            ModifierNode sibling = head.node;
            // The aggregate mask covers the node's children, so the whole walk is skipped when
            // none of them has kind 16.
            if ((sibling.aggregateChildKindSet & 16) != 0) {
                // Follows the child chain from head.node and inspects only the nodes whose own
                // mask includes 16.
                for (; sibling != null; sibling = sibling.child) {
                    if ((sibling.kindSet & 16) != 0) {
                        ModifierNode current = sibling;
                        ObjectList stack = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                if (((TraversableNode) current).sharePointerInputWithSiblings()) {
                                    // The hit depth becomes the last index of the result values,
                                    // so three entries give depth 2, and the search stops at once.
                                    hitTestResult.hitDepth = hitTestResult.values.size - 1;
                                    return true;
                                }
                            } else if ((current.kindSet & 16) != 0 && (current instanceof DelegatingNode)) {
                                // The first matching delegate replaces current directly. From the
                                // second match on, the pending current and each new delegate are
                                // pushed on the stack.
                                int count = 0;
                                for (ModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 16) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                // The stack is created only when a second delegate
                                                // matches, backed by a 16-slot array, so
                                                // single-delegate chains allocate nothing.
                                                stack = new ObjectList(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match, the loop restarts on that delegate
                                // without popping.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // With no match or several matches, the next node comes from the
                            // stack, and the loop ends once pop yields null.
                            current = NodeListUtils.pop(stack);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int getKindMask() {
        // Restricts this visitor to nodes whose kind set includes 16.
        return 16;
    }

    @Override
    public final boolean shouldStart(LayoutNode parentNode) {
        // Every layout node is accepted as a starting point.
        return true;
    }

    // Walks the node and its delegates, notifying every node of kind 16
    @Override
    public final boolean traverse(ModifierNode node) {
        ModifierNode current = node;
        ObjectList stack = null;
        while (true) {
            if (current == null) {
                // This is the only exit, so traverse returns false on every path once no node
                // remains.
                return false;
            }
            if (current instanceof TraversableNode) {
                ((TraversableNode) current).interceptOutOfBoundsChildEvents();
            } else if ((current.kindSet & 16) != 0 && (current instanceof DelegatingNode)) {
                int count = 0;
                for (ModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 16) != 0) {
                        count++;
                        if (count == 1) {
                            current = delegate;
                        } else {
                            if (stack == null) {
                                stack = new ObjectList(new ModifierNode[16]);
                            }
                            if (current != null) {
                                stack.add(current);
                                current = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            // A node that is not expanded in place is followed by the next node popped from the
            // stack.
            current = NodeListUtils.pop(stack);
        }
    }

    @Override
    public final void dispatchHit(LayoutNode node, long pointerPosition, HitTestResult pointerInputFilters, int pointerType, boolean isInLayer) {
        // Forwards every argument unchanged to the layout node's own hit test.
        node.hitTest(pointerPosition, pointerInputFilters, pointerType, isInLayer);
    }
}
