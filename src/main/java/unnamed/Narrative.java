package unnamed;

import java.util.Set;

/** Makes the chat's features (ChatFeatures.features) into what PlaybackPanel provides to the message list. */
public final class Narrative {
    public static final NarrativeStyle style = new NarrativeStyle();

    private Narrative() {
    }

    public static NarrativeTitle formatTitle(Set features) {
        return style.format(features);
    }
}
