/*
 * Holds the ten arguments of one SharedUtils.TopBar call so that the top bar can be composed again
 * with exactly the same values. Each invoke makes that call with the composer it is given and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** SharedUtils.TopBar's restart block: the top bar again with its arguments. */
public final class TopBarRestart implements BinaryFunction {
    private final String title;
    private final CollapsingState state;
    private final Modifier3 modifier;
    private final String subtitle;
    private final Function3 navigationIcon;
    private final Function3 actions;
    private final Function0 onTitleClick;
    private final Function2 titleContent;
    /**
     * Passed on unchanged except for its lowest bit, which invoke sets; defaults is passed on
     * untouched.
     */
    private final int changed;
    private final int defaults;

    public TopBarRestart(String title, CollapsingState state, Modifier3 modifier, String subtitle, Function3 navigationIcon,
            Function3 actions, Function0 onTitleClick, Function2 titleContent, int changed, int defaults) {
        this.title = title;
        this.state = state;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.onTitleClick = onTitleClick;
        this.titleContent = titleContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not read, and the changed flags go through
        // ComposeFactory.updateChangedFlags after their lowest bit is set.
        SharedUtils.TopBar(title, state, modifier, subtitle, navigationIcon, actions, onTitleClick, titleContent, Composer.wrap(composer),
                ComposeFactory.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
