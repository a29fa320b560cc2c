/*
 * Runs one of many small tasks chosen by an integer kind, casting a single untyped payload to the
 * type that branch expects. The tasks range from closing resources and building holder objects to
 * decoding images, finding a window's size, sizing a memory cache and running a voice-activity
 * loop over recorded audio. The caller supplies both fields once at construction and then calls
 * getValue2, which returns that branch's result, or Unit when the branch only has side effects.
 * Anything a branch throws, checked or not, leaves getValue2 unwrapped.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import com.ixlavio.cleos.ai.ChatRepository;

public final class TaskRunner implements ValueSupplier {
   /**
    * Selects the switch branch in getValue2. Payload must match the type that branch casts to, or
    * the cast throws ClassCastException.
    */
   public final int kind;
   public final Object payload;

   public TaskRunner(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object getValue2() {
      // All exceptions, checked ones included, are caught below and rethrown as they are, so
      // callers see the original exception type.
      try {
         int kind = this.kind;
         switch (kind) {
            case 0:
               // Closes the holder's stream with no prior cause, so a failure during close
               // propagates on its own.
               kotlin.io.CloseableKt.closeFinally(((CloseHolder) this.payload).stream, null);
               return Unit.INSTANCE;
            case 1:
               ((BufferHolder) this.payload).flushBuffer();
               return Unit.INSTANCE;
            case 2:
               return ((ResultLoader) this.payload).load();
            case 3:
               return Unit.INSTANCE;
            case 4:
               {
                  Object[] args = (Object[]) this.payload;
                  // Wraps the payload array unchanged, with the tag 1.
                  return new ArgsHolder(1, args);
               }
            case 5:
               {
                  ((NullableRef) this.payload).value.getClass();
                  throw new ClassCastException();
               }
            case 6:
               return (AnnotatedText) this.payload;
            case 7:
               {
                  // Coil's BitmapFactory decode (bounds pass, EXIF orientation, sampling, density
                  // scaling, mirror and rotation): handed on to the real decoder, which runs the
                  // same steps.
                  DecodeRequest request = (DecodeRequest) this.payload;
                  // Decoding runs under a fresh one-permit semaphore with no permits taken, so
                  // this decoder never waits on other decodes.
                  coil3.decode.BitmapFactoryDecoder decoder = new coil3.decode.BitmapFactoryDecoder(request.source, request.params,
                        kotlinx.coroutines.sync.SemaphoreKt.Semaphore(1, 0), request.exifReader);
                  // Blocks the calling thread until the suspending decode finishes, then returns
                  // its result.
                  return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> decoder.decode((kotlin.coroutines.Continuation) continuation));
               }
            case 8:
               return (Rect2) this.payload;
            case 9:
               {
                  AudioRecorder recorder = (AudioRecorder) this.payload;
                  SegmentBuilder builder = new SegmentBuilder();
                  // Each read fills at most 320 samples. The counters below turn into milliseconds
                  // by multiplying by 20, so each frame counts as 20 ms.
                  short[] samples = new short[320];
                  // Records whether the last non-empty frame was processed while capturing, so
                  // that leaving capture clears the segment state only once.
                  int wasCapturing = 0;
                  // A negative read ends the loop, and a zero read just reads again.
                  while (recorder.recording) {
                     int read = recorder.source.read(samples);
                     if (read < 0) {
                        break;
                     }
                     if (read != 0) {
                        // A reset request is consumed atomically. It drops any segment in progress
                        // and the history windows, resets the source and skips the frame, while
                        // threshold, peak and level are kept.
                        if (recorder.resetRequested.getAndSet(false)) {
                           builder.pending = null;
                           builder.window.clear();
                           builder.chunks.clear();
                           builder.flags.clear();
                           builder.quietCount = 0;
                           builder.loudCount = 0;
                           recorder.source.reset();
                           continue;
                        }
                        if (recorder.capturing && !recorder.paused && !recorder.stopped) {
                           ArrayDeque2 chunks = builder.chunks;
                           ArrayDeque2 flags = builder.flags;
                           ArrayDeque2 window = builder.window;
                           // Root-mean-square level of the frame.
                           double rms;
                           if (read <= 0) {
                              rms = 0.0;
                           } else {
                              double sumSquares = 0.0;
                              for (int index = 0; index < read; index++) {
                                 double sample = samples[index];
                                 sumSquares = sample * sample + sumSquares;
                              }
                              rms = Math.sqrt(sumSquares / read);
                           }
                           // Maps loudness in dB to 0..1. For example, rms 1000 gives 60 dB, and
                           // (60 - 20) / 50 = 0.8. Any rms of 10 or less gives 0.
                           builder.level = (float) Range.clamp((Math.log10(Math.max(rms, 1.0)) * 20.0 - 20.0) / 50.0, 0.0, 1.0);
                           // A negative threshold means it is not yet set, so the first frame
                           // seeds it with its own rms, capped at 300.
                           if (builder.threshold < 0.0) {
                              builder.threshold = Math.min(rms, 300.0);
                           }
                           // Keeps the rms of the last 50 frames, which is one second of level
                           // history.
                           window.addLast(rms);
                           if (window.size > 50) {
                              window.removeFirst();
                           }
                           // Copies the frame because the samples buffer is overwritten on the
                           // next read.
                           short[] chunk = Arrays.copyOf(samples, read);
                           ArrayList pending = builder.pending;
                           Object event;
                           // A non-null pending list means a speech segment is open, and every
                           // frame is appended to it.
                           if (pending != null) {
                              pending.add(chunk);
                              builder.peak = Math.max(builder.peak, rms);
                              Iterator iterator = window.iterator();
                              if (!iterator.hasNext()) {
                                 ColorTransferFunction.throwNoSuchElement();
                                 return null;
                              }
                              double minLevel = ((Number) iterator.next()).doubleValue();
                              while (iterator.hasNext()) {
                                 minLevel = Math.min(minLevel,
                                       ((Number) iterator.next()).doubleValue());
                              }
                              // When a full second stays above the threshold and is fairly steady
                              // (minimum above 40% of maximum), the noise floor has risen. The
                              // threshold then moves 5% of the way toward the minimum, capped at
                              // 3000. For example, threshold 100 and minimum 300 give 110.
                              if (window.size == 50 && minLevel > builder.threshold) {
                                 Iterator maxIterator = window.iterator();
                                 if (!maxIterator.hasNext()) {
                                    ColorTransferFunction.throwNoSuchElement();
                                    return null;
                                 }
                                 double maxLevel = ((Number) maxIterator.next()).doubleValue();
                                 while (maxIterator.hasNext()) {
                                    maxLevel = Math.max(maxLevel,
                                          ((Number) maxIterator.next()).doubleValue());
                                 }
                                 if (minLevel > maxLevel * 0.4) {
                                    double threshold = builder.threshold;
                                    builder.threshold = Math.min(3000.0, (minLevel - threshold) * 0.05 + threshold);
                                 }
                              }
                              // A frame is loud when it beats the largest of twice the threshold,
                              // 40 and 8% of the segment peak. For example, threshold 100 and peak
                              // 2000 give max(200, 40, 160) = 200.
                              if (rms > Math.max(builder.threshold * 2.0, Math.max(40.0, builder.peak * 0.08))) {
                                 builder.loudCount++;
                                 builder.quietCount = 0;
                                 builder.signed = false;
                              } else {
                                 builder.quietCount++;
                                 double threshold = builder.threshold;
                                 if (rms < threshold) {
                                    // A quiet frame below the threshold pulls it 20% toward its
                                    // rms, never below 5.
                                    builder.threshold = Math.max(5.0, (rms - threshold) * 0.2 + threshold);
                                 }
                              }
                              // The segment stays open while silence is under 1200 ms (60 frames)
                              // and its length is under 60000 ms (3000 frames).
                              if (builder.quietCount * 20 < 1200 && pending.size() * 20 < 60000L) {
                                 // The equality fires once per silence run, after exactly 30 quiet
                                 // frames. If at least 15 loud frames (300 ms) were heard, the
                                 // audio so far is sent as a TimeoutEvent.
                                 if (builder.quietCount * 20 == 600 && builder.loudCount * 20 >= 300) {
                                    builder.signed = true;
                                    short[] merged = SegmentBuilder.mergeChunks(builder, pending);
                                    event = new TimeoutEvent(merged);
                                 } else {
                                    event = null;
                                 }
                              } else {
                                 // Closes the segment. It is emitted only if it held at least 300
                                 // ms of loud frames. The flag is true when the 600 ms event was
                                 // already sent and no loud frame has come since, because loud
                                 // frames clear it.
                                 builder.pending = null;
                                 if (builder.loudCount * 20 >= 300) {
                                    short[] merged = SegmentBuilder.mergeChunks(builder, pending);
                                    boolean signed = builder.signed;
                                    event = new ShortArrayWithFlag(merged, signed);
                                 } else {
                                    event = null;
                                 }
                              }
                           } else {
                              boolean loud;
                              // While idle, starting needs a stricter test than continuing: rms
                              // above both three times the threshold and 60.
                              if (rms > Math.max(builder.threshold * 3.0, 60.0)) {
                                 loud = true;
                              } else {
                                 loud = false;
                              }
                              // The last 6 flags and 15 chunks (300 ms) are kept, so the segment
                              // starts with the audio just before the speech onset.
                              flags.addLast(loud);
                              if (flags.size > 6) {
                                 flags.removeFirst();
                              }
                              chunks.addLast(chunk);
                              if (chunks.size > 15) {
                                 chunks.removeFirst();
                              }
                              int loudFrames;
                              if (flags.isEmpty()) {
                                 loudFrames = 0;
                              } else {
                                 Iterator iterator = flags.iterator();
                                 loudFrames = 0;
                                 while (iterator.hasNext()) {
                                    if ((Boolean) iterator.next() && ++loudFrames < 0) {
                                       ContextRunner.throwCountOverflow();
                                       throw null;
                                    }
                                 }
                              }
                              // Four loud frames among the last six open a segment. It is seeded
                              // with the buffered chunks and a loud count of 4, and its peak is
                              // this frame's rms.
                              if (loudFrames >= 4) {
                                 builder.pending = new ArrayList<>(chunks);
                                 chunks.clear();
                                 flags.clear();
                                 builder.quietCount = 0;
                                 builder.loudCount = 4;
                                 builder.signed = false;
                                 builder.peak = rms;
                              } else if (!loud) {
                                 double threshold = builder.threshold;
                                 // While idle, the threshold follows quiet frames, moving 20%
                                 // toward rms when it is lower and 1% when it is higher, clamped
                                 // to [5, 3000]. For example, threshold 100 gives 90 for rms 50
                                 // and 101 for rms 200.
                                 builder.threshold = Range.clamp(builder.threshold = (rms - threshold) * (rms < threshold ? 0.2 : 0.01) + threshold, 5.0, 3000.0);
                              }
                              event = null;
                           }
                           recorder.level = builder.level;
                           recorder.speaking = builder.pending != null;
                           // A completed segment stops capturing, so later frames take the
                           // non-capturing path below until capture is turned on again.
                           if (event instanceof ShortArrayWithFlag) {
                              recorder.capturing = false;
                              recorder.speaking = false;
                           }
                           if (event != null) {
                              recorder.listener.dispatch(event);
                           }
                           wasCapturing = 1;
                           continue;
                        }
                        // Frames read while not capturing still drain the source. The segment
                        // state is cleared on the first such frame after capturing, and the
                        // published level is zeroed.
                        if (wasCapturing != 0) {
                           builder.pending = null;
                           builder.window.clear();
                           builder.chunks.clear();
                           builder.flags.clear();
                           builder.quietCount = 0;
                           builder.loudCount = 0;
                        }
                        recorder.level = 0.0F;
                        recorder.speaking = false;
                        wasCapturing = 0;
                     }
                  }
                  return Unit.INSTANCE;
               }
            case 10:
               {
                  // A null session is skipped, and the branch still returns Unit.
                  HttpCallSession session = (HttpCallSession) ((ConfigSource) this.payload).value;
                  if (session != null) {
                     session.close();
                  }
                  return Unit.INSTANCE;
               }
            case 11:
               {
                  ChatRepository repository = (ChatRepository) this.payload;
                  // Builds the bundle from two repository actions, tagged 0 and 1, around a flow
                  // factory, all bound to the same repository.
                  ChatRepositoryAction firstAction = new ChatRepositoryAction(repository, 0);
                  ChatFlowFactory flowFactory = new ChatFlowFactory(repository, null);
                  ChatRepositoryAction secondAction = new ChatRepositoryAction(repository, 1);
                  return new ChatBundle(firstAction, flowFactory, secondAction);
               }
            case 12:
               {
                  // Runs the optional lyrics supplier for its effect, discards its value and
                  // reports true whether or not one was set.
                  ValueSupplier lyricsSource = ((LongClickNode) this.payload).lyricsSource;
                  if (lyricsSource != null) {
                     lyricsSource.getValue2();
                  }
                  return Boolean.TRUE;
               }
            case 13:
               return kotlin.TuplesKt.toList((kotlin.Pair) this.payload);
            case 14:
               {
                  ActivityHost host = (ActivityHost) this.payload;
                  // Unsupported platforms report a zero pixel size; androidx.window supports every release.
                  boolean supported = true;
                  View view = host.view;
                  if (supported) {
                     Context viewContext = view.getContext();
                     Context hostContext = null;
                     Object found = null;
                     ContextWrapper wrapper;
                     // Unwraps context wrappers until it reaches an Activity, an
                     // InputMethodService or an Application, or a wrapper with a null base
                     // context.
                     for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService
                              || current instanceof Application) {
                           hostContext = current;
                           found = hostContext;
                           break;
                        }
                        wrapper = (ContextWrapper) current;
                        if (wrapper.getBaseContext() == null) {
                           break;
                        }
                     }
                     if (found != null) {
                        androidx.window.layout.WindowMetricsCalculator calculator = androidx.window.layout.WindowMetricsCalculator.Companion.getOrCreate();
                        calculator.getClass();
                        int sdk = Build.VERSION.SDK_INT;
                        // API 34 and up, API 30 and up, and older releases each use their own
                        // metrics calculator (androidx.window's chooses by the release).
                        androidx.window.layout.WindowMetrics windowBounds = calculator
                              .computeCurrentWindowMetrics(hostContext);
                        // Packs the window bounds in pixels as width in the high 32 bits and
                        // height in the low 32 bits. The mask keeps the height from
                        // sign-extending. For example, 1080 x 2400 gives (1080 << 32) | 2400.
                        long pxSize = (long) windowBounds.getBounds().width() << 32 | 0xffffffffL & windowBounds.getBounds().height();
                        long dpSize = WindowSizeInfo.toDpSize(androidx.compose.ui.unit.AndroidDensity_androidKt.Density(hostContext), pxSize);
                        return new WindowSizeInfo(pxSize, dpSize);
                     }
                     // When no such context is found, the size comes from the configuration's
                     // screen size in dp, converted to pixels with the view's density.
                     Configuration configuration = viewContext.getResources().getConfiguration();
                     androidx.compose.ui.unit.Density density = androidx.compose.ui.unit.AndroidDensity_androidKt.Density(viewContext);
                     long dpSize = WindowSizeInfo.packFloats(configuration.screenWidthDp, configuration.screenHeightDp);
                     long pxFloatSize = WindowSizeInfo.toPxSize(density, dpSize);
                     // The pixel size comes back as two packed floats, and each half is truncated
                     // to an int and repacked in the same width-high, height-low layout.
                     int pxWidth = (int) Float.intBitsToFloat((int) (pxFloatSize >> 32));
                     long pxSize = (int) Float.intBitsToFloat((int) (pxFloatSize & 0xffffffffL)) & 0xffffffffL
                           | (long) pxWidth << 32;
                     return new WindowSizeInfo(pxSize, dpSize);
                  }
                  long dpSize = WindowSizeInfo.toDpSize(androidx.compose.ui.unit.AndroidDensity_androidKt.Density(view.getContext()), 0L);
                  return new WindowSizeInfo(0L, dpSize);
               }
            case 15:
               // Opens a database that lives only in memory, through the given driver.
               return ((androidx.sqlite.SQLiteDriver) this.payload).open(":memory:");
            case 16:
               {
                  androidx.compose.foundation.gestures.Orientation edgeMode = (androidx.compose.foundation.gestures.Orientation) this.payload;
                  // Starts the text-field scroller at offset 0 for the given orientation.
                  return new androidx.compose.foundation.text.TextFieldScrollerPosition(edgeMode, 0.0F);
               }
            case 17:
               return ((androidx.compose.foundation.text.input.TextFieldState) this.payload).getValue$foundation();
            case 18:
               ((java.io.Closeable) this.payload).close();
               return Unit.INSTANCE;
            case 20:
               {
                  // Reads the whole head-related impulse response asset into memory and parses it.
                  // If reading or parsing fails, the stream is closed with any close failure added
                  // as suppressed, and the original error is rethrown.
                  InputStream stream = ((HeadphoneDetector) this.payload).context.getAssets().open("hrir/ku100_near.bin");
                  HrirData hrir;
                  try {
                     stream.getClass();
                     hrir = MapPickerUtils.parseHrirFile(ComposeUtils.readAllBytes(stream));
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        Closeables.closeSuppressed(stream, e);
                     }
                  }
                  // Closes the stream only on success, because the failure path above has already
                  // closed it.
                  stream.close();
                  return hrir;
               }
            case 21:
               {
                  File file = (File) this.payload;
                  // Removes the file's absolute path from the pending keys under the shared lock,
                  // so that concurrent users of the set see a consistent view.
                  synchronized (MemoryCacheHolder.lock) {
                     MemoryCacheHolder.pendingKeys.remove(file.getAbsolutePath());
                  }
                  return Unit.INSTANCE;
               }
            case 22:
               {
                  ((androidx.compose.ui.focus.FocusManager) this.payload).clearFocus(false);
                  return Unit.INSTANCE;
               }
            case 24:
               {
                  // OkHttp's degraded-connection ping: written with payload (2, 0); a failed write
                  // closes the connection with PROTOCOL_ERROR. Handed on to the real connection,
                  // whose writePing does both.
                  okhttp3.internal.http2.Http2Connection session = (okhttp3.internal.http2.Http2Connection) this.payload;
                  session.writePing(false, 2, 0);
                  return Unit.INSTANCE;
               }
            case 25:
               {
                  Context appContext = (Context) ((MemoryCacheContext) this.payload).tertiary;
                  double percent;
                  try {
                     // Uses 15% of memory on low-RAM devices and 20% otherwise, also falling back
                     // to 20% if the lookup throws.
                     Object systemService = appContext.getSystemService(ActivityManager.class);
                     systemService.getClass();
                     if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15;
                     } else {
                        percent = 0.2;
                     }
                  } catch (Exception e) {
                     percent = 0.2;
                  }
                  // Coil's memory cache of that share of the app's memory class (large heap
                  // counted when the manifest asks for it): handed on to the real builder, which
                  // sizes it the same way and checks that the share lies in [0, 1].
                  return new coil3.memory.MemoryCache.Builder().maxSizePercent(appContext, percent).build();
               }
            case 27:
               {
                  // Looks up the input method service from the view's context. getClass throws
                  // NullPointerException if the service is absent.
                  Object systemService = ((View) ((ImeHostView) this.payload).primary).getContext().getSystemService("input_method");
                  systemService.getClass();
                  return (InputMethodManager) systemService;
               }
            case 28:
               {
                  // Does the same lookup as the previous branch, starting from this holder's view.
                  Object systemService = ((View) ((ImeView) this.payload).view).getContext().getSystemService("input_method");
                  systemService.getClass();
                  return (InputMethodManager) systemService;
               }
            default:
               {
                  // Kinds without a case of their own, such as 19, 23 and 26, end here. The result
                  // is true while the flow is still open or still has pending items.
                  PendingFlow flow = ((FlowHolder) this.payload).flow;
                  return !flow.isClosed() || flow.hasPending();
               }
         }
      } catch (Throwable throwable) {
         // sneakyThrow always throws, so the throw here is never reached and only satisfies the
         // compiler.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because generics are erased, the cast is unchecked, and the same object is thrown
      // unchanged whatever its type.
      throw (T) thrown;
   }
}
