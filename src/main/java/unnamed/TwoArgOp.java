/*
 * An EditOperation whose a reads the first two entries of args through c(0) and c(1) and passes
 * them to applier.j. DEFAULT is a single static instance built with the values 2, 0 and 2.
 */
package unnamed;

public final class TwoArgOp extends EditOperation {
    public static final TwoArgOp DEFAULT = new TwoArgOp(2, 0, 2);

    public TwoArgOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void a(OperationArgs args, NodeApplier applier, GroupWriter writer, RememberTracker tracker, OperationContext context) {
        applier.j(args.c(0), args.c(1));
    }
}
