/*
 * Preference with a checked flag that it publishes as the SELECTED semantics value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchPreference extends PreferenceBase {

    public boolean checked;

    public SwitchPreference(AnimationSpec4 to, PrefOwner bq, boolean z, boolean z2, String str, ItemRole gi, Function0 nd) {
        super(to, bq, z, z2, str, gi, nd);
    }

    @Override
    public final void applySemantics(Step vq) {
        // Each time semantics are applied, the current checked value is written into the step
        // under FlagKeys.SELECTED.
        boolean z = this.checked;
        PropertyRef[] properties = Steps.properties;
        KeyInfo uq = FlagKeys.SELECTED;
        PropertyRef property = Steps.properties[23];
        Boolean b = z;
        uq.getClass();
        vq.put(uq, b);
    }
}
