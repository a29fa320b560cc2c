/*
 * Captures the arguments of one LabeledText call and replays them when applied to a composer and
 * an int. changed is ORed with 1 and passed through updateChangedFlags, while defaultFlags goes to
 * LabeledText unchanged. The call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableTextLambda implements BinaryFunction {
    public final String text;
    public final String label;
    public final float size;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaultFlags;

    public ComposableTextLambda(String text, String label, float size, Modifier2 modifier, int changed, int defaultFlags) {
        this.text = text;
        this.label = label;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = ComposeFactory.updateChangedFlags(this.changed | 1);
        ContextRunner.LabeledText(this.text, this.label, this.size, this.modifier, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
