/*
 * Measures the child and reports its size. When the scope's u() check is true and the predicate
 * rejects the theme's current value, the reported size drops to zero by zero. The child is placed
 * through ApplyAction in both cases.
 */
package unnamed;

public final class CombineFunction extends AbstractLambda implements Callable3 {
    public final Transform predicate;
    public final ThemeRef theme;

    public CombineFunction(Transform predicate, ThemeRef theme) {
        super(3);
        this.predicate = predicate;
        this.theme = theme;
    }

    @Override
    public final Object d(Object measureScope, Object measurable, Object constraints) {
        MeasureContext scope = (MeasureContext) measureScope;
        PlacedItem pp = ((MeasureTarget) measurable).e(((SizeLimits) constraints).a);
        long packedSize;
        if (scope.u()) {
            Object value = this.theme.d.getValue();
            if (!(Boolean) this.predicate.j(value)) {
                // A packed zero unpacks to width 0 and height 0, while the child stays measured
                // and placed.
                packedSize = 0L;
            } else {
                // pp.f goes into the high 32 bits and pp.g into the low 32. For example, f=100 and
                // g=40 pack to 100<<32|40, which unpacks below to width 100 and height 40.
                packedSize = (long) pp.f << 32 | pp.g & 0xffffffffL;
            }
        } else {
            packedSize = (long) pp.f << 32 | pp.g & 0xffffffffL;
        }

        int width = (int) (packedSize >> 32);
        int height = (int) (0xffffffffL & packedSize);
        ApplyAction placement = new ApplyAction(pp, 0);
        return scope.k0(width, height, NoEntries.f, placement);
    }
}
