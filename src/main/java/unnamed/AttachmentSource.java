package unnamed;

import java.util.List;

/** The sticker catalog the chat resolves sticker tags against. */
public final class AttachmentSource {
    /** No stickers. */
    public static final AttachmentSource DEFAULT = new AttachmentSource(EmptyItems.INSTANCE);

    public final List stickers;

    /** Where the stickers' files are (null: no pictures, names only). */
    public final AppRepository files;

    public AttachmentSource(List stickers) {
        this(stickers, null);
    }

    public AttachmentSource(List stickers, AppRepository files) {
        this.stickers = stickers;
        this.files = files;
    }

    /** A stored file as a data URL, or null when it can't be read. */
    public String dataUrl(String name) {
        if (files == null) {
            return null;
        }
        java.io.File file = files.fileFor(name);
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
            String type = java.net.URLConnection.guessContentTypeFromName(file.getName());
            return "data:" + (type == null ? "image/png" : type) + ";base64," + java.util.Base64.getEncoder().encodeToString(bytes);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
