package unnamed;

/**
 * The file extension of a speech reply's audio (SuspendTaskLambda3 1 names the file "say_" + time +
 * "." + it): the format or content type read by ResumeTarget.extensionOf's rule.
 */
public final class FileExtensions {
    public static final FileExtensions INSTANCE = new FileExtensions();

    private FileExtensions() {
    }

    public static String extensionFor(String format) {
        return ResumeTarget.extensionOf(format);
    }
}
