package unnamed;

import kotlin.Unit;

/**
 * A chat message's menu and sheets: kinds 0-6 (a long press on the images, voice, location, record, sticker
 * or text; 4 the record's tap) open the message menu or the forwarded record's dialog, 7 closes the opened
 * location (null), 8 and 9 close the record's dialog and the menu.
 */
public final class StateToggle implements nd1, ValueSupplier {
    public final up2 state;
    public final int kind;

    public StateToggle(up2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                this.state.setValue(null);
                break;
            case 8:
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
