/*
 * Nine shared instances of a ComposeFactory subclass that declares no fields of its own, so they
 * differ only by object identity.
 */
package unnamed;

public final class ArgTypeSet extends ComposeFactory {
    public static final ArgTypeSet argType1;
    public static final ArgTypeSet argType2;
    public static final ArgTypeSet argType3;
    public static final ArgTypeSet argType4;
    public static final ArgTypeSet argType5;
    public static final ArgTypeSet argType6;
    public static final ArgTypeSet argType7;
    public static final ArgTypeSet argType8;
    public static final ArgTypeSet argType9;

    static {
        // Each instance is created once, when the class is initialized, so comparisons against
        // these constants with == see a stable identity.
        argType1 = new ArgTypeSet();
        argType2 = new ArgTypeSet();
        argType3 = new ArgTypeSet();
        argType4 = new ArgTypeSet();
        argType5 = new ArgTypeSet();
        argType6 = new ArgTypeSet();
        argType7 = new ArgTypeSet();
        argType8 = new ArgTypeSet();
        argType9 = new ArgTypeSet();
    }
}
