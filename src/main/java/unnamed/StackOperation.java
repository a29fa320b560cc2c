/*
 * Four stack-based operations on a slot tree, chosen by opcode. Each one reads its inputs from a
 * StackFrame and applies them through a node sink, a ValueTree writer and a ChangeTracker. Opcode
 * 0 creates a node and inserts it top-down. Opcode 1 climbs up and inserts bottom-up. Opcodes 2
 * and 3 write a slot value and release the value it replaced.
 */
package unnamed;

public final class StackOperation extends StackOperationBase {
    public static final StackOperation PUT_LEFT = new StackOperation(1, 2, 0);
    public static final StackOperation PUT_RIGHT = new StackOperation(1, 1, 1);
    public static final StackOperation PUT_PAIR = new StackOperation(1, 2, 2);
    public static final StackOperation PUT_ROOT = new StackOperation(1, 1, 3);
    public final int opcode;

    /**
     * ints and objects are the counts passed to the base class. PUT_LEFT, for example, declares 1
     * int and 2 objects.
     */
    public StackOperation(int ints, int objects, int opcode) {
        super(ints, objects);
        this.opcode = opcode;
    }

    @Override
    public Location2 getOutput(StackFrame state) {
        // Opcodes 0 and 1 report their anchor as the output; it sits in object slot 1 for opcode 0
        // and in slot 0 for opcode 1.
        switch (opcode) {
            case 0:
                return (Location2) state.getObject(1);
            case 1:
                return (Location2) state.getObject(0);
            default:
                return super.getOutput(state);
        }
    }

    @Override
    public final void apply(StackFrame state, Sink consumer, ValueTree writer, ChangeTracker tracker, Trace trace) {
        Object fact;
        int groupStart;
        int childGroup;
        Object value;
        Location2 groupInt;
        switch (opcode) {
            case 0:
                // Calls the factory in object slot 0 for the new node, stores it at the anchor's
                // group and inserts it at the int index. The sink then moves down into it.
                Object obj2 = ((ValueSupplier) state.getObject(0)).getValue2();
                groupInt = (Location2) state.getObject(1);
                groupStart = state.getInt(0);
                groupInt.getClass();
                writer.updateNode(writer.anchorIndex(groupInt), obj2);
                consumer.insertTopDown(groupStart, obj2);
                consumer.down(obj2);
                return;
            case 1:
                groupInt = (Location2) state.getObject(0);
                int groupStart2 = state.getInt(0);
                // Moves the sink up first, then inserts the node stored at the anchor's group
                // bottom-up at the int index.
                consumer.up();
                groupInt.getClass();
                consumer.insertBottomUp(groupStart2, writer.nodeAt(writer.anchorIndex(groupInt)));
                return;
            case 2:
                fact = state.getObject(0);
                groupInt = (Location2) state.getObject(1);
                childGroup = state.getInt(0);
                // A Node value is added to forgetting and removed from remembering before the
                // write.
                if (fact instanceof Node) {
                    Node node = (Node) fact;
                    tracker.forgetting.add(node);
                    tracker.remembering.remove(node);
                }
                // The slot write returns the value it replaced. A replaced Node is forgotten
                // through the tracker, and a replaced Disposable is disposed; any other value is
                // dropped.
                value = writer.setSlot(writer.anchorIndex(groupInt), fact, childGroup);
                if (value instanceof Node) {
                    tracker.forget((Node) value);
                } else if (value instanceof Disposable) {
                    ((Disposable) value).dispose();
                }
                return;
            default:
                fact = state.getObject(0);
                childGroup = state.getInt(0);
                if (fact instanceof Node) {
                    Node node = (Node) fact;
                    tracker.forgetting.add(node);
                    tracker.remembering.remove(node);
                }
                // Same as opcode 2, but it writes into the writer's current group instead of an
                // anchor's group.
                value = writer.setSlot(writer.currentGroup, fact, childGroup);
                if (value instanceof Node) {
                    tracker.forget((Node) value);
                    return;
                } else {
                    if (value instanceof Disposable) {
                        ((Disposable) value).dispose();
                        return;
                    }
                    return;
                }
        }
    }
}
