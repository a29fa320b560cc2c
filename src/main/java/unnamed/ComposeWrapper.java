/*
 * Holds every argument of an AppUiUtils.DecoratedTextField call, plus its two flags words. The f
 * method replays that call with the composer it is given and returns gk4.a. The second argument of
 * f is unboxed but otherwise unused.
 */
package unnamed;

public final class ComposeWrapper implements ce1 {
    public final ce1 trailing;
    public final ce1 label;
    public final ce1 supportingText;
    public final de1 leadingIcon;
    public final ce1 prefix;
    public final ce1 suffix;
    public final ce1 placeholder;
    public final boolean enabled;
    public final o94 shape;
    public final h94 colors;
    public final yd1 value;
    public final ld0 textStyle;
    public final ce1 content;
    public final zz2 interactionSource;
    public final int changed;
    public final int changed1;

    /**
     * The parameter order differs from the field order. Callers pass leadingIcon second and
     * supportingText seventh, after prefix and suffix.
     */
    public ComposeWrapper(ce1 trailing, de1 leadingIcon, ce1 label, ce1 placeholder, ce1 prefix, ce1 suffix, ce1 supportingText, boolean enabled, o94 shape, h94 colors, yd1 value, ld0 textStyle, ce1 content, zz2 interactionSource, int changed, int changed1) {
        this.trailing = trailing;
        this.leadingIcon = leadingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.value = value;
        this.textStyle = textStyle;
        this.content = content;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The first argument must be the composer. Any other type throws ClassCastException.
        df1 composer = (df1) obj;
        ((Number) obj2).intValue();

        // Bit 0 is forced on in the first word before iw1.I, while the second word passes through
        // unchanged. For example, changed 6 becomes 7 before conversion.
        int updatedChanged = iw1.I(this.changed | 1);
        int updatedChanged1 = iw1.I(this.changed1);

        AppUiUtils.DecoratedTextField(this.trailing, this.leadingIcon, this.label, this.placeholder, this.prefix, this.suffix, this.supportingText, this.enabled, this.shape, this.colors, this.value, this.textStyle, this.content, this.interactionSource, composer, updatedChanged, updatedChanged1);
        return gk4.a;
    }
}
