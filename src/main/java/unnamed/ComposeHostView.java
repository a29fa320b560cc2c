/*
 * Hosts a Compose content lambda inside a view built for MainActivity. setContent stores the
 * lambda in observable state and starts the composition if the view is attached or a compose view
 * context exists. composeContent reads that state on every pass and draws nothing while it is
 * null. Composition is created automatically on window attach only after setContent has set the
 * flag.
 */
package unnamed;

import com.ixlavio.cleos.MainActivity;

public final class ComposeHostView extends AbstractComposeView {

    public boolean shouldCreateComposition;

    public final MutableStateHolder contentState;

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    public ComposeHostView(MainActivity mainActivity) {
        super(mainActivity);
        this.contentState = ColorOps.stateOf((Object) null);
    }

    @Override
    public final void composeContent(int i, Composer composer) {
        composer.startRestartGroup(420213850);
        // Adds 4 when changed(this) is true and 2 otherwise. For example, i = 0 with an unchanged
        // view gives 2, whose low two bits equal 2, so shouldExecute gets 0 and false.
        int i2 = i | (composer.changed((Object) this) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            BinaryFunction value = (BinaryFunction) this.contentState.getValue();
            if (value != null) {
                composer.startReplaceableGroup(98585282);
                value.invoke(composer, 0);
            } else {
                composer.startReplaceableGroup(-1238823553);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.currentRecomposeScope();
        if (endRestartGroup != null) {
            // The restart block carries this view and the original i, not i2, so a later recompose
            // of this scope starts from the caller's mask again.
            endRestartGroup.block = new ContentUpdate(this, i, 8);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(BinaryFunction content) {
        this.shouldCreateComposition = true;
        this.contentState.setValue(content);
        if (isAttachedToWindow()) {
            createComposition();
        } else if (getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
