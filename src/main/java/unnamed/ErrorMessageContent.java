package unnamed;

/**
 * The abilities page's error line under a switch (a permission refused, a location or calendar
 * failure), in the palette's danger colour. The kind only tells the call sites apart.
 */
public final class ErrorMessageContent implements BinaryFunction {
    public final String text;
    public final CallContext persona;
    public final int kind;

    public ErrorMessageContent(String text, CallContext persona, int kind) {
        this.text = text;
        this.persona = persona;
        this.kind = kind;
    }

    public ErrorMessageContent(CallContext persona, String text, int kind) {
        this(text, persona, kind);
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiText.text(this.text, null, this.persona.errorColor, TextUnits.sp(12), null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
