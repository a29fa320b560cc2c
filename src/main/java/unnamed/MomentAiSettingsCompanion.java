package unnamed;

import kotlinx.serialization.KSerializer;

/** MomentAiSettings.Companion: hands out its serializer. */
public final class MomentAiSettingsCompanion {
    public final KSerializer serializer() {
        return MomentAiSettingsSerializer.INSTANCE;
    }
}
