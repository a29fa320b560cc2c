/*
 * Composable lambda that calls ContentWrapperViews.b again with its six captured values. The
 * Integer argument is only cast and null-checked. The flags passed on come from changedFlags with
 * its low bit set and run through ComposerUtils.I; for example, changedFlags 6 becomes 7 before
 * that call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    public final Modifier3 modifier;
    public final boolean enabled;
    public final boolean highlighted;
    public final TextStyleSet textStyles;
    public final Spacing2 spacing;
    public final ChatSettings2 settings;
    public final int changedFlags;

    public ContentWrapper(Modifier3 modifier, boolean enabled, boolean highlighted, TextStyleSet textStyles, Spacing2 spacing, ChatSettings2 settings, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.textStyles = textStyles;
        this.spacing = spacing;
        this.settings = settings;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer)first;
        ((Integer)second).getClass();
        int changed = ComposerUtils.I(this.changedFlags | 1);
        ContentWrapperViews.b(this.modifier, this.enabled, this.highlighted, this.textStyles, this.spacing, this.settings, composer, changed);
        return Unit.INSTANCE;
    }
}
