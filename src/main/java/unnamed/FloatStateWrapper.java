/*
 * Adapts a ValueProperty that holds a number into a float reader; equality and hashing follow the
 * wrapped property.
 */
package unnamed;

public final class FloatStateWrapper implements PropertyHolder {
    public final ValueProperty state;

    public FloatStateWrapper(ValueProperty state) {
        this.state = state;
    }

    @Override
    public final ActionBase getState() {
        return this.state;
    }

    public final float getFloatValue() {
        // The stored value must be a Number, which floatValue converts from any numeric type; for
        // example, an Integer 3 becomes 3.0f.
        return ((Number) this.state.get()).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatStateWrapper)) {
            return false;
        }
        if (this.state.equals(((PropertyHolder) obj).getState())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
