/*
 * Buffers writes in memory and hands bytes to an EventWriter as whole segments fill, so small
 * writes are batched. Every write method appends to the internal Buffer and then calls
 * emitCompleteSegments, which posts all bytes except those in a partly filled writable tail
 * segment. flush posts everything and flushes the writer. close posts what remains, closes the
 * writer even if posting failed, marks the sink closed and rethrows the first failure. Once
 * closed, every method except close, timeout, isOpen and toString goes to Failures.fail("closed").
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
   public final EventWriter sink;
   public final Buffer buffer;
   public boolean closed;

   public RealBufferedSink(EventWriter sink) {
      this.sink = sink;
      this.buffer = new Buffer();
   }

   /**
    * Works out how many bytes can go out now. For example, with size 10000 over two segments whose
    * owned tail has pos 0 and limit 1808, 8192 bytes are posted and 1808 stay buffered. An empty
    * buffer posts nothing.
    */
   public BufferedSink emitCompleteSegments() {
      if(this.closed ^ true) {
         Buffer buffer = this.buffer;
         long size = buffer.size;
         long byteCount = 0L;
         if(size != 0L) {
            Segment head = buffer.head;
            // The head's prev link gives the last segment, the one still being filled.
            Segment tail = head.prev;
            // a writable tail segment that is not full stays in the buffer
            if(tail.limit < 8192 && tail.owner) {
               byteCount = size - (long)(tail.limit - tail.pos);
            } else {
               byteCount = size;
            }
         }

         if(byteCount > 0L) {
            this.sink.post(byteCount, buffer);
         }

         return this;
      } else {
         Failures.fail("closed");
         return null;
      }
   }

   @Override
   public Timeout timeout() {
      return this.sink.getClock();
   }

   @Override
   public void close() {
      if(!this.closed) {
         EventWriter sink = this.sink;
         Throwable failure = null;

         try {
            Buffer buffer = this.buffer;
            long size = buffer.size;
            if(size > 0L) {
               sink.post(size, buffer);
            }
         } catch (Throwable e) {
            failure = e;
         }

         // the first failure wins, but the sink is closed regardless
         try {
            sink.close();
         } catch (Throwable e) {
            if(failure == null) {
               failure = e;
            }
         }

         // closed is set before rethrowing, so a later close call does not post or close again.
         this.closed = true;
         if(failure != null) {
            throw sneakyThrow(failure);
         }
      }
   }

   @Override
   public void flush() {
      // Unlike emitCompleteSegments, this posts every buffered byte, including a partial tail,
      // before flushing the writer.
      if(this.closed ^ true) {
         Buffer buffer = this.buffer;
         long size = buffer.size;
         EventWriter sink = this.sink;
         if(size > 0L) {
            sink.post(size, buffer);
         }

         sink.flush();
      } else {
         Failures.fail("closed");
      }
   }

   @Override
   public boolean isOpen() {
      return this.closed ^ true;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("buffer(");
      builder.append(this.sink);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int write(ByteBuffer source) {
      if(this.closed ^ true) {
         // Returns the count the buffer accepted, not the count posted to the writer.
         int written = this.buffer.write(source);
         this.emitCompleteSegments();
         return written;
      } else {
         Failures.fail("closed");
         return 0;
      }
   }

   @Override
   public void writeFrom(long byteCount, Buffer source) {
      if(this.closed ^ true) {
         this.buffer.writeFrom(byteCount, source);
         this.emitCompleteSegments();
      } else {
         Failures.fail("closed");
      }
   }

   @Override
   public BufferedSink writeUtf8(String string) {
      if(this.closed ^ true) {
         this.buffer.writeUtf8(string);
         this.emitCompleteSegments();
         return this;
      } else {
         Failures.fail("closed");
         return null;
      }
   }

   @Override
   public BufferedSink write(byte[] source) {
      if(this.closed ^ true) {
         // The whole array is copied; a null array fails on source.length.
         this.buffer.writeBytes(source.length, source);
         this.emitCompleteSegments();
         return this;
      } else {
         Failures.fail("closed");
         return null;
      }
   }

   public BufferedSink writeByte(int value) {
      if(this.closed ^ true) {
         this.buffer.writeByte(value);
         this.emitCompleteSegments();
         return this;
      } else {
         Failures.fail("closed");
         return null;
      }
   }

   @Override
   public BufferedSink writeByteString(ByteString byteString) {
      if(this.closed ^ true) {
         this.buffer.writeByteString(byteString);
         this.emitCompleteSegments();
         return this;
      } else {
         Failures.fail("closed");
         return null;
      }
   }

   public BufferedSink writeInt(int value) {
      if(this.closed ^ true) {
         this.buffer.writeInt(value);
         this.emitCompleteSegments();
         return this;
      } else {
         Failures.fail("closed");
         return null;
      }
   }

   // rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable propagates unchanged; the
      // RuntimeException return type lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
