package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * A snapshot int state (mutableIntStateOf) under the code's names: get/getCount read it,
 * set/setCount write it; reset only reads it (a draw that calls it is redone when it changes).
 */
public final class AttemptCounter {
    public final MutableIntState state;

    public AttemptCounter(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int get() {
        return state.getIntValue();
    }

    public void set(int value) {
        state.setIntValue(value);
    }

    public int getIntValue() {
        return get();
    }

    public int getCount() {
        return get();
    }

    public void setCount(int value) {
        set(value);
    }

    public int reset() {
        return get();
    }

    /** 群设置's 发言方式 (ChatSettingsContent2 4): the picked mode. */
    public int selectedMode() {
        return get();
    }

    /** StateCountCoroutine's names: count() reads the int, reset(v) sets it. */
    public int count() {
        return get();
    }

    public void reset(int value) {
        set(value);
    }
}
