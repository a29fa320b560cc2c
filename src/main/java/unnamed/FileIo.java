package unnamed;

import java.io.File;

/** Kotlin's kotlin.io file helpers (FilesKt) under the code's name. */
public final class FileIo {
    private FileIo() {
    }

    public static void writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
