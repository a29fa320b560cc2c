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

/**
 * Runs one of many unrelated tasks chosen by kind. The payload must be the type that kind casts it
 * to, or the call fails with ClassCastException.
 */
public final class TaskRunner implements ValueSupplier {
   public final int kind;
   public final Object payload;

   public TaskRunner(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object getValue2() {
      try {
         int kind = this.kind;
         switch (kind) {
            case 0:
               CompositeEncoder.closeQuietly(((CloseHolder) this.payload).stream, null);
               return Unit.INSTANCE;
            case 1:
               CompositeEncoder.flushBuffer((BufferHolder) this.payload);
               return Unit.INSTANCE;
            case 2:
               return ((ResultLoader) this.payload).load();
            case 3:
               return Unit.INSTANCE;
            case 4:
               {
                  Object[] args = (Object[]) this.payload;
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
                  coil3.decode.BitmapFactoryDecoder decoder = new coil3.decode.BitmapFactoryDecoder(request.source, request.params,
                        kotlinx.coroutines.sync.SemaphoreKt.Semaphore(1, 0), request.exifReader);
                  return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> decoder.decode((kotlin.coroutines.Continuation) continuation));
               }
            case 8:
                           degrees = 270;
                           break;
                        case 6:
                        case 7:
                           degrees = 90;
                           break;
                        default:
                           degrees = 0;
                           break;
                     }
                     exifState = new CounterState(flipped, degrees);
                  } else {
                     exifState = CounterState.defaultInstance;
                  }
                  // count carries the rotation in degrees and isVisible carries the mirror flag.
                  int rotation = exifState.count;
                  boolean flipHorizontally = exifState.isVisible;
                  Exception exifError = progressiveReader.error;
                  if (exifError != null) {
                     throw exifError;
                  }
                  options.inMutable = false;
                  OptionKey colorSpaceKey = DecodeKeys.colorSpace;
                  ColorSpace colorSpace = (ColorSpace) ComposeLayout.getOption(params, colorSpaceKey);
                  Context context = params.context;
                  if (colorSpace != null) {
                     options.inPreferredColorSpace = (ColorSpace) ComposeLayout.getOption(params, colorSpaceKey);
                  }
                  options.inPremultiplied = (Boolean) ComposeLayout.getOption(params, DecodeKeys.premultiplied);
                  Bitmap.Config config = (Bitmap.Config) ComposeLayout.getOption(params, DecodeKeys.config);
                  // The mirror and rotate step redraws the decoded bitmap through a Canvas onto a
                  // new bitmap of the same config. A transformed decode therefore never keeps
                  // HARDWARE or an unset config.
                  if ((flipHorizontally || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                     config = Bitmap.Config.ARGB_8888;
                  }
                  // RGB_565 is chosen only for JPEG, which has no alpha, and only when ARGB_8888
                  // was chosen and the option allows it.
                  if ((Boolean) ComposeLayout.getOption(params, DecodeKeys.allowRgb565) && config == Bitmap.Config.ARGB_8888
                        && ComposeUtils.equalsSafe(options.outMimeType, "image/jpeg")) {
                     config = Bitmap.Config.RGB_565;
                  }
                  Bitmap.Config outConfig = options.outConfig;
                  Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
                  // A half-float source keeps RGBA_F16 unless HARDWARE was asked for. outConfig
                  // comes from the bounds pass.
                  options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE
                        ? halfFloatConfig : config;
                  int outWidth = options.outWidth;
                  int outHeight;
                  // Unknown or non-positive bounds skip sampling and scaling, so the image decodes
                  // at full size.
                  if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                     int srcWidth;
                     // For 90 and 270 degrees, width and height swap, so the target is computed on
                     // the image as it will be shown.
                     if (rotation != 90 && rotation != 270) {
                        srcWidth = outWidth;
                     } else {
                        srcWidth = outHeight;
                     }
                     // From here on outWidth holds the source height after rotation.
                     if (rotation != 90 && rotation != 270) {
                        outWidth = outHeight;
                     }
                     Size2 size = params.size;
                     ScaleMode scaleMode = params.scaleMode;
                     OptionKey sizeKey = SizeKeys.sizeKey;
                     long targetSize = ComposeLayout.computeTargetSize(srcWidth, outWidth, size, scaleMode,
                           (Size2) ComposeLayout.getOption(params, sizeKey));
                     // The target size packs the width in the high 32 bits and the height in the
                     // low 32 bits.
                     int dstWidth = (int) (targetSize >> 32);
                     int dstHeight = (int) (targetSize & 0xffffffffL);
                     // Each axis gets the largest power of two not above its ratio. For example,
                     // 4000/1000 gives 4 and 3000/1000 gives 2.
                     int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                     int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                     int ordinal = scaleMode.ordinal();
                     int sampleSize;
                     // Ordinal 0 keeps the smaller sample and ordinal 1 keeps the larger one. Any
                     // other mode throws.
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           ColorTransferFunction.throwUnsupportedOperation();
                           return null;
                        }
                        sampleSize = Math.max(widthSample, heightSample);
                     } else {
                        sampleSize = Math.min(widthSample, heightSample);
                     }
                     // A source smaller than the target gives a ratio of 0, which is raised to 1
                     // here.
                     if (sampleSize < 1) {
                        sampleSize = 1;
                     }
                     options.inSampleSize = sampleSize;
                     // This is the scale left over after sampling. For example, 4000x3000 to
                     // 1000x1000 with ordinal 0 samples by 2 to 2000x1500, giving scales of 0.5
                     // and 0.667, and takes 0.667.
                     double sample = sampleSize;
                     double sampledWidth = srcWidth / sample;
                     double sampledHeight = outWidth / sample;
                     Size2 maxSize = (Size2) ComposeLayout.getOption(params, sizeKey);
                     double widthScale = dstWidth / sampledWidth;
                     double heightScale = dstHeight / sampledHeight;
                     int scaleOrdinal = scaleMode.ordinal();
                     double scale;
                     // Ordinal 0 takes the larger scale and ordinal 1 the smaller one, matching
                     // the sample choice above.
                     if (scaleOrdinal != 0) {
                        if (scaleOrdinal != 1) {
                           ColorTransferFunction.throwUnsupportedOperation();
                           return null;
                        }
                        scale = Math.min(widthScale, heightScale);
                     } else {
                        scale = Math.max(widthScale, heightScale);
                     }
                     // A pixel limit caps the scale so the scaled axis stays within it. For
                     // example, a limit of 800 on a 2000 px sampled width caps the scale at 0.4.
                     SizeLimit widthLimit = maxSize.width;
                     if (widthLimit instanceof PixelLimit) {
                        double limit = ((PixelLimit) widthLimit).px / sampledWidth;
                        if (scale > limit) {
                           scale = limit;
                        }
                     }
                     SizeLimit heightLimit = maxSize.height;
                     if (heightLimit instanceof PixelLimit) {
                        double limit = ((PixelLimit) heightLimit).px / sampledHeight;
                        if (scale > limit) {
                           scale = limit;
                        }
                     }
                     // Inexact matching never upscales.
                     if (params.matchMode == MatchMode.INEXACT && scale > 1.0) {
                        scale = 1.0;
                     }
                     boolean unscaled;
                     if (scale == 1.0) {
                        unscaled = true;
                     } else {
                        unscaled = false;
                     }
                     options.inScaled = !unscaled;
                     // BitmapFactory scales by inTargetDensity / inDensity. The larger side is
                     // pinned at Integer.MAX_VALUE and the other is derived from it, so neither
                     // overflows. For example, a scale of 0.5 gives an inTargetDensity of about
                     // 1073741824.
                     if (!unscaled) {
                        if (scale > 1.0) {
                           options.inDensity = PlayerUiUtils.roundToInt(2.147483647E09 / scale);
                           options.inTargetDensity = Integer.MAX_VALUE;
                        } else {
                           options.inDensity = Integer.MAX_VALUE;
                           options.inTargetDensity = PlayerUiUtils.roundToInt(2.147483647E09 * scale);
                        }
                     }
                  } else {
                     options.inSampleSize = 1;
                     options.inScaled = false;
                  }
                  Bitmap bitmap;
                  try {
                     // On a decode failure, buffered is closed before the failure propagates. On
                     // success it is closed just below.
                     bitmap = BitmapFactory.decodeStream(new StreamAdapter(buffered, 1), null, options);
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        Closeables.closeSuppressed(buffered, e);
                     }
                  }
                  buffered.close();
                  Exception decodeError = progressiveReader.error;
                  if (decodeError != null) {
                     throw decodeError;
                  }
                  if (bitmap != null) {
                     // Giving the bitmap the display density makes BitmapDrawable draw it without
                     // density rescaling.
                     bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                     if (flipHorizontally || rotation > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0F;
                        float centerY = bitmap.getHeight() / 2.0F;
                        // The mirror is applied before the rotation. For orientations 5 and 7,
                        // swapping the order changes the result.
                        if (flipHorizontally) {
                           matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotation > 0) {
                           matrix.postRotate(rotation, centerX, centerY);
                        }
                        float bitmapWidth = bitmap.getWidth();
                        float bitmapHeight = bitmap.getHeight();
                        RectF bounds = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                        // Turning about the centre can move the bounds off the origin, and the
                        // translate brings them back. For example, 400x200 turned 90 degrees has
                        // bounds starting at (100, -100), so it is shifted by (-100, 100).
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        if (left != 0.0F || bounds.top != 0.0F) {
                           matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap transformed;
                        // Only 90 and 270 degrees swap the output dimensions. A bitmap without a
                        // config is redrawn as ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                           int width = bitmap.getWidth();
                           int height = bitmap.getHeight();
                           Bitmap.Config bitmapConfig = bitmap.getConfig();
                           transformed = Bitmap.createBitmap(width, height,
                                 bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                           int height = bitmap.getHeight();
                           int width = bitmap.getWidth();
                           Bitmap.Config bitmapConfig = bitmap.getConfig();
                           transformed = Bitmap.createBitmap(height, width,
                                 bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, PaintHolder.paint);
                        // The decoded original is recycled once it has been drawn. Only the
                        // transformed bitmap is returned.
                        bitmap.recycle();
                        bitmap = transformed;
                     }
                     Resources resources = context.getResources();
                     ImageHandle image = PlayerUiUtils.toPainter(new BitmapDrawable(resources, bitmap));
                     // This marks results that were subsampled or density-scaled.
                     boolean sampled = options.inSampleSize > 1 || options.inScaled;
                     return new DecodeResult(image, sampled);
                  }
                  // A null bitmap after a clean read means the data could not be decoded, and this
                  // throws.
                  ColorTransferFunction.throwIllegalStateMessage("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                  return null;
               }
            case 8:
               return (Rect2) this.payload;
            case 9:
               {
                  AudioRecorder recorder = (AudioRecorder) this.payload;
                  SegmentBuilder builder = new SegmentBuilder();
                  // Each frame holds up to 320 samples. The counters below treat every frame as 20
                  // ms.
                  short[] samples = new short[320];
                  int wasCapturing = 0;
                  // The loop runs until recording turns false or the source returns a negative
                  // count. A zero-length read changes nothing.
                  while (recorder.recording) {
                     int read = recorder.source.read(samples);
                     if (read < 0) {
                        break;
                     }
                     if (read != 0) {
                        // A reset request drops all segment state, resets the source and discards
                        // the current frame.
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
                           // This maps the level in dB to 0..1 over the range 20 to 70 dB. For
                           // example, an RMS of 1000 is 60 dB, which gives 0.8. An RMS below 1
                           // counts as 0 dB.
                           builder.level = (float) Range.clamp((Math.log10(Math.max(rms, 1.0)) * 20.0 - 20.0) / 50.0, 0.0, 1.0);
                           // A negative threshold means it has not been seeded yet. The first
                           // captured frame seeds it, capped at 300.
                           if (builder.threshold < 0.0) {
                              builder.threshold = Math.min(rms, 300.0);
                           }
                           // window holds the last 50 RMS values, which is one second of frames.
                           window.addLast(rms);
                           if (window.size > 50) {
                              window.removeFirst();
                           }
                           short[] chunk = Arrays.copyOf(samples, read);
                           ArrayList pending = builder.pending;
                           Object event;
                           // A non-null pending list means a segment is being recorded.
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
                              // Suppose the window is full, its quietest frame is above the
                              // threshold, and that frame is within 40% of the loudest. The
                              // threshold then moves 5% toward that quietest level, capped at
                              // 3000.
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
                              // A frame is loud when it is above twice the threshold, above 40,
                              // and above 8% of the segment peak. A quiet frame below the
                              // threshold pulls it 20% toward that level, but not below 5.
                              if (rms > Math.max(builder.threshold * 2.0, Math.max(40.0, builder.peak * 0.08))) {
                                 builder.loudCount++;
                                 builder.quietCount = 0;
                                 builder.signed = false;
                              } else {
                                 builder.quietCount++;
                                 double threshold = builder.threshold;
                                 if (rms < threshold) {
                                    builder.threshold = Math.max(5.0, (rms - threshold) * 0.2 + threshold);
                                 }
                              }
                              // The segment ends after 1200 ms of quiet (60 frames) or 60000 ms of
                              // audio (3000 chunks, pre-roll included). At exactly 600 ms of
                              // quiet, after at least 300 ms of loud frames, a TimeoutEvent
                              // carries the audio so far and signed is set. The next loud frame
                              // clears signed.
                              if (builder.quietCount * 20 < 1200 && pending.size() * 20 < 60000L) {
                                 if (builder.quietCount * 20 == 600 && builder.loudCount * 20 >= 300) {
                                    builder.signed = true;
                                    short[] merged = SegmentBuilder.mergeChunks(builder, pending);
                                    event = new TimeoutEvent(merged);
                                 } else {
                                    event = null;
                                 }
                              } else {
                                 builder.pending = null;
                                 // A finished segment is emitted only if it held at least 300 ms
                                 // of loud frames. Shorter segments are dropped.
                                 if (builder.loudCount * 20 >= 300) {
                                    short[] merged = SegmentBuilder.mergeChunks(builder, pending);
                                    boolean signed = builder.signed;
                                    event = new ShortArrayWithFlag(merged, signed);
                                 } else {
                                    event = null;
                                 }
                              }
                           } else {
                              // While idle, a frame is loud when it is above three times the
                              // threshold and above 60.
                              boolean loud;
                              if (rms > Math.max(builder.threshold * 3.0, 60.0)) {
                                 loud = true;
                              } else {
                                 loud = false;
                              }
                              // flags keeps the last 6 frames and chunks keeps the last 15, which
                              // gives a 300 ms pre-roll.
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
                              // Four loud frames among the last six start a segment. It is seeded
                              // with the pre-roll, including the current frame, and loudCount
                              // starts at 4.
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
                                 builder.threshold = Range.clamp(builder.threshold = (rms - threshold) * (rms < threshold ? 0.2 : 0.01) + threshold, 5.0, 3000.0);
                              }
                              event = null;
                           }
                           recorder.level = builder.level;
                           recorder.speaking = builder.pending != null;
                           // A finished segment stops capture, so the next frames take the idle
                           // path below.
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
                        // Segment state is cleared once when capture stops, not on every idle
                        // frame.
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
                  HttpCallSession session = (HttpCallSession) ((ConfigSource) this.payload).value;
                  // The session is cancelled only when one is set.
                  if (session != null) {
                     session.close();
                  }
                  return Unit.INSTANCE;
               }
            case 11:
               {
                  ChatRepository repository = (ChatRepository) this.payload;
                  ChatAction firstAction = new ChatAction(repository, 0);
                  ChatFlowFactory flowFactory = new ChatFlowFactory(repository, null);
                  ChatAction secondAction = new ChatAction(repository, 1);
                  return new ChatBundle(firstAction, flowFactory, secondAction);
               }
            case 12:
               {
                  ValueSupplier lyricsSource = ((LyricsSyncController) this.payload).lyricsSource;
                  if (lyricsSource != null) {
                     lyricsSource.getValue2();
                  }
                  // The lyrics source runs only when it is set. The result is always TRUE.
                  return Boolean.TRUE;
               }
            case 13:
               return ContextRunner.resolve((kotlin.Pair) this.payload);
            case 14:
               {
                  ActivityHost host = (ActivityHost) this.payload;
                  // Unsupported platforms report a zero pixel size.
                  boolean supported = PlatformCheck.isSupported(0L, 0L);
                  View view = host.view;
                  if (supported) {
                     Context viewContext = view.getContext();
                     Context hostContext = null;
                     Object found = null;
                     ContextWrapper wrapper;
                     // This walks the wrapper chain to the first Activity, InputMethodService or
                     // Application. A wrapper with no base context ends the walk.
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
                        MetricsCalculatorLocator.instance.getClass();
                        MetricsCalculatorDefaults defaults = MetricsCalculatorDefaults.INSTANCE;
                        MetricsConfig metricsConfig = MetricsCalculatorDefaults.config;
                        metricsConfig.getClass();
                        int sdk = Build.VERSION.SDK_INT;
                        // API 34 and up, API 30 and up, and older releases each use their own
                        // metrics calculator.
                        WindowBounds windowBounds = (sdk >= 34 ? MetricsCalculatorApi34.INSTANCE
                              : sdk >= 30 ? MetricsCalculatorApi30.INSTANCE : SharedSingletons.LEGACY_METRICS_CALCULATOR)
                              .computeMetrics(hostContext, metricsConfig.options);
                        // The width is packed in the high 32 bits and the height in the low 32
                        // bits.
                        long pxSize = (long) windowBounds.getBounds().width() << 32 | 0xffffffffL & windowBounds.getBounds().height();
                        long dpSize = DensityUtils.densityOf(hostContext).toDpSize(SizeUtils.toFloatSize(pxSize));
                        return new WindowSizeInfo(pxSize, dpSize);
                     }
                     // Without a host context, the size comes from the configuration in dp,
                     // converted to px and truncated to whole pixels.
                     Configuration configuration = viewContext.getResources().getConfiguration();
                     ScreenDensity density = DensityUtils.densityOf(viewContext);
                     long dpSize = MapPickerUtils.packFloats(configuration.screenWidthDp, configuration.screenHeightDp);
                     long pxFloatSize = density.toPxSize(dpSize);
                     int pxWidth = (int) Float.intBitsToFloat((int) (pxFloatSize >> 32));
                     long pxSize = (int) Float.intBitsToFloat((int) (pxFloatSize & 0xffffffffL)) & 0xffffffffL
                           | (long) pxWidth << 32;
                     return new WindowSizeInfo(pxSize, dpSize);
                  }
                  long dpSize = DensityUtils.densityOf(view.getContext()).toDpSize(SizeUtils.toFloatSize(0L));
                  return new WindowSizeInfo(0L, dpSize);
               }
            case 15:
               return ((Animatable2) this.payload).open(":memory:");
            case 16:
               {
                  EdgeMode edgeMode = (EdgeMode) this.payload;
                  return new FloatPair(edgeMode, 0.0F);
               }
            case 17:
               return ((TextFieldState) this.payload).snapshot();
            case 18:
               ((ResourceHolder) this.payload).close();
               return Unit.INSTANCE;
            case 19:
               {
                  ValueHolder holder = (ValueHolder) this.payload;
                  return new LazyValue(holder, 0);
               }
            case 20:
               {
                  InputStream stream = ((HeadphoneDetector) this.payload).context.getAssets().open("hrir/ku100_near.bin");
                  HrirData hrir;
                  // The asset stream is closed whether or not parsing succeeds.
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
                  stream.close();
                  return hrir;
               }
            case 21:
               {
                  File file = (File) this.payload;
                  // The key is removed under the shared cache lock.
                  synchronized (MemoryCacheHolder.lock) {
                     MemoryCacheHolder.pendingKeys.remove(file.getAbsolutePath());
                  }
                  return Unit.INSTANCE;
               }
            case 22:
               {
                  ((FocusNode) this.payload).clearFocus();
                  return Unit.INSTANCE;
               }
            case 23:
               {
                  LazyDatabaseHelper lazyHelper = (LazyDatabaseHelper) this.payload;
                  Context context = lazyHelper.context;
                  String databaseName = lazyHelper.databaseName;
                  SQLiteOpenHelper helper;
                  // The no-backup files directory is used only for a named database with
                  // useNoBackup set. Otherwise the name is passed through as is.
                  if (databaseName != null && lazyHelper.useNoBackup) {
                     File noBackupFilesDir = context.getNoBackupFilesDir();
                     String absolutePath = new File(Objects.requireNonNull(noBackupFilesDir), databaseName)
                           .getAbsolutePath();
                     ObjectPool pool = new ObjectPool(26);
                     DatabaseCallback callback = lazyHelper.callback;
                     boolean readOnly = lazyHelper.readOnly;
                     helper = new DatabaseHolder(context, absolutePath, pool, callback, readOnly);
                  } else {
                     String name = lazyHelper.databaseName;
                     ObjectPool pool = new ObjectPool(26);
                     DatabaseCallback callback = lazyHelper.callback;
                     boolean readOnly = lazyHelper.readOnly;
                     helper = new DatabaseHolder(context, name, pool, callback, readOnly);
                  }
                  helper.setWriteAheadLoggingEnabled(lazyHelper.walEnabled);
                  return helper;
               }
            case 24:
               {
                  Http2Session session = (Http2Session) this.payload;
                  session.getClass();
                  try {
                     session.frameWriter.sendPing(2, 0, false);
                  } catch (IOException e) {
                     ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                     session.closeWith(errorCode, errorCode, e);
                  }
                  return Unit.INSTANCE;
               }
            case 25:
               {
                  Context appContext = (Context) ((AppRepository) this.payload).tertiary;
                  Object result = null;
                  double percent;
                  try {
                     Object systemService = appContext.getSystemService(ActivityManager.class);
                     systemService.getClass();
                     // Low-RAM devices get 15% of the memory class and others get 20%. A failed
                     // service lookup also falls back to 20%.
                     if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15;
                     } else {
                        percent = 0.2;
                     }
                  } catch (Exception e) {
                     percent = 0.2;
                  }
                  if (0.0 <= percent && percent <= 1.0) {
                     DatabaseCallback callback = new DatabaseCallback();
                     int memoryClass = 256;
                     try {
                        Object systemService = appContext.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        ActivityManager manager = (ActivityManager) systemService;
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP, which selects the large
                        // memory class. Any failure keeps 256 MB.
                        memoryClass = (appContext.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                              : manager.getMemoryClass();
                     } catch (Exception e) {}
                     // The budget is in bytes. For example, 256 MB at 20% is 0.2 × 268435456 =
                     // 53687091.
                     MemoryBudget budget = new MemoryBudget((long) (percent * (memoryClass * 1048576L)), callback);
                     result = new TimeUpdater(budget, callback);
                  } else {
                     ColorTransferFunction.throwIllegalArgumentMessage("percent must be in the range [0.0, 1.0].");
                  }
                  return result;
               }
            case 26:
               return Range.wrap(((CoroutineScope) this.payload).getCoroutineContext());
            case 27:
               {
                  Object systemService = ((View) ((AppRepository) this.payload).primary).getContext().getSystemService("input_method");
                  systemService.getClass();
                  return (InputMethodManager) systemService;
               }
            case 28:
               {
                  Object systemService = ((View) ((Animatable2) this.payload).view).getContext().getSystemService("input_method");
                  systemService.getClass();
                  return (InputMethodManager) systemService;
               }
            default:
               {
                  ContentFlow flow = ((FlowHolder) this.payload).flow;
                  // This is true while the flow is open or still has pending items.
                  return !flow.isClosed() || flow.hasPending();
               }
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
