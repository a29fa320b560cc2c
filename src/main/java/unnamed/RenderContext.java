package unnamed;

/** Another name of {@link Composer} (PromptActionHandler's), in the chain under it. */
public class RenderContext extends ComposerHandle {
    RenderContext(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public final boolean shouldRender(int changed, boolean changedAny) {
        return shouldExecute(changed, changedAny);
    }

    public final void skipRemaining() {
        skipToGroupEnd();
    }
}
