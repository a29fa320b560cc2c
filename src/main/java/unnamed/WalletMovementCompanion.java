package unnamed;

import kotlinx.serialization.KSerializer;

/** WalletMovement.Companion: hands out its serializer. */
public final class WalletMovementCompanion {
    public final KSerializer serializer() {
        return WalletMovementSerializer.INSTANCE;
    }
}
