package unnamed;

/** R8's merged statics under a short name: I is Compose's updateChangedFlags (see {@link ComposerUtils}). */
public final class iw1 {
    private iw1() {
    }

    public static int I(int flags) {
        return ComposerUtils.updateChangedFlags(flags);
    }
}
