package unnamed;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;

/**
 * A debug build's pretend microphone (CallManager: cache/pretend-mic.wav): the 16-bit PCM samples
 * after the file's 44-byte header, then the end (-1).
 */
public final class WavFileSource implements AudioSource {
    public final File file;
    private ShortBuffer samples;

    public WavFileSource(File file) {
        this.file = file;
    }

    @Override
    public boolean isRecording() {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            ByteBuffer data = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            data.position(Math.min(44, bytes.length));
            samples = data.slice().order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    @Override
    public int read(short[] out) {
        ShortBuffer source = samples;
        if (source == null || !source.hasRemaining()) {
            return -1;
        }
        int count = Math.min(out.length, source.remaining());
        source.get(out, 0, count);
        return count;
    }

    /** A file has nothing buffered to drop. */
    @Override
    public void reset() {
    }

    @Override
    public void close() {
        samples = null;
    }
}
