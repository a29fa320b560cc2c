package unnamed;

/** The code's name for kotlin.sequences.Sequence (its own sequences implement it). */
public interface ItemSequence extends kotlin.sequences.Sequence {
}
