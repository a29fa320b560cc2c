package unnamed;

/** Another name of {@link Composer}, at the bottom of the chain: the one that is made. */
public final class df1 extends SlotComposer {
    df1(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
