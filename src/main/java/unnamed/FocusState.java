/*
 * Process-wide focus flag kept in a static Boolean, so every caller shares one value whichever
 * instance they use; INSTANCE reads and writes it.
 */
package unnamed;

public final class FocusState implements CanFocusProperty {
    public static Boolean canFocus = null;
    public static final FocusState INSTANCE = new FocusState();

    @Override
    public final boolean getCanFocus() {
        Boolean value = canFocus;

        // The flag stays null until the first setCanFocus; reading it before then fails with an
        // illegal-state error rather than returning a default.
        if (value == null) {
            throw ChangedBits.illegalState("canFocus is read before it is written");
        }
        return value;
    }

    @Override
    public final void setCanFocus(boolean canFocus) {
        FocusState.canFocus = canFocus;
    }
}
