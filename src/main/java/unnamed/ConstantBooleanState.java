/*
 * Wraps one boolean set at construction as a g14 whose getValue boxes it to Boolean and never
 * changes.
 */
package unnamed;

public final class ConstantBooleanState implements g14 {

    public final boolean value;

    public ConstantBooleanState(boolean value) {
        this.value = value;
    }

    /**
     * Returns the fixed value.
     */
    @Override
    public final Object getValue() {
        return this.value;
    }
}
