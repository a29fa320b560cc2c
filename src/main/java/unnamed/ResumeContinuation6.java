/*
 * Resume state for MusicPlayCommand.pollPlayingSong. The fields keep the loop's locals across
 * suspensions, and s re-enters the function with this object.
 */
package unnamed;

public final class ResumeContinuation6 extends oi0 {
    public int count;
    public int index;
    public int flags;
    public SongRequest item;
    public AppInfo scope;
    public final MusicPlayCommand stateMachine;
    public Object value;

    public ResumeContinuation6(MusicPlayCommand musicPlayCommand, oi0 continuation) {
        super(continuation);
        this.stateMachine = musicPlayCommand;
    }

    @Override
    public final Object s(Object result) {
        this.value = result;
        // The sign bit of flags is set before re-entry. pollPlayingSong gets null and 0 for its
        // other arguments, and this object as its last one.
        this.flags |= Integer.MIN_VALUE;
        return this.stateMachine.pollPlayingSong(null, null, 0, this);
    }
}
