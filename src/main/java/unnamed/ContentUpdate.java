package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of a compose view's content: composes it again with the updated flags. */
public final class ContentUpdate implements Function2<Object, Object, Object> {
    public final AbstractComposeView view;
    public final int changed;
    public final int kind;

    public ContentUpdate(AbstractComposeView view, int changed, int kind) {
        this.view = view;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        view.render(ComposeFactory.updateChangedFlags(this.changed | 1), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
