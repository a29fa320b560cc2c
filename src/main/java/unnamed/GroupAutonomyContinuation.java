/*
 * Holds the suspended state of GroupAutonomyWorker.runGroupAutonomy: the scope, conversation,
 * timestamp, iterators, current message and label are kept here between suspensions. invokeSuspend
 * stores the resumed value in result and passes this same object back to runGroupAutonomy.
 */
package unnamed;

import com.ixlavio.cleos.ai.GroupAutonomyWorker;

import java.util.Iterator;

public final class GroupAutonomyContinuation extends ContinuationBase {
    public final GroupAutonomyWorker worker;
    public AppServices scope;
    public ConversationEntity conversation;
    public long timestamp;
    public Iterator companionIterator;
    public Iterator messageIterator;
    public ChatMessage message;
    public Object result;
    public int label;

    public GroupAutonomyContinuation(GroupAutonomyWorker worker, ContinuationBase continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Flag the resumed state before re-entering the worker.
        this.label |= Integer.MIN_VALUE;
        return this.worker.runGroupAutonomy(this);
    }
}
