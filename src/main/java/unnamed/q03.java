package unnamed;

/** mutableIntStateOf under this name (also held as an up2): `g()` reads the int, `h(v)` sets it. */
public final class q03 extends IntState implements up2<Integer> {

    public q03(int value) {
        super(value);
    }

    public int g() {
        return real.getIntValue();
    }

    public void h(int value) {
        real.setIntValue(value);
    }
}
