/*
 * Single shared operation built with the counts 0, 1 and 1. a reads argument 0 as an nd1 and
 * passes it to manager.g.b.
 */
package unnamed;

public final class vx2 extends fy2 {
    public static final vx2 c = new vx2(0, 1, 1);

    @Override
    public final void a(ea0 args, kg target, mx3 writer, ag3 manager, gy2 context) {
        // The first argument must be an nd1, or the cast fails.
        nd1 effect = (nd1) args.d(0);
        manager.g.b(effect);
    }

    public vx2(int firstCount, int secondCount, int thirdCount) {
        super(firstCount, secondCount, thirdCount);
    }
}
