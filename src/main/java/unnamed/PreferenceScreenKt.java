package unnamed;

/** R8's name of kotlinx.serialization's throwMissingFieldException here (fw1.K). */
public final class PreferenceScreenKt {
    private PreferenceScreenKt() {
    }

    public static void K(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        fw1.K(seen, required, descriptor);
    }
}
