/*
 * Holds every argument for one call to colors.c. f casts its first argument to the df1 composer
 * and passes the stored values along with that composer. It returns gk4.a.
 */
package unnamed;

public final class ComposableInvoker implements ce1 {
    public final fk2 action;
    public final boolean enabled;
    public final ww3 colors;
    public final int defaults;
    public final gx3 host;
    public final int kind;
    public final qw3 options;
    public final ce1 content;
    public final de1 style;
    public final float start;
    public final float end;

    public ComposableInvoker(ww3 colors, gx3 host, fk2 action, boolean enabled, qw3 options, ce1 content, de1 style, float start, float end, int kind, int defaults) {
        this.colors = colors;
        this.host = host;
        this.action = action;
        this.enabled = enabled;
        this.options = options;
        this.content = content;
        this.style = style;
        this.start = start;
        this.end = end;
        this.kind = kind;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        df1 composer = (df1) composerArg;
        ((Integer) changed).getClass();
        // kind is ORed with 1 before it goes through iw1.I. defaults goes through iw1.I unchanged.
        this.colors.c(this.host, this.action, this.enabled, this.options, this.content, this.style, this.start, this.end, composer, iw1.I(this.kind | 1), iw1.I(this.defaults));
        return gk4.a;
    }
}
