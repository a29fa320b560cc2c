package unnamed;

/**
 * The app's backdrop: the layer that glass-style surfaces draw from. A screen hands it to its bars
 * and content (TopBarSection, ActionBar, icon buttons); BackdropSourceElement sets the effect that
 * records into it and bumps counter so readers see that the effect was replaced.
 */
public final class ChatPermission extends CollapsingState {
    /** The effect that currently records this backdrop (BackdropSourceElement's BackdropEffect). */
    public Object effect;
    public final AttemptCounter counter = new AttemptCounter(0);
}
