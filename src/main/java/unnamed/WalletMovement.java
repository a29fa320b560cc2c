/*
 * Serializable record of one wallet movement: a kind, from and to values, an amount, an optional
 * packet id, a conversation id and a time. The first constructor is the decoding path, where a bit
 * mask marks which fields were present. The second is the direct path, where a mask marks which
 * fields take defaults. equals, hashCode and toString all cover the same eight fields.
 */
package unnamed;

import java.util.UUID;

@Serializable2
public final class WalletMovement {
    public static final WalletMovementCompanion Companion = new WalletMovementCompanion();
    public final String id;
    public final String kind;
    public final long from;
    public final long to;
    public final long amount;
    public final String packetId;
    public final long conversationId;
    public final long at;

    /**
     * In seen, bit 0 is id, bits 1-4 are kind, from, to and amount, and bits 5-7 are packetId,
     * conversationId and at.
     */
    public WalletMovement(int seen, String id, String kind, long from, long to, long amount, String packetId, long conversationId, long at) {
        // Bits 1-4 (mask 0x1e) are required. seen = 0x1f passes; seen = 0x1d lacks bit 1, so 0x1d
        // & 0x1e = 0x1c and the missing-field exception is thrown.
        if (30 != (seen & 0x1e)) {
            ComposerSetter.throwMissingFieldException(seen, 30, WalletMovementSerializer.INSTANCE.getDescriptor());
            // throw null is reached only if the helper returns, and it raises
            // NullPointerException.
            throw null;
        }
        // A missing id gets a fresh random UUID, so two decodes of the same id-less data give
        // unequal movements.
        if ((seen & 1) == 0) {
            id = UUID.randomUUID().toString();
            id.getClass();
        }
        this.id = id;
        this.kind = kind;
        this.from = from;
        this.to = to;
        this.amount = amount;
        if ((seen & 0x20) == 0) {
            this.packetId = null;
        } else {
            this.packetId = packetId;
        }
        if ((seen & 0x40) == 0) {
            this.conversationId = 0L;
        } else {
            this.conversationId = conversationId;
        }
        // A missing time defaults to the moment of decoding.
        this.at = (seen & 0x80) == 0 ? System.currentTimeMillis() : at;
    }

    /**
     * Here a set bit in i means use the default: 0x20 gives a null packetId, 0x40 a zero
     * conversationId and 0x80 the current time. The id is always a new random UUID.
     */
    public WalletMovement(String kind, long from, long to, long amount, String packetId, long conversationId, long at, int i) {
        String idInit = UUID.randomUUID().toString();
        idInit.getClass();
        long atValue = ((i & 0x80) != 0 ? System.currentTimeMillis() : at);
        String packetIdValue = ((i & 0x20) != 0 ? null : packetId);
        long conversationIdValue = ((i & 0x40) != 0 ? 0L : conversationId);
        this.id = idInit;
        this.kind = kind;
        this.from = from;
        this.to = to;
        this.amount = amount;
        this.packetId = packetIdValue;
        this.conversationId = conversationIdValue;
        this.at = atValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletMovement)) {
            return false;
        }
        WalletMovement that = (WalletMovement) other;
        // id takes part in equality, so two movements with identical amounts and times but
        // different ids are not equal.
        if (!ComposeUtils.areEqual(this.id, that.id)) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.kind, that.kind)) {
            return false;
        }
        if (this.from != that.from) {
            return false;
        }
        if (this.to != that.to) {
            return false;
        }
        if (this.amount != that.amount) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.packetId, that.packetId)) {
            return false;
        }
        if (this.conversationId != that.conversationId) {
            return false;
        }
        return this.at == that.at;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order; a null packetId
        // contributes 0.
        int hash = TextUtils2.hashCombineString(this.id.hashCode() * 31, 31, this.kind);
        int fromHash = TextUtils2.hashCombineLong(this.from, hash, 31);
        int toHash = TextUtils2.hashCombineLong(this.to, fromHash, 31);
        int amountHash = TextUtils2.hashCombineLong(this.amount, toHash, 31);
        String packetIdValue = this.packetId;
        int mixed = (amountHash + (packetIdValue == null ? 0 : packetIdValue.hashCode())) * 31;
        int conversationHash = TextUtils2.hashCombineLong(this.conversationId, mixed, 31);
        return Long.hashCode(at) + conversationHash;
    }

    @Override
    public final String toString() {
        // Builds WalletMovement(id=..., kind=..., from=..., to=..., amount=..., packetId=...,
        // conversationId=..., at=...), and a null packetId prints as "null".
        StringBuilder builder = ChangedBits.startBuilder("WalletMovement(id=", this.id, ", kind=", this.kind, ", from=");
        builder.append(this.from);
        TextUtils2.appendLongField(builder, ", to=", this.to, ", amount=");
        builder.append(this.amount);
        builder.append(", packetId=");
        builder.append(this.packetId);
        TextUtils2.appendLongField(builder, ", conversationId=", this.conversationId, ", at=");
        return ChangedBits.finishWithLong(at, ")", builder);
    }
}
