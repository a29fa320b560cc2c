package unnamed;

import kotlin.Unit;

/**
 * A chat message's menu and sheets: kinds 0-6 (a long press on the images, voice, location, record, sticker
 * or text; 4 the record's tap) open the message menu or the forwarded record's dialog, 7 closes the opened
 * location (null), 8 and 9 close the record's dialog and the menu. The 星币 page's: 16 clears the message
 * (知道了), 17 picks 普通红包 and 18 拼手气.
 */
public final class StateToggle implements nd1, ValueSupplier {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                this.state.setValue(null);
                break;
            case 16:
                this.state.setValue("");
                break;
            case 8:
            case 9:
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
