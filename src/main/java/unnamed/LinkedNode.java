/*
 * A node with prev and next links that form a binary structure walked recursively. The walker
 * methods follow one link first and fall back to the other until they reach a node with neither.
 * detachChildren clears the prev links throughout a subtree. updateNode keeps prev pointing at the
 * node matching a value, finding a new match when needed and detaching the old one.
 */
package unnamed;

public final class LinkedNode extends BaseService implements TreeNode, Positionable {
    public LinkedNode prev;
    public LinkedNode next;
    public long position;

    @Override
    public final void clearLinks() {
        this.next = null;
        this.prev = null;
    }

    /**
     * Follows prev when present, otherwise next, down to a node with neither link.
     */
    public final boolean hasLeftmostNode() {
        LinkedNode left = this.prev;
        if (left == null) {
            LinkedNode right = this.next;
            if (right != null) {
                return right.hasLeftmostNode();
            }
            return false;
        }
        return left.hasLeftmostNode();
    }

    /**
     * Follows next first, falling back to prev, and does nothing once a node has no links.
     */
    public final void activateLeft() {
        LinkedNode n = this.next;
        if (n == null) {
            LinkedNode p = this.prev;
            if (p != null) {
                p.activateLeft();
                return;
            }
            return;
        }
        n.activateLeft();
    }

    /**
     * Recurses into next and then prev before clearing prev; next itself is kept.
     */
    public final void detachChildren() {
        LinkedNode right = this.next;
        if (right != null) {
            right.detachChildren();
        }
        LinkedNode left = this.prev;
        if (left != null) {
            left.detachChildren();
        }
        this.prev = null;
    }

    public final void updateNode(ObjectPool val) {
        LinkedNode prevNode = this.prev;
        LinkedNode nextMatch;
        // The current prev is reused when it is the same node as nodeOf(val). Otherwise a
        // MatchingNodeVisitor searches same-typed nodes and leaves its match in holder.value, but
        // only while this node is attached.
        if (prevNode != null && ContextRunner.same(prevNode, NodeListUtils.nodeOf(val))) {
            nextMatch = prevNode;
        } else {
            TreeNode found;
            if (!this.node.attached) {
                found = null;
            } else {
                ConfigSource holder = new ConfigSource();
                MatchingNodeVisitor visitor = new MatchingNodeVisitor(holder, this, val, 0);
                ColorMath.visitSubtreeOfSameType(this, visitor);
                found = (TreeNode) holder.value;
            }
            nextMatch = (LinkedNode) found;
        }

        // New match with no previous one: the match is activated and updated, and the next chain
        // is detached.
        if (nextMatch != null && prevNode == null) {
            nextMatch.activateLeft();
            nextMatch.updateNode(val);
            LinkedNode next = this.next;
            if (next != null) {
                next.detachChildren();
            }
        } else if (nextMatch == null && prevNode != null) {
            LinkedNode next2 = this.next;
            if (next2 != null) {
                next2.activateLeft();
                next2.updateNode(val);
            }
            prevNode.detachChildren();
        } else if (!ComposeUtils.equal(nextMatch, prevNode)) {
            if (nextMatch != null) {
                nextMatch.activateLeft();
                nextMatch.updateNode(val);
            }
            if (prevNode != null) {
                prevNode.detachChildren();
            }
        } else if (nextMatch != null) {
            nextMatch.updateNode(val);
        } else {
            LinkedNode next3 = this.next;
            if (next3 != null) {
                next3.updateNode(val);
            }
        }
        // prev is always overwritten with the outcome, which can be null.
        this.prev = nextMatch;
    }

    public final void activateRight() {
        LinkedNode n = this.next;
        if (n == null) {
            LinkedNode p = this.prev;
            if (p != null) {
                p.activateRight();
                return;
            }
            return;
        }
        n.activateRight();
    }

    @Override
    public final void setPosition(long v) {
        this.position = v;
    }

    @Override
    public final Object getValue() {
        return DisplayHelper.NODE_KEY;
    }
}
