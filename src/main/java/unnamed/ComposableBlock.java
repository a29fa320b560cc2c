/*
 * A composable lambda body runs only when the composer decides the group must execute; otherwise
 * it skips to the group end. When it runs, it reads the body-medium and label-large text styles
 * from composition locals. It then provides the body style through ActionButton.resolver and
 * composes ThemedContent inside that scope, with the label style and the stored start and end
 * values.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableBlock implements BinaryFunction {
    public final BinaryFunction content;
    public final ComposableLambda5 theme;
    public final BinaryFunction wrapper;
    public final long start;
    public final long end;


    public ComposableBlock(BinaryFunction content, ComposableLambda5 theme, BinaryFunction wrapper, long start, long end) {
        this.content = content;
        this.theme = theme;
        this.wrapper = wrapper;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = ((Number) o2).intValue();
        // Whether the body runs depends on the low two bits of changed; when it is skipped,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LocalValue bodyStyle = ColorSchemeTokens.readLocal(MapPickerUtils.bodyMediumTextStyle, composer);

            LocalValue labelStyle = ColorSchemeTokens.readLocal(MapPickerUtils.labelLargeTextStyle, composer);

            // Providing the body style makes it the ambient style for everything composed in the
            // lambda below.
            ProvidedValue provided = ActionButton.resolver.provide(bodyStyle);

            NodeListUtils.provideContent(provided, ComposeUtils.composableLambda(969655473, new ThemedContent(content, theme, wrapper, labelStyle, start, end), composer), composer, 56);
        } else {

            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
