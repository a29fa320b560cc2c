/*
 * Holds the working state of LetterRepository.scheduleLetters between resumptions. s stores the
 * value it is resumed with in result, marks label and calls scheduleLetters again with this same
 * object, so the public fields set on it stay readable there.
 */
package unnamed;

import java.time.Duration;
import java.util.Iterator;
import java.util.List;

public final class ChunkContinuation extends oi0 {
    public ChatSettings settings;
    public Duration duration;
    public Iterator iterator;
    public CompanionEntity companion;
    public List pending;
    public List completed;
    public Object payload;
    public CompanionEntity currentCompanion;
    public Object pendingValue;
    public Letter letter;
    public long deadline;
    public long startMillis;
    public long endMillis;
    public long delayMillis;
    public Object result;
    public int label;
    public final LetterRepository owner;

    @Override
    public final Object s(Object value) {
        this.result = value;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return owner.scheduleLetters(this);
    }

    public ChunkContinuation(LetterRepository letterRepository, oi0 completion) {
        super(completion);
        this.owner = letterRepository;
    }
}
