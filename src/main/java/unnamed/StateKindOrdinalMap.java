/*
 * Maps StateKind ordinals 0, 1 and 2 to switch labels 1, 2 and 3, and any further ordinal stays 0.
 * Each store is guarded against NoSuchFieldError on its own.
 */
package unnamed;

public abstract class StateKindOrdinalMap {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] ordinals = new int[StateKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = ordinals;
    }
}
