/*
 * Immutable, serializable reference to an image file with its pixel width and height, compared by
 * value over all three fields.
 */
package unnamed;

@Serializable2
public final class MessageImage {
    public static final SerializerHolder6 Companion = new SerializerHolder6();
    public final String file;
    public final int width;
    public final int height;

    // Used by the generated serializer; all three fields must have been read.
    public MessageImage(int seenMask, int width, int height, String file) {
        // The mask must have its low three bits set, one per field. A mask of 5 (binary 101) gives
        // 5 != 7, so the missing-field path runs.
        if (7 == (seenMask & 7)) {
            this.file = file;
            this.width = width;
            this.height = height;
            return;
        }
        ComposerSetter.throwMissingFieldException(seenMask, 7, MessageImageSerializer.INSTANCE.getDescriptor());
        // The throw makes this path end abruptly, so the compiler does not require the final
        // fields to be assigned on it.
        throw null;
    }

    public MessageImage(int width, int height, String file) {
        // getClass on a null file throws NullPointerException, so file is never null after
        // construction.
        file.getClass();
        this.file = file;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns a new image with the same width and height and newFile in place of the file.
     */
    public static MessageImage withFile(MessageImage messageImage, String newFile) {
        int width = messageImage.width;
        int height = messageImage.height;
        newFile.getClass();
        return new MessageImage(width, height, newFile);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageImage)) {
            return false;
        }
        MessageImage messageImage = (MessageImage) other;
        if (!ComposeUtils.equal(this.file, messageImage.file)) {
            return false;
        }
        if (this.width != messageImage.width) {
            return false;
        }
        return this.height == messageImage.height;
    }

    @Override
    public final int hashCode() {
        // Uses the usual factor 31, the same as 0x1F: file hash times 31 plus width, then that sum
        // times 31 plus height.
        int result = (this.file.hashCode() * 0x1F) + this.width;
        return Integer.hashCode(this.height) + (result * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageImage(file=");
        builder.append(this.file);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(")");
        return builder.toString();
    }
}
