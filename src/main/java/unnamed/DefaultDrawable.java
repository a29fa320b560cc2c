/*
 * Drawing step whose draw ignores every argument except the writer and just ends its current
 * group; DEFAULT is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class DefaultDrawable extends DrawStep {
    public static final DefaultDrawable DEFAULT = new DefaultDrawable(0, 0, 3);

    public DefaultDrawable(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.DrawStep
    public final void draw(StepTarget target, GroupWriter writer, StepContext context, ObserverSet observers, StepErrors errors) {
        writer.endGroup();
    }
}
