/*
 * File system backed by java.io.File. Metadata comes from File queries, random-access reads use a
 * RandomAccessFile opened "r" and wrapped in a JvmFileHandle, and streaming reads use a
 * FileInputStream wrapped in an InputStreamSource with Timeout.NONE.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public class JvmFileSystem extends FileSystem {
    @Override
    public FileMetadata metadataOrNull(Path path) {
        File file = path.toFile();
        boolean isRegularFile = file.isFile();
        boolean dir = file.isDirectory();
        long mod = file.lastModified();
        long size = file.length();

        // File reports false and 0 for a missing path, but an empty existing item can look the
        // same, so exists() is asked only when every other value is empty; a null result means the
        // path does not exist.
        if (!isRegularFile && !dir && mod == 0L && size == 0L && !file.exists()) {
            return null;
        }
        // Only the regular-file flag, the directory flag, the size and the last-modified time are
        // filled; the other slots are null.
        return new FileMetadata(isRegularFile, dir, null, Long.valueOf(size), null, Long.valueOf(mod), null);
    }

    @Override
    public final JvmFileHandle openReadOnly(Path path) {
        try {
            return new JvmFileHandle(new RandomAccessFile(path.toFile(), "r"));
        } catch (Throwable thrown) {
            // Any failure, such as FileNotFoundException, is rethrown unchanged and unwrapped;
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Source source(Path path) throws FileNotFoundException {
        File file = path.toFile();
        // FileInputStream throws FileNotFoundException at once for a missing or unreadable file,
        // before any Source is built.
        return new InputStreamSource(new FileInputStream(file), Timeout.NONE);
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
