/*
 * Holds SectionCard's title, content and changed flags so that a later invoke can draw the same
 * card again with the composer it is given.
 */
package unnamed;

import kotlin.Unit;

/** SharedUtils.SectionCard's restart block (kind 4): the card again with its title and content. */
public final class SectionCardRestart implements BinaryFunction {
    private final int changed;
    private final int kind;
    private final String title;
    private final ComposableCache content;

    public SectionCardRestart(int changed, int kind, String title, ComposableCache content) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the stored flags before updating them, which asks SectionCard to
        // recompose rather than skip.
        SharedUtils.SectionCard(title, content, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
