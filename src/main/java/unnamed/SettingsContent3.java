/*
 * Composable lambda that builds settings content through SettingsContentKt.G.a, passing its four
 * captured values and a fixed flag constant. composer.R receives the low bit of the Integer flags
 * and whether their low two bits differ from 2. When R returns false, composer.U runs instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingsContent3 implements Function2 {
    public final boolean enabled;
    public final Spacing2 spacing;
    public final ClassDiscriminator discriminator;
    public final ChatSettings2 settings;

    public SettingsContent3(boolean enabled, Spacing2 spacing, ClassDiscriminator discriminator, ChatSettings2 settings) {
        this.enabled = enabled;
        this.spacing = spacing;
        this.discriminator = discriminator;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer)first;
        int flags = (int)(((Number)second).intValue());
        if(composer.R(flags & 1, (flags & 3) != 2)) {
            SettingsContentKt.G.a(this.enabled, this.spacing, this.discriminator, this.settings, composer, 114822144);
        }
        else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
