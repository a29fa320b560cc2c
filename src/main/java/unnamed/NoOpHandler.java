/*
 * A singleton ColorMath handler whose handleMathError does nothing.
 */
package unnamed;

public final class NoOpHandler extends ColorMath {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final void handleMathError() {
    }
}
