/*
 * Stores values into a MutableState in two ways. The one-argument invoke stores the value it is
 * given. The no-argument invoke stores the name of the DisplayFont fixed at construction, and kind
 * chooses how a missing font is handled.
 */
package unnamed;

import kotlin.Unit;

public final class StateSetter implements ValueSupplier, ValueCallback {
    public final MutableState state;

    public final DisplayFont font;

    public final int kind;

    /**
     * kind is read only by the no-argument invoke; the one-argument invoke ignores both kind and
     * font.
     */
    public StateSetter(DisplayFont safety, MutableState c, int i) {
        this.kind = i;
        this.font = safety;
        this.state = c;
    }

    /** A text field's onValueChange (the two-argument form, no font): each new value goes into the state. */
    public StateSetter(MutableState c, int i) {
        this(null, c, i);
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Kind 1 stores null when there is no font. Kind 0 and every other kind read font.name
        // directly, so they need a non-null font, which the two-argument constructor never
        // supplies.
        final int i = this.kind;
        final Unit unit = Unit.INSTANCE;
         MutableState c = this.state;
        DisplayFont safety = this.font;
        switch (i) {
            case 0:
                 String string = safety.name;
                 c.setValue(string);
                break;
            case 1:
                 Object string2 = safety == null ? null : safety.name;
                 c.setValue(string2);
                break;
            default:
                 String string3 = safety.name;
                 c.setValue(string3);
                break;
        }
        return unit;
    }
}
