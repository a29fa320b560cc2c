/*
 * Suspension state for owner.sync, with fields for repository names, paths, tokens, a cursor,
 * counters and flags. Resuming stores the result, sets the sign bit of stateFlags and calls sync
 * again with zero, null and false arguments plus this continuation.
 */
package unnamed;

import java.util.Iterator;

public final class RepoSyncContinuation extends ContinuationBase {
    public int pageIndex;
    public String repoName;
    public String repoPath;
    public String repoBranch;
    public String repoUrl;
    public String syncToken;
    public String repoTitle;
    public long lastTimestamp;
    public ReplyPlan repoCursor;
    public boolean isRetrying;
    public boolean isSyncing;
    public boolean isFinished;
    public int retryCount;
    public String syncMessage;
    public Iterator repoIterator;
    public int stateFlags;
    public Object result;

    public final MultiHolder owner;

    public RepoSyncContinuation(MultiHolder owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.sync(0L, null, null, null, null, null, null, false, false, this);
    }
}
