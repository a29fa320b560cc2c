/*
 * Request body that writes a stored byte array into a buffered sink and reports the stored byte
 * count as its content length.
 */
package unnamed;

public final class ByteArrayBody extends BodyBase {
    public final byte[] $content;
    public final int $byteCount;
    public final MediaType $this_toRequestBody;

    public ByteArrayBody(MediaType mediaType, int i, byte[] bArr) {
        this.$this_toRequestBody = mediaType;
        this.$content = bArr;
        this.$byteCount = i;
    }

    @Override // unnamed.BodyBase
    public final long getContentLength() {
        return this.$byteCount;
    }

    @Override // unnamed.BodyBase
    public final MediaType getContentType() {
        return this.$this_toRequestBody;
    }

    @Override // unnamed.BodyBase
    public final void writeTo(RealBufferedSink realBufferedSink) {
        // A closed sink is reported through ColorTransferFunction.throwIllegalStateMessage instead
        // of being written to.
        if (!realBufferedSink.closed) {
            realBufferedSink.buffer.write(this.$byteCount, this.$content);
            // Complete segments are emitted right after the bytes are buffered.
            realBufferedSink.emitCompleteSegments();
            return;
        }
        ColorTransferFunction.throwIllegalStateMessage("closed");
    }
}
