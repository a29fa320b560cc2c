/*
 * Decides whether a serial descriptor qualifies as installable. It must report true from f() and
 * be one of the four unsigned integer serializers' descriptors.
 */
package unnamed;

import java.util.Set;

public abstract class InstallableChecker {
    public static final Set installableStates;

    static {
        installableStates = ArrayUtils.toSet(new SerialDescriptor[]{UnsignedIntSerializer.descriptor, ULongSerializer.descriptor, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor});
    }

    public static final boolean isInstallable(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // Both conditions must hold. A descriptor equal to one of the four but whose f() returns
        // false is rejected.
        return serialDescriptor.f() && installableStates.contains(serialDescriptor);
    }
}
