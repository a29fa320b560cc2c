/*
 * Carries the locals of a suspended MusicPlayCommand.execute call (app info, song request, index
 * and count) across suspension. On resume it stores the result, sets the top bit of labelBits, and
 * re-enters execute with nulls, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public AppInfo appInfo;
    public SongRequest songRequest;
    public int index;
    public int count;
    public Object result;
    public int labelBits;
    public final MusicPlayCommand helper;

    public SuspendingCallContinuation(MusicPlayCommand musicPlayCommand, ContinuationImpl continuation) {
        super(continuation);
        this.helper = musicPlayCommand;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.helper.execute(null, null, 0, this);
    }
}
