/*
 * Static helpers used across the program: building a zip directory tree on top of okio, converting
 * between rectangle types, Compose layout helpers and a small Compose text chip, numeric
 * utilities, duration formatting, decoding audio to mono float samples, choosing images for failed
 * image requests, a wallet balance update, and small SQLite and reflection helpers. The only
 * static state these methods touch is settingsIcon, which getSettingsIcon fills on its first call
 * and returns from then on. StyledText and StyledTextRestarter work as a pair: each composition
 * registers a restarter that calls StyledText again with the same arguments. Checked exceptions
 * from decoding, zip opening and reflection pass through rethrowUnchecked, so callers receive them
 * without declaring them.
 */
package unnamed;

import kotlin.Pair;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.runtime.MonotonicFrameClock;
import coil3.Image;
import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.NullRequestDataException;
import okhttp3.internal.concurrent.Task;
import okio.BufferedSource;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;
import okhttp3.internal.concurrent.TaskQueue;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public abstract class UtilsKt {
    public static ImageVector cachedIcon;
    /**
     * Holds the settings icon once getSettingsIcon has built it; while it is null, the next call
     * builds the icon again.
     */
    public static ImageVector settingsIcon;

    /**
     * Throws the given throwable unchanged, checked or not. T is inferred as RuntimeException at
     * each call site, so no throws clause is needed. The declared return type lets callers write
     * "throw rethrowUnchecked(th)", which tells the compiler the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    public static final ZipFileSystem openZipArchive(okio.Path zipPath, okio.FileSystem fileSystem, Function1 entriesFilter) {
        // okio's own openZip (the first commit inlined its body).
        try {
            return ZipFilesKt.openZip(zipPath, fileSystem, entriesFilter);
        } catch (Throwable th) {
            // Any failure, including a checked IOException, reaches the caller as the same object
            // without being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    public static final ZipEntry readLocalFileHeader(BufferedSource reader, ZipEntry centralDirectoryZipEntry) {
        // okio's own readLocalHeader.
        return ZipFilesKt.readLocalHeader(reader, centralDirectoryZipEntry);
    }

    public static final ZipEntry readCentralDirectoryEntry(BufferedSource reader) throws IOException {
        // okio's own readCentralDirectoryZipEntry.
        return ZipFilesKt.readCentralDirectoryZipEntry(reader);
    }

    /**
     * Walks a zip extra-field block of extraSize bytes made of records, each with a 2-byte
     * little-endian header id and a 2-byte size followed by that many data bytes. For each record
     * the handler receives the id and size and may read any part of the data. Whatever it leaves
     * unread is skipped, so the next record always starts at the right offset.
     */
    public static final void parseExtraFields(BufferedSource reader, int extraSize, BinaryFunction handler) throws IOException {
        // The reader's own buffer is used to measure how many bytes the handler consumes, so the
        // handler must read through this same reader.
        okio.Buffer buffer = reader.getBuffer();
        long bytesRemaining = extraSize;
        while (bytesRemaining != 0L) {
            if (bytesRemaining >= 4L) {
                // The mask turns the signed short into an unsigned id from 0 to 65535. The size
                // below is masked the same way, so a size of 0xFFFF counts as 65535, not -1.
                int headerId = reader.readShortLe() & 0xffff;
                long fieldSize = reader.readShortLe() & 0xffffL;
                long remainingAfterHeader = bytesRemaining - 4L;
                if (remainingAfterHeader >= fieldSize) {
                    // Loads the whole field into the buffer first, so the size difference measured
                    // after the handler counts only the bytes the handler read.
                    reader.require(fieldSize);
                    long sizeBefore = buffer.size();
                    handler.invoke(headerId, fieldSize);
                    // bytes of the field that the handler left unread
                    long unread = buffer.size() + fieldSize - sizeBefore;
                    if (unread >= 0L) {
                        if (unread > 0L) {
                            buffer.skip(unread);
                        }
                        bytesRemaining = remainingAfterHeader - fieldSize;
                        continue;
                    }
                    // Error path for a handler that consumed more bytes than the field declared.
                    Errors2.throwIoException(StringConcat.append("unsupported zip: too many bytes processed for ", headerId));
                    return;
                }
                // Reached when the declared field size is larger than what remains of the block,
                // for example a size of 10 with only 6 bytes left.
                Errors2.throwIoException("bad zip: truncated value in extra field");
                return;
            }
            // Reached when 1 to 3 bytes remain, too few to hold another 4-byte record header.
            Errors2.throwIoException("bad zip: truncated header in extra field");
            break;
        }
    }

    /**
     * Builds a map from canonical path to entry that always contains a root directory "/" and a
     * directory entry for every ancestor of every listed entry. Each directory's children list is
     * linked to its direct children. Entries are processed in path order, and the map keeps the
     * order in which paths were inserted.
     */
    public static final LinkedHashMap buildEntryMap(ArrayList list) {
        Pair[] pairs = new Pair[1];
        okio.Path rootPath = okio.Path.get("/");
        // Synthetic directory entries are marked as directories with an empty comment and -1 in
        // every size, offset and time field, because no real header describes them.
        ZipEntry rootEntry = new ZipEntry(rootPath, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
        pairs[0] = new Pair(rootPath, rootEntry);
        LinkedHashMap result = new LinkedHashMap<>(MapUtils.mapCapacity(1));
        kotlin.collections.MapsKt.putAll(result, pairs);
        for (ZipEntry entry : (List<ZipEntry>) CollectionUtils.sortedWith(list, (java.util.Comparator<ZipEntry>) (a, b) -> a.getCanonicalPath().compareTo(b.getCanonicalPath()))) {
            // Only a newly added path is linked to its parent. If a path appears twice, the later
            // entry replaces the earlier one in the map, but the parent's children list is not
            // extended a second time.
            if ((ZipEntry) result.put(entry.getCanonicalPath(), entry) == null) {
                // Climbs toward the root, creating each missing directory, until it reaches an
                // ancestor already in the map. Example: for "/a/b/c.txt" with only "/" present, it
                // creates "/a/b" (child "/a/b/c.txt") and "/a" (child "/a/b"), then adds "/a" to
                // the children of "/" and stops.
                while (true) {
                    // okio's Path.parent (the first commit inlined it): ".", "/", "\\" and paths
                    // ending in ".." have none; "a" has "."; "/a/b/c.txt" has "/a/b".
                    okio.Path childPath = entry.getCanonicalPath();
                    okio.Path parentPath = childPath.parent();
                    // A path with no parent, such as "/" itself, ends the climb without being
                    // linked to anything.
                    if (parentPath == null) {
                        break;
                    }
                    ZipEntry parent = (ZipEntry) result.get(parentPath);
                    if (parent != null) {
                        parent.getChildren().add(childPath);
                        break;
                    }
                    // From here on entry is the new directory, so the next pass of the loop looks
                    // up that directory's own parent.
                    entry = new ZipEntry(parentPath, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
                    result.put(parentPath, entry);
                    entry.getChildren().add(childPath);
                }
            }
        }
        return result;
    }

    public static final void throwSqlError(int errorCode, String messageHint) {
        // Produces a message such as "Error code: 5, message: busy" for code 5 and hint "busy".
        String message = new StringBuilder(StringConcat.append("Error code: ", errorCode)).append(", message: ".concat(messageHint)).toString();
        throw new SQLException(message);
    }

    public static final Rect getAndroidRect(IntRect rect) {
        return new Rect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public static final RectF getAndroidRectF(Rect2 rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final Rect2 getComposeRect(RectF rect) {
        return new Rect2(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static String pointerIdToString(long value) {
        return MiscUtils.wrapLong(value, "PointerId(value=", ")");
    }

    /**
     * Estimates the size of one item along the main axis as the integer mean of the visible item
     * sizes plus the spacing between items. Example: visible sizes 100, 120 and 131 with spacing 8
     * give 351 / 3 = 117, and 117 + 8 = 125.
     */
    public static final int averageChildSize(LazyListLayoutInfo layoutInfo) {
        List items = layoutInfo.getVisibleItemsInfo();
        boolean empty = items.isEmpty();
        int index = 0;
        if (empty) {
            // With no visible items the result is 0, and the spacing is not added.
            return 0;
        }
        int size = items.size();
        int total = 0;
        for (; index < size; index++) {
            total += ((LazyListItemInfo) items.get(index)).getSize();
        }
        return total / items.size() + layoutInfo.getMainAxisItemSpacing();
    }

    /**
     * Draws a clickable rounded chip that holds the text. When enabled it uses the accent
     * background and the selected text color. When disabled it uses the content color at 7% alpha
     * behind content-colored text. The action is attached in both states.
     */
    public static final void StyledText(String text, boolean enabled, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(-1410204862);
        int dirty;
        // Each parameter has a group of change bits in changed. If the caller did not state
        // whether text changed, composer.changedObject decides it: 4 means changed, 2 means the
        // same. enabled uses the 0x30 group (32 or 16).
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedObject(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The action is always compared with composer.changedInstance, giving 256 or 128, whatever
        // the caller's flags say.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedBoolean(enabled) ? 32 : 16) : dirty) | (composer.changedInstance(action) ? 256 : 128);
        // 146 is 2 + 16 + 128, meaning all three arguments are the same, and the mask 0x93 also
        // keeps bit 1, which forces execution. Only when every argument is unchanged and that bit
        // is clear can the body be skipped.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.COLORS);
            long background = enabled ? colors.accent : Colors.withAlpha(0.07F, colors.content);
            RoundedShape shape = Shapes.SMALL;
            // The background and shape are applied before clickable and the 14 by 8 padding, so
            // the padding lies inside the clickable, colored area.
            UiModifier modifier = PaddingModifiers.padding(ComposeUtils.clickable(MaterialComponents.background(ModifierCompanion.INSTANCE, background, shape), null, null, false, null, null, action, 28), 14.0F, 8.0F);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ComposeConstants.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            // A first composition creates a new layout node. A recomposition reuses the existing
            // node and only updates the properties set below.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            // Passes on only the text's change bits (dirty2 & 0xe), plus fixed flags for the other
            // arguments.
            TextComponents.text(text, null, enabled ? Colors.ON_SELECTED : colors.content, ComposeFactories.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty2 & 0xe | 0x6000, 0, 262122);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers the code that reruns this function when the scope becomes invalid. Without
            // it the chip would never recompose on its own.
            scopeUpdateScope.updateBlock = new StyledTextRestarter(text, enabled, action, changed, 1);
        }
    }

    /**
     * Splits total into splits positive parts whose sum is exactly total. splits must be 1 to 50
     * and total at least splits; otherwise a requirement failure is raised. With exactRandom false
     * the sizes are as even as possible. Example: 3 parts of 10 give 4, 3, 3.
     */
    public static final ArrayList<Long> splitIntoParts(int splits, long total, boolean exactRandom) {
        if (1 <= splits && splits < 51) {
            long splitCount = splits;
            if (total >= splitCount) {
                ArrayList<Long> result = new ArrayList<>(splits);
                int checkIndex = 0;
                long sum = total;
                int i = 0;
                while (true) {
                    long extra = 0L;
                    if (i >= splits) {
                        break;
                    }
                    int remainingSplits = splits - i;
                    long chunk;
                    // The last part takes whatever remains, so the parts always add up to total.
                    if (remainingSplits == 1) {
                        chunk = sum;
                    } else if (!exactRandom) {
                        // Even mode: every part gets total / splits, and the first total % splits
                        // parts get one more.
                        long base = total / splitCount;
                        if (i < total % splitCount) {
                            extra = 1L;
                        }
                        chunk = base + extra;
                    } else {
                        // Random mode: picks a value from 1 to sum - remainingSplits + 1. This
                        // leaves at least 1 for each later part, so no part can be 0. Example: sum
                        // 10 with 3 parts left allows 1 to 8.
                        chunk = kotlin.random.Random.Default.nextInt((int) (sum - remainingSplits + 1L)) + 1L;
                    }
                    result.add(Long.valueOf(chunk));
                    sum -= chunk;
                    i++;
                }
                // Checks the results after the fact: the parts must add up exactly and every part
                // must be positive.
                if (sum == 0L) {
                    if (!result.isEmpty()) {
                        int size = result.size();
                        while (checkIndex < size) {
                            Object part = result.get(checkIndex);
                            checkIndex++;
                            if (((Number) part).longValue() <= 0L) {
                                Errors2.throwIllegalArgumentMessage("Failed requirement.");
                                return null;
                            }
                        }
                    }
                    return result;
                }
                Errors2.throwIllegalArgumentMessage("Failed requirement.");
                return null;
            }
        }
        Errors2.throwIllegalArgumentMessage("Failed requirement.");
        return null;
    }

    /**
     * Closes the resource if it is not null. An IOException is printed and ignored. Other
     * exceptions from close still reach the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    public static final boolean equalsLong(long a, long b) {
        return a == b;
    }

    public static final long getCursorPosition(androidx.compose.ui.text.TextLayoutResult layoutResult, int textOffset, boolean isStart, boolean areHandlesCrossed) {
        return androidx.compose.foundation.text.selection.TextSelectionDelegateKt.getSelectionHandleCoordinates(layoutResult, textOffset, isStart, areHandlesCrossed);
    }

    /**
     * Returns the frame clock stored in the coroutine context. Without one it raises an
     * IllegalStateException that tells the caller to add a clock with withContext.
     */
    public static final MonotonicFrameClock getFrameClock(CoroutineContext context) {
        MonotonicFrameClock result = (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
        if (result != null) {
            return result;
        }
        Errors2.throwIllegalStateMessage("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Logs at FINE level a line of the form "<queue name> <message padded to 22 characters>: <task
     * name>", so task names line up in columns when messages differ in length.
     */
    public static final void logFormatted(Logger logger, Task task, TaskQueue queue, String message) {
        logger.fine(new StringBuilder(queue.getName$okhttp()).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)))
                .append(": ").append(task.getName()).toString());
    }

    /**
     * Formats value in base 16 with a "0x" prefix. Example: 255 gives "0xff".
     */
    public static final String toHexString(int value) {
        UiHelpers.checkRadix(16);
        String hex = Integer.toString(value, 16);
        return "0x".concat(hex);
    }

    /**
     * Builds the rounded settings icon on a 24 by 24 viewport with a black fill. The first closed
     * path traces the toothed gear outline. The second traces an inner circle of radius 3.5 around
     * (12.04, 12).
     */
    public static final ImageVector getSettingsIcon() {
        ImageVector rounded = settingsIcon;
        if (rounded != null) {
            return rounded;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidColor fill = new SolidColor(BlackColor.BLACK);
        PathBuilder pathBuilder = MiscUtils.startPathAt(19.5F, 12.0F);
        pathBuilder.relativeCurveTo(0.0F, -0.23F, -0.01F, -0.45F, -0.03F, -0.68F);
        pathBuilder.relativeLineTo(1.86F, -1.41F);
        pathBuilder.relativeCurveTo(0.4F, -0.3F, 0.51F, -0.86F, 0.26F, -1.3F);
        pathBuilder.relativeLineTo(-1.87F, -3.23F);
        pathBuilder.relativeCurveTo(-0.25F, -0.44F, -0.79F, -0.62F, -1.25F, -0.42F);
        pathBuilder.relativeLineTo(-2.15F, 0.91F);
        pathBuilder.relativeCurveTo(-0.37F, -0.26F, -0.76F, -0.49F, -1.17F, -0.68F);
        pathBuilder.relativeLineTo(-0.29F, -2.31F);
        pathBuilder.curveTo(14.8F, 2.38F, 14.37F, 2.0F, 13.87F, 2.0F);
        pathBuilder.relativeHorizontalLineTo(-3.73F);
        pathBuilder.curveTo(9.63F, 2.0F, 9.2F, 2.38F, 9.14F, 2.88F);
        pathBuilder.lineTo(8.85F, 5.19F);
        pathBuilder.relativeCurveTo(-0.41F, 0.19F, -0.8F, 0.42F, -1.17F, 0.68F);
        pathBuilder.lineTo(5.53F, 4.96F);
        pathBuilder.relativeCurveTo(-0.46F, -0.2F, -1.0F, -0.02F, -1.25F, 0.42F);
        pathBuilder.lineTo(2.41F, 8.62F);
        pathBuilder.relativeCurveTo(-0.25F, 0.44F, -0.14F, 0.99F, 0.26F, 1.3F);
        pathBuilder.relativeLineTo(1.86F, 1.41F);
        pathBuilder.curveTo(4.51F, 11.55F, 4.5F, 11.77F, 4.5F, 12.0F);
        pathBuilder.relativeReflectiveCurveTo(0.01F, 0.45F, 0.03F, 0.68F);
        pathBuilder.relativeLineTo(-1.86F, 1.41F);
        pathBuilder.relativeCurveTo(-0.4F, 0.3F, -0.51F, 0.86F, -0.26F, 1.3F);
        pathBuilder.relativeLineTo(1.87F, 3.23F);
        pathBuilder.relativeCurveTo(0.25F, 0.44F, 0.79F, 0.62F, 1.25F, 0.42F);
        pathBuilder.relativeLineTo(2.15F, -0.91F);
        pathBuilder.relativeCurveTo(0.37F, 0.26F, 0.76F, 0.49F, 1.17F, 0.68F);
        pathBuilder.relativeLineTo(0.29F, 2.31F);
        pathBuilder.curveTo(9.2F, 21.62F, 9.63F, 22.0F, 10.13F, 22.0F);
        pathBuilder.relativeHorizontalLineTo(3.73F);
        pathBuilder.relativeCurveTo(0.5F, 0.0F, 0.93F, -0.38F, 0.99F, -0.88F);
        pathBuilder.relativeLineTo(0.29F, -2.31F);
        pathBuilder.relativeCurveTo(0.41F, -0.19F, 0.8F, -0.42F, 1.17F, -0.68F);
        pathBuilder.relativeLineTo(2.15F, 0.91F);
        pathBuilder.relativeCurveTo(0.46F, 0.2F, 1.0F, 0.02F, 1.25F, -0.42F);
        pathBuilder.relativeLineTo(1.87F, -3.23F);
        pathBuilder.relativeCurveTo(0.25F, -0.44F, 0.14F, -0.99F, -0.26F, -1.3F);
        pathBuilder.relativeLineTo(-1.86F, -1.41F);
        pathBuilder.curveTo(19.49F, 12.45F, 19.5F, 12.23F, 19.5F, 12.0F);
        pathBuilder.close();
        pathBuilder.moveTo(12.04F, 15.5F);
        pathBuilder.relativeCurveTo(-1.93F, 0.0F, -3.5F, -1.57F, -3.5F, -3.5F);
        pathBuilder.relativeReflectiveCurveTo(1.57F, -3.5F, 3.5F, -3.5F);
        pathBuilder.relativeReflectiveCurveTo(3.5F, 1.57F, 3.5F, 3.5F);
        pathBuilder.reflectiveCurveTo(13.97F, 15.5F, 12.04F, 15.5F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
        ImageVector icon = builder.build();
        // Caches the icon, so later calls skip rebuilding the path.
        settingsIcon = icon;
        return icon;
    }

    /**
     * Formats a duration in nanoseconds as a count of s, ms or µs, rounded to the nearest unit and
     * right-aligned to width 6. Each suffix is three characters long, including the trailing space
     * after "s". Example: 1,499,999 ns gives (1,499,999 + 500,000) / 1,000,000 = 1, shown as "  1
     * ms".
     */
    public static final String formatDuration(long nanoseconds) {
        String formatted;
        // Negative values subtract half a unit before dividing, because Java division truncates
        // toward zero. This makes negative values round away from zero, just as positive values do
        // when half a unit is added.
        if (nanoseconds <= -999500000L) {
            StringBuilder builder = new StringBuilder();
            formatted = MiscUtils.appendLong((nanoseconds - 500000000L) / 1000000000L, " s ", builder);
        } else if (nanoseconds <= -999500L) {
            StringBuilder builder = new StringBuilder();
            formatted = MiscUtils.appendLong((nanoseconds - 500000L) / 1000000L, " ms", builder);
        } else if (nanoseconds <= 0L) {
            StringBuilder builder = new StringBuilder();
            formatted = MiscUtils.appendLong((nanoseconds - 500L) / 1000L, " \u00b5s", builder);
        } else if (nanoseconds < 999500L) {
            StringBuilder builder = new StringBuilder();
            formatted = MiscUtils.appendLong((nanoseconds + 500L) / 1000L, " \u00b5s", builder);
        } else if (nanoseconds < 999500000L) {
            StringBuilder builder = new StringBuilder();
            formatted = MiscUtils.appendLong((nanoseconds + 500000L) / 1000000L, " ms", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            formatted = MiscUtils.appendLong((nanoseconds + 500000000L) / 1000000000L, " s ", builder);
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
    }

    /**
     * Decodes the first audio track of the file to mono float samples. It also returns the sample
     * rate, taken from the decoder output format if that format was reported. Any exception,
     * checked or not, is rethrown unchanged. The codec and the extractor are released on every
     * path.
     */
    public static FloatSamples decodeAudioSamples(File file) {
        try {
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(file.getPath());
                Iterator iterator = RangesUtils.until(0, extractor.getTrackCount()).iterator();
                Object track;
                String mime;
                // Scans track indexes in order and stops at the first track whose MIME type starts
                // with "audio/". If no track matches, track stays null.
                do {
                    if (!iterator.hasNext()) {
                        track = null;
                        break;
                    }
                    track = iterator.next();
                    mime = extractor.getTrackFormat(((Number) track).intValue()).getString("mime");
                } while (mime == null || !StringPrefix.startsWith(mime, "audio/", false));
                Integer trackIndex = (Integer) track;
                if (trackIndex == null) {
                    throw new IllegalStateException("no audio in it");
                }
                int audioTrack = trackIndex;
                extractor.selectTrack(audioTrack);
                MediaFormat trackFormat = extractor.getTrackFormat(audioTrack);
                int sampleRate = trackFormat.getInteger("sample-rate");
                int channelCount = trackFormat.getInteger("channel-count");
                String codecMime = trackFormat.getString("mime");
                MediaCodec codec = MediaCodec.createDecoderByType(codecMime);
                // Starts with room for four seconds of mono audio at the track's rate. The array
                // doubles whenever it fills up.
                float[] samples = new float[sampleRate * 4];
                try {
                    codec.configure(trackFormat, null, null, 0);
                    codec.start();
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // Decoding must finish within 20 seconds of wall-clock time. Each dequeue
                    // waits at most 10 ms (10000 µs), so the loop checks the deadline often.
                    long deadline = System.currentTimeMillis() + 20000L;
                    boolean inputDone = false;
                    boolean floatPcm = false;
                    int sampleCount = 0;
                    while (System.currentTimeMillis() < deadline) {
                        if (!inputDone) {
                            int dequeueInputBuffer = codec.dequeueInputBuffer(10000L);
                            if (dequeueInputBuffer >= 0) {
                                ByteBuffer inputBuffer = codec.getInputBuffer(dequeueInputBuffer);
                                int readSampleData = extractor.readSampleData(inputBuffer, 0);
                                // Once the extractor has no more data, an empty buffer with the
                                // end-of-stream flag (4) is queued. The decoder later passes that
                                // flag on with its last output buffer.
                                if (readSampleData < 0) {
                                    codec.queueInputBuffer(dequeueInputBuffer, 0, 0, 0L, 4);
                                    inputDone = true;
                                } else {
                                    codec.queueInputBuffer(dequeueInputBuffer, 0, readSampleData,
                                            extractor.getSampleTime(), 0);
                                    extractor.advance();
                                }
                            }
                        }
                        int dequeueOutputBuffer = codec.dequeueOutputBuffer(bufferInfo, 10000L);
                        // -2 signals that the output format changed. The loop picks up the new
                        // rate and channel count, and pcm-encoding 4 (float PCM) switches reading
                        // from 16-bit shorts to floats.
                        if (dequeueOutputBuffer == -2) {
                            MediaFormat outputFormat = codec.getOutputFormat();
                            sampleRate = outputFormat.getInteger("sample-rate");
                            channelCount = outputFormat.getInteger("channel-count");
                            floatPcm = outputFormat.containsKey("pcm-encoding")
                                    && outputFormat.getInteger("pcm-encoding") == 4;
                            continue;
                        }
                        if (dequeueOutputBuffer >= 0) {
                            ByteBuffer outputBuffer = codec.getOutputBuffer(dequeueOutputBuffer);
                            // Decoded PCM is read as little-endian, limited to the byte range the
                            // decoder filled for this buffer.
                            ByteBuffer order = outputBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            ((Buffer) order).position(bufferInfo.offset);
                            ((Buffer) order).limit(bufferInfo.offset + bufferInfo.size);
                            int written;
                            if (floatPcm) {
                                FloatBuffer asFloatBuffer = order.asFloatBuffer();
                                while (true) {
                                    written = sampleCount;
                                    // Reads one frame at a time, one value per channel. Values
                                    // left at the end of a buffer that do not make up a whole
                                    // frame are dropped.
                                    if (asFloatBuffer.remaining() < channelCount) {
                                        break;
                                    }
                                    float sum = 0.0F;
                                    for (int channel = 0; channel < channelCount; channel++) {
                                        sum += asFloatBuffer.get();
                                    }
                                    // mix all channels down to mono
                                    float mixed = sum / channelCount;
                                    if (written == samples.length) {
                                        samples = Arrays.copyOf(samples, samples.length * 2);
                                    }
                                    sampleCount = written + 1;
                                    samples[written] = mixed;
                                }
                            } else {
                                ShortBuffer asShortBuffer = order.asShortBuffer();
                                while (true) {
                                    written = sampleCount;
                                    if (asShortBuffer.remaining() < channelCount) {
                                        break;
                                    }
                                    float sum = 0.0F;
                                    for (int channel = 0; channel < channelCount; channel++) {
                                        // Divides each 16-bit sample by 32768 to scale it into the
                                        // range -1 to just under 1 before averaging.
                                        sum = asShortBuffer.get() / 32768.0F + sum;
                                    }
                                    float mixed = sum / channelCount;
                                    if (written == samples.length) {
                                        samples = Arrays.copyOf(samples, samples.length * 2);
                                    }
                                    sampleCount = written + 1;
                                    samples[written] = mixed;
                                }
                            }
                            codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                            // The end-of-stream flag on an output buffer ends decoding. The array
                            // is trimmed to the samples actually written.
                            if ((bufferInfo.flags & 4) != 0) {
                                return new FloatSamples(Arrays.copyOf(samples, written), sampleRate);
                            }
                            sampleCount = written;
                        }
                    }
                    // Reached only when the deadline passes before the end-of-stream flag arrives.
                    throw new IllegalStateException("the decoder took too long");
                } finally {
                    try {
                        // Errors from stop are ignored, so that release still runs.
                        codec.stop();
                    } catch (Throwable th) {
                    }
                    codec.release();
                }
            } finally {
                extractor.release();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds the error result for a failed image request. When the request had no data, the
     * fallback image from the request is tried first, then the default fallback, then the
     * request's error image, then the default error image. For any other error only the two error
     * images are tried. The image may end up null.
     */
    public static final ErrorResult errorResult(ImageRequest request, Throwable throwable) {
        Image image;
        if (throwable instanceof NullRequestDataException) {
            Function1 fallbackFactory = request.getFallbackFactory();
            ImageRequest.Defaults defaults = request.getDefaults();
            image = (Image) fallbackFactory.invoke(request);
            if (image == null) {
                image = (Image) defaults.getFallbackFactory().invoke(request);
            }
            if (image == null) {
                image = (Image) request.getErrorFactory().invoke(request);
                if (image == null) {
                    image = (Image) defaults.getErrorFactory().invoke(request);
                }
            }
        } else {
            image = (Image) request.getErrorFactory().invoke(request);
            if (image == null) {
                image = (Image) request.getDefaults().getErrorFactory().invoke(request);
            }
        }
        return new ErrorResult(image, request, throwable);
    }

    /**
     * Sets the balance stored under key 0 to amount, which must be from 0 to 999,999,999. It
     * records the difference as a movement and adds it to the running total. Example: going from
     * 500 to 1200 records a raise of 700 and adds 700 to the total.
     */
    public static WalletBook setBalance(WalletBook state, long amount) {
        Map balances = state.balances;
        Long key = 0L;
        if (0L <= amount && amount < 1000000000L) {
            Long current = (Long) balances.get(key);
            long delta = amount - (current != null ? current.longValue() : 0L);
            // An unchanged amount is a no-op only if the state is already initialized. Otherwise a
            // movement of 0 is still recorded.
            if (delta == 0L && state.initialized) {
                return state;
            }
            Long newValue = amount;
            Map updated;
            // Builds a new map each time instead of changing the shared one, so the previous state
            // stays as it was.
            if (balances.isEmpty()) {
                updated = Collections.singletonMap(key, newValue);
            } else {
                AbstractMap copy = new LinkedHashMap<>(balances);
                copy.put(key, newValue);
                updated = copy;
            }
            long newTotal = state.totalIssuedCents + delta;
            // The movement list keeps only its newest 200,000 entries. The movement kind is
            // "balance_raise" for a zero or positive delta and "balance_lower" otherwise, and it
            // stores the absolute size of the change.
            return WalletBook.copy(state, updated,
                    CollectionUtils.takeLast(200000,
                    CollectionUtils.plus(state.movements,
                    new WalletMovement(delta >= 0L ? "balance_raise" : "balance_lower", 0L, 0L, Math.abs(delta), null, 0L, 0L, 225))),
                    null, null, newTotal, 49);
        }
        Errors2.throwIllegalArgumentMessage("\u4f59\u989d\u8303\u56f4\u4e3a 0\uff5e9999999.99 \u661f\u5e01");
        return null;
    }

    /**
     * Binary search over values sorted in ascending order. If key is found, returns its index.
     * Otherwise returns -(insertion point + 1), which is always negative. Example: searching [10,
     * 20, 30] for 25 ends with low = 2 and returns -3.
     */
    public static final int binarySearch(long[] values, long key) {
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // Parsed as (low + high) >>> 1. The unsigned shift gives the right midpoint even if
            // the sum overflows int.
            int mid = low + high >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
                continue;
            }
            if (key >= midValue) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    /**
     * Creates the model through its public no-argument constructor. A missing or non-public
     * constructor, or a failed instantiation, becomes a RuntimeException that names the class. All
     * other throwables, including exceptions thrown by the constructor, are rethrown unchanged.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            Constructor declaredConstructor;
            try {
                declaredConstructor = modelClass.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + modelClass);
            }
            try {
                Object instance = declaredConstructor.newInstance(null);
                return (ViewModel) instance;
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Prepares the SQL text, runs one step, and always closes the statement. If step fails, the
     * original exception is rethrown, and a failure during close is attached to it instead of
     * replacing it.
     */
    public static final void execSql(SqliteConnection connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }

    /** Calls StyledText again with the captured arguments when its scope recomposes. */
    static final class StyledTextRestarter implements BinaryFunction {
        final String text;
        final boolean enabled;
        final Function0 action;
        final int changed;

        /**
         * kind is accepted but not stored.
         */
        StyledTextRestarter(String text, boolean enabled, Function0 action, int changed, int kind) {
            this.text = text;
            this.enabled = enabled;
            this.action = action;
            this.changed = changed;
        }

        @Override
        public Object apply(Object obj, Object obj2) {
            // Sets bit 1 of the captured flags before calling again. StyledText tests that bit
            // (dirty2 & 1) to decide whether it must run its body.
            StyledText(this.text, this.enabled, this.action, (Composer) obj, ComposeFactory.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
