package unnamed;

/**
 * Serializer for LetterEntity with nine elements at indexes 0 to 8. Each index used here must
 * match the order registered in the static block.
 */
public final class LetterEntitySerializer implements of1 {
    public static final LetterEntitySerializer INSTANCE = new LetterEntitySerializer();
    private static final jr3 descriptor;

    @Override
    public final void a(x5 encoder, Object value) {
        Letter self = (Letter) value;
        long id = self.id;
        jr3 serialDesc = LetterEntitySerializer.descriptor;
        x5 output = encoder.r(serialDesc);
        // id is registered as optional, so the default 0 is left out unless output.w0 asks for
        // every element to be written.
        boolean shouldWriteId = output.w0(serialDesc) || id != 0L;
        if (shouldWriteId) {
            output.P(serialDesc, 0, id);
        }
        output.P(serialDesc, 1, self.companionId);
        output.W(serialDesc, 2, self.sender);
        output.W(serialDesc, 3, self.content);
        output.P(serialDesc, 4, self.createdAt);
        Long deliverAt = self.sentAt;
        // Indexes 5 to 8 hold nullable Longs and are skipped when null, with the same w0 override
        // as id.
        boolean shouldWriteDeliver = output.w0(serialDesc) || deliverAt != null;
        if (shouldWriteDeliver) {
            output.R(serialDesc, 5, qa2.a, deliverAt);
        }
        Long readAt = self.readAt;
        boolean shouldWriteRead = output.w0(serialDesc) || readAt != null;
        if (shouldWriteRead) {
            output.R(serialDesc, 6, qa2.a, readAt);
        }
        Long replyTo = self.replyToId;
        boolean shouldWriteReply = output.w0(serialDesc) || replyTo != null;
        if (shouldWriteReply) {
            output.R(serialDesc, 7, qa2.a, replyTo);
        }
        Long replyDueAt = self.arrivesAt;
        boolean shouldWriteReplyDue = output.w0(serialDesc) || replyDueAt != null;
        if (shouldWriteReplyDue) {
            output.R(serialDesc, 8, qa2.a, replyDueAt);
        }
        output.Y(serialDesc);
    }

    @Override
    public final rx1[] b() {
        // The element serializers are listed in index order. Only the four nullable fields at
        // indexes 5 to 8 are passed through fp0.C.
        qa2 longSerializer = qa2.a;
        rx1 nullableLong = fp0.C(longSerializer);
        rx1 nullableLong2 = fp0.C(longSerializer);
        rx1 nullableLong3 = fp0.C(longSerializer);
        rx1 nullableLong4 = fp0.C(longSerializer);
        return new rx1[] { longSerializer, longSerializer, y34.a, y34.a, longSerializer, nullableLong, nullableLong2, nullableLong3, nullableLong4 };
    }

    @Override
    public final Object c(kp0 decoder) {
        jr3 serialDesc = LetterEntitySerializer.descriptor;
        hf0 input = decoder.C(serialDesc);
        boolean cont = true;
        int localIndex = 0;
        // Bit n is set when index n was read. For example, reading only id and content gives 1 | 8
        // = 9. The constructor receives this mask.
        int sawBits = 0;
        long id = 0L;
        long companionId = 0L;
        String author = null;
        String content = null;
        long createdAt = 0L;
        Long deliverAt = null;
        Long readAt = null;
        Long replyTo = null;
        Long replyDueAt = null;

        while (cont) {
            localIndex = input.i(serialDesc);
            switch (localIndex) {
                // -1 is the only value that ends the read loop normally.
                case -1:
                    cont = false;
                    break;
                case 0:
                    id = input.B(serialDesc, 0);
                    sawBits |= 1;
                    break;
                case 1:
                    companionId = input.B(serialDesc, 1);
                    sawBits |= 2;
                    break;
                case 2:
                    author = input.o(serialDesc, 2);
                    sawBits |= 4;
                    break;
                case 3:
                    content = input.o(serialDesc, 3);
                    sawBits |= 8;
                    break;
                case 4:
                    createdAt = input.B(serialDesc, 4);
                    sawBits |= 16;
                    break;
                case 5:
                    deliverAt = (Long) input.h(serialDesc, 5, qa2.a, deliverAt);
                    sawBits |= 32;
                    break;
                case 6:
                    readAt = (Long) input.h(serialDesc, 6, qa2.a, readAt);
                    sawBits |= 64;
                    break;
                case 7:
                    replyTo = (Long) input.h(serialDesc, 7, qa2.a, replyTo);
                    sawBits |= 128;
                    break;
                case 8:
                    replyDueAt = (Long) input.h(serialDesc, 8, qa2.a, replyDueAt);
                    sawBits |= 256;
                    break;
                // An index outside 0 to 8 goes to gs2.b, and the method returns null without
                // calling input.r.
                default:
                    gs2.b(localIndex);
                    return null;
            }
        }

        input.r(serialDesc);
        return new Letter(sawBits, id, companionId, author, content, createdAt, deliverAt, readAt, replyTo, replyDueAt);
    }

    @Override
    public final jr3 d() {
        return descriptor;
    }

    static {
        // The registration order fixes each field's index. true marks elements that may be absent
        // (id and indexes 5 to 8). The other four are registered with false.
        j63 desc = new j63("com.ixlavio.cleos.data.db.LetterEntity", LetterEntitySerializer.INSTANCE, 9);
        desc.l("id", true);
        desc.l("companionId", false);
        desc.l("author", false);
        desc.l("content", false);
        desc.l("createdAt", false);
        desc.l("deliverAt", true);
        desc.l("readAt", true);
        desc.l("replyTo", true);
        desc.l("replyDueAt", true);
        descriptor = desc;
    }
}
