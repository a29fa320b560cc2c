/*
 * Reads integer operand 0 and calls out.up that many times; zero or negative counts do nothing.
 */
package unnamed;

public final class RepeatOp extends Operation {
    public static final RepeatOp INSTANCE = new RepeatOp(1, 0, 2);

    public RepeatOp(int operandCount, int variantMin, int variantStep) {
        super(operandCount, variantMin, variantStep);
    }

    @Override
    public final void execute(OperationArgs args, Output out, Layout layout, Cache resolver, Trace tracer) {
        int iterations = args.intAt(0);
        int i = 0;
        while (i < iterations) {
            i++;
            out.up();
        }
    }
}
