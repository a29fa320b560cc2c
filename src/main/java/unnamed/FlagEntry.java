/*
 * A CoroutineJob that only passes its boolean to JobHandle.
 */
package unnamed;

public final class FlagEntry extends JobHandle implements CoroutineJob {
    public FlagEntry(boolean z) {
        super(z);
    }
}
