/*
 * Source that reads bytes from a FileHandle, starting at its own position, and appends them to a
 * Buffer one segment at a time. Reads seek and read file.i inside synchronized(file), so no other
 * block holding that monitor can move the file between the seek and the read. close decrements
 * file.g under lock file.h and closes file.i only when g reaches zero and f is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements Source {
    public boolean closed;
    public final FileHandle file;
    public long position;

    public FileSource(FileHandle file, long position) {
        this.file = file;
        this.position = position;
    }

    @Override
    public final Timeout c() {
        return Timeout.d;
    }

    @Override
    public final void close() throws IOException {
        FileHandle file = this.file;
        // Repeated close calls return here, so each source decrements file.g at most once.
        if(this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = file.h;
        lock.lock();
        try {
            if(--file.g != 0) {
                return;
            }
            if(!file.f) {
                return;
            }
        }
        finally {
            lock.unlock();
        }
        // file.i is closed only after the lock is released, under the same monitor that reads hold
        // while seeking and reading.
        synchronized(file) {
            file.i.close();
        }
    }

    @Override
    public final long h(long byteCount, Buffer sink) {
        try {
            sink.getClass();
            if(!this.closed) {
                FileHandle file = this.file;
                long start = this.position;
                if(byteCount >= 0L) {
                    // end is the exclusive stop offset: with position 100 and byteCount 50, the
                    // loop reads file bytes 100 to 149. A byteCount of 0 skips the loop and
                    // returns 0.
                    long end = byteCount + start;
                    long current = start;
                    long result;
                    while(true) {
                        if(current < end) {
                            Segment segment = sink.S(1);
                            byte[] data = segment.a;
                            int offset = segment.c;
                            // Each pass fills at most the rest of one segment: with offset 100 and
                            // 10000 bytes wanted, toRead is min(10000, 8192 - 100) = 8092, and the
                            // remainder goes into a later segment.
                            int toRead = (int)Math.min(end - current, 0x2000 - offset);
                            int readCount;
                            synchronized(file) {
                                data.getClass();
                                file.i.seek(current);
                                readCount = 0;
                                while(readCount < toRead) {
                                    int read = file.i.read(data, offset + readCount, toRead - readCount);
                                    if(read != -1) {
                                        readCount += read;
                                        continue;
                                    }
                                    // A -1 after some bytes ends this pass with a short count; -1
                                    // is reported only when the very first read of the pass finds
                                    // end of file.
                                    if(readCount == 0) {
                                        readCount = -1;
                                    }
                                    break;
                                }
                            }
                            if(readCount != -1) {
                                segment.c += readCount;
                                long count = readCount;
                                current += count;
                                sink.g += count;
                                continue;
                            }
                            // End of file: drop the unused segment and report -1 if nothing was read
                            if(segment.b == segment.c) {
                                sink.f = segment.a();
                                SegmentPool.a(segment);
                            }
                            // End of file with nothing read in this call returns -1 and leaves
                            // position unchanged; otherwise the count of bytes read so far is
                            // returned and added to position.
                            if(start == current) {
                                result = -1L;
                                break;
                            }
                        }
                        result = current - start;
                        break;
                    }
                    if(result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                Errors2.f(HashUtil.h(byteCount, "byteCount < 0: "));
                return 0L;
            }
            Errors2.o("closed");
            return 0L;
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows I/O failures without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
