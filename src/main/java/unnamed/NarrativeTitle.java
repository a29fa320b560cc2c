package unnamed;

import java.util.Set;

/** The chat's features as PlaybackPanel hands them to the message list (LoggerHolder.primary). */
public final class NarrativeTitle {
    public final Set features;

    public NarrativeTitle(Set features) {
        this.features = features;
    }

    public boolean has(Object feature) {
        return features.contains(feature);
    }
}
