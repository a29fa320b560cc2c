/*
 * Draws a top bar by handing all eleven arguments, unchanged and in the same order, to
 * SharedUtils.TopBar, so this name and that one draw the same bar.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The letter page's top bar under its name there (DraftBubbleContent): SharedUtils' TopBar. */
public final class ComposableSingletons3Kt {
    private ComposableSingletons3Kt() {
    }

    public static void TopBarSection(String title, CollapsingState state, Modifier3 modifier, String subtitle, Function3 navigationIcon,
            Function3 actions, Function0 onTitleClick, Function2 titleContent, Composer composer, int changed, int defaults) {
        // The composer and both flag words pass through untouched, so SharedUtils.TopBar reads the
        // caller's changed and defaults bits as its own.
        SharedUtils.TopBar(title, state, modifier, subtitle, navigationIcon, actions, onTitleClick, titleContent, composer, changed, defaults);
    }
}
