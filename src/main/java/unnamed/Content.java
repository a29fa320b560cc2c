package unnamed;

/** The content that ComposableLambda4 hands to ScreenContent.render; nothing in the first commit makes one or reads a member of it. */
public final class Content {
}
