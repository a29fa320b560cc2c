package unnamed;

import java.util.Map;

public abstract class SpringDefaults {
    /**
     * One shared instance built at class load; 4294967297 is 2^32 + 1.
     */
    public static final AnimationSpec3 defaultSpring;

    static {
        Map defaultAttributes = DefaultAttributes.INSTANCE;
        // the threshold packs (1, 1) into a single long
        defaultSpring = AnimationSpecs.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
    }
}
