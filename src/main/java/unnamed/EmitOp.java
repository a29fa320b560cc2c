/*
 * Running this op passes the instruction's value at position 0 to the run state's a method.
 */
package unnamed;

public final class EmitOp extends fy2 {
    /**
     * A shared instance whose counts 1, 0 and 2 go unchanged to the base constructor.
     */
    public static final EmitOp DEFAULT_OP = new EmitOp(1, 0, 2);

    @Override
    public void a(ea0 instruction, kg opcodeBase, mx3 runState,
            ag3 instructionFields,
            gy2 kotlinFunctionsList) {

        runState.a(instruction.c(0));
    }

    public EmitOp(int ints, int objects, int extra) {
        super(ints, objects, extra);
    }
}
