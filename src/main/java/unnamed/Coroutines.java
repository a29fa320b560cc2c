/*
 * Static helpers and constants for several separate jobs: Compose content holders and
 * settings-screen composables, a baseline profile reader and writer, chat message filters,
 * coroutine launch shortcuts, and a few numeric and graph utilities. The profile code is the
 * largest part. readProfile and readMeta unpack compressed, length-prefixed bodies into
 * DexProfileEntry arrays. writeProfile writes them back for one of several format versions through
 * createCompressedBody, writeLineHeader, writeDexBody, writeMethodBitmap and writeHotMethods, with
 * generateDexKey naming each dex. In each entry's methods map, flag 1 marks a hot method and flags
 * 2 and 4 mark bitmap bits. The composables remember their state in slots read in a fixed order,
 * skip when their inputs are unchanged, and register a restart block built from their own
 * arguments.
 */
package unnamed;

import unnamed.CoroutinesLibraryParts.ComposableBlock;
import unnamed.CoroutinesLibraryParts.ComposableSlot;
import unnamed.CoroutinesLibraryParts.RowContent;
import unnamed.CoroutinesLibraryParts.MultiFunction;
import unnamed.CoroutinesLibraryParts.ItemContent;
import unnamed.CoroutinesLibraryParts.Handle;
import unnamed.CoroutinesLibraryParts.SharedCache;
import unnamed.CoroutinesLibraryParts.InteractionKey;
import unnamed.CoroutinesLibraryParts.SelectionState;
import unnamed.CoroutinesLibraryParts.TextFieldHandle;
import unnamed.CoroutinesLibraryParts.SelectionGestureElement;
import unnamed.CoroutinesLibraryParts.PressGestureLambda;
import unnamed.CoroutinesLibraryParts.FieldPressLambda;
import unnamed.CoroutinesLibraryParts.DragGestureLambda;
import unnamed.CoroutinesLibraryParts.FieldDragHandler;
import unnamed.CoroutinesLibraryParts.SelectionEndAction;
import unnamed.CoroutinesLibraryParts.FieldEndAction;
import unnamed.CoroutinesLibraryParts.SelectionAreaRestart;
import unnamed.CoroutinesLibraryParts.FieldAreaRestart;
import unnamed.CoroutinesLibraryParts.ContentHosts;
import unnamed.CoroutinesLibraryParts.AnimationUtils;
import unnamed.CoroutinesLibraryParts.AnimationSpecRef;
import unnamed.CoroutinesLibraryParts.TweenSpec;
import unnamed.CoroutinesLibraryParts.TransitionStateHolder;
import unnamed.CoroutinesLibraryParts.StateCell;
import unnamed.CoroutinesLibraryParts.TransitionHandle;
import unnamed.CoroutinesLibraryParts.TransitionUtils;
import unnamed.CoroutinesLibraryParts.DefaultKeys;
import unnamed.CoroutinesLibraryParts.StateListIterator;
import unnamed.CoroutinesLibraryParts.ObservableList;
import unnamed.CoroutinesLibraryParts.ScatterDefaults;
import unnamed.CoroutinesLibraryParts.ContentMap;
import unnamed.CoroutinesLibraryParts.StaleEntryPredicate;
import unnamed.CoroutinesLibraryParts.CrossfadeItemLambda;
import unnamed.CoroutinesLibraryParts.CrossfadeRestart;
import unnamed.CoroutinesLibraryParts.CrossfadeTextRestart;
import unnamed.CoroutinesLibraryParts.RectValue;
import unnamed.CoroutinesLibraryParts.LayoutCoords;
import unnamed.CoroutinesLibraryParts.LayoutUtils;
import unnamed.CoroutinesLibraryParts.RectFactory;
import unnamed.CoroutinesLibraryParts.SentinelValue;
import unnamed.CoroutinesLibraryParts.MemoryConfig;
import unnamed.CoroutinesLibraryParts.LoaderOptions;
import unnamed.CoroutinesLibraryParts.DeviceInfo;
import unnamed.CoroutinesLibraryParts.DependencyGraph;
import unnamed.CoroutinesSettingsParts.Action;
import unnamed.CoroutinesSettingsParts.SettingsViewModel;
import unnamed.CoroutinesSettingsParts.AppearanceState;
import unnamed.CoroutinesSettingsParts.ImportProgress;
import unnamed.CoroutinesSettingsParts.GlassConfig;
import unnamed.CoroutinesSettingsParts.GlassSupport;
import unnamed.CoroutinesSettingsParts.WallpaperEffects;
import unnamed.CoroutinesSettingsParts.SettingsCards;
import unnamed.CoroutinesSettingsParts.SettingsRows;
import unnamed.CoroutinesSettingsParts.ChatMessage2;
import unnamed.CoroutinesSettingsParts.FileText;
import unnamed.CoroutinesSettingsParts.SectionRowLambda;
import unnamed.CoroutinesSettingsParts.SectionContentLambda;
import unnamed.CoroutinesSettingsParts.SectionTripleLambda;
import unnamed.CoroutinesSettingsParts.NavigationRowLambda;
import unnamed.CoroutinesSettingsParts.NameFieldLambda;
import unnamed.CoroutinesSettingsParts.MemoryRowLambda;
import unnamed.CoroutinesSettingsParts.AvatarRowLambda;
import unnamed.CoroutinesSettingsParts.MessageRowLambda;
import unnamed.CoroutinesSettingsParts.GlassRowLambda;
import unnamed.CoroutinesSettingsParts.GlassNoticeLambda;
import unnamed.CoroutinesSettingsParts.DialogTextLambda;
import unnamed.CoroutinesSettingsParts.DialogBodyLambda;
import unnamed.CoroutinesSettingsParts.ConfirmButtonLambda;
import unnamed.CoroutinesSettingsParts.TextBlockLambda;
import unnamed.CoroutinesSettingsParts.ImportProgressLambda;
import unnamed.CoroutinesSettingsParts.AboutRestart;
import unnamed.CoroutinesSettingsParts.CharacterRestart;
import unnamed.CoroutinesSettingsParts.AppearanceRestart;
import unnamed.CoroutinesSettingsParts.DialogButtonLambda;
import unnamed.CoroutinesSettingsParts.DismissButtonLambda;
import unnamed.CoroutinesSettingsParts.DismissAction;
import unnamed.CoroutinesSettingsParts.ActivityContract;
import unnamed.CoroutinesSettingsParts.LauncherCallback;
import unnamed.CoroutinesSettingsParts.UriCallback;
import unnamed.CoroutinesSettingsParts.MethodReference;
import unnamed.CoroutinesSettingsParts.CreditFormatter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Result.Failure;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import sun.misc.Unsafe;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.serialization.SerializationException;
import kotlin.coroutines.CoroutineContext;

/**
 * Only static members are declared, and an abstract class cannot be instantiated directly, so
 * everything is reached through the class name.
 */
public abstract class Coroutines {
    public static final float DefaultIconSize;
    public static final float DefaultIconSizeAlt;
    public static ImageVector cachedIcon;
    public static ImageVector cachedIconSecond;
    public static ImageVector cachedIconThird;
    public static ImageVector cachedIconFourth;
    /**
     * Starts null and is filled on the first call to getSharedInstance, which runs under the class
     * lock, so concurrent first calls still see a single instance.
     */
    public static SharedCache sharedInstance;
    /**
     * A shared zero-length array; having no elements, it can be handed to many callers and none of
     * them can change its contents.
     */
    public static final Continuation[] emptyItems;
    public static final ShapeToken containerShape;
    public static final float itemSpacing;
    public static final float outlineWidth;
    /**
     * Each holder wraps a lambda object built with an integer argument, together with a false flag
     * and a fixed key number; no two holders here share a key.
     */
    public static final ComposableLambdaHolder contentAlpha;
    public static final ComposableLambdaHolder contentBravo;
    public static final ComposableLambdaHolder contentCharlie;
    public static final ComposableLambdaHolder contentDelta;
    public static final ComposableLambdaHolder contentEcho;
    public static final ComposableLambdaHolder contentFoxtrot;
    public static final ComposableLambdaHolder contentGolf;
    public static final ComposableLambdaHolder contentHotel;
    public static final ComposableLambdaHolder contentIndia;
    public static final ComposableLambdaHolder contentJuliett;
    public static final ComposableLambdaHolder contentKilo;
    public static final ComposableLambdaHolder contentLima;
    public static final ComposableLambdaHolder contentMike;
    public static final ComposableLambdaHolder contentNovember;
    public static final ComposableLambdaHolder contentOscar;
    public static final ComposableLambdaHolder contentPapa;
    public static final ComposableLambdaHolder contentQuebec;
    public static final ComposableLambdaHolder contentRomeo;
    public static final ComposableLambdaHolder contentSierra;
    public static final ComposableLambdaHolder contentTango;
    public static final ComposableLambdaHolder contentUniform;
    public static final ComposableLambdaHolder contentVictor;
    /**
     * Divider styling: the OutlineVariant colour token drawn at a thickness of 1.
     */
    public static final ColorToken dividerColor;
    public static final float dividerThickness;
    public static final Handle[] emptyHandles;
    /**
     * Each Symbol is a distinct object, so a new Symbol with the same name is a different value
     * under reference comparison.
     */
    public static final Symbol NULL_SYMBOL;
    public static final Symbol UNINITIALIZED_SYMBOL;
    public static final Symbol DONE_SYMBOL;
    /**
     * Two fixed four-byte magic arrays, each ending in a zero byte.
     */
    public static final byte[] MAGIC_PROF;
    public static final byte[] MAGIC_PROFM;
    /**
     * Zero-length long array, shared wherever an empty value is needed.
     */
    public static final long[] EMPTY_LONGS;

    static {
        // Both icon size constants are set to the same value, 24.
        DefaultIconSize = 24.0F;
        DefaultIconSizeAlt = 24.0F;
        emptyItems = new Continuation[0];
        containerShape = ShapeToken.CornerFull;
        itemSpacing = 8.0F;
        outlineWidth = 1.0F;
        // All holders are built once, in this order, when the class is first loaded, so every
        // caller shares the same holder instances. The lambda types differ (ContentLambda,
        // ComposableBlock, ComposableSlot, RowContent, MultiFunction, ItemContent), and each
        // lambda is given its own integer argument.
        ContentLambda contentLambda = new ContentLambda(0);
        contentAlpha = new ComposableLambdaHolder(contentLambda, false, 1531671964);
        ComposableBlock block6 = new ComposableBlock(6);
        contentBravo = new ComposableLambdaHolder(block6, false, -458310804);
        ComposableBlock block10 = new ComposableBlock(10);
        contentCharlie = new ComposableLambdaHolder(block10, false, 88081837);
        ComposableBlock block11 = new ComposableBlock(11);
        contentDelta = new ComposableLambdaHolder(block11, false, 1020975253);
        ComposableBlock block12 = new ComposableBlock(12);
        contentEcho = new ComposableLambdaHolder(block12, false, 2118293142);
        ComposableBlock block13 = new ComposableBlock(13);
        contentFoxtrot = new ComposableLambdaHolder(block13, false, 1504080616);
        ComposableBlock block14 = new ComposableBlock(14);
        contentGolf = new ComposableLambdaHolder(block14, false, -1476541580);
        ComposableBlock block15 = new ComposableBlock(15);
        contentHotel = new ComposableLambdaHolder(block15, false, -379223691);
        ComposableBlock block16 = new ComposableBlock(16);
        contentIndia = new ComposableLambdaHolder(block16, false, 320908883);
        ComposableBlock block7 = new ComposableBlock(7);
        contentJuliett = new ComposableLambdaHolder(block7, false, 1418226772);
        ComposableSlot slot3 = new ComposableSlot(3);
        contentKilo = new ComposableLambdaHolder(slot3, false, 2069071292);
        ComposableBlock block8 = new ComposableBlock(8);
        contentLima = new ComposableLambdaHolder(block8, false, -393152703);
        ComposableBlock block9 = new ComposableBlock(9);
        contentMike = new ComposableLambdaHolder(block9, false, 1998354498);
        RowContent row25 = new RowContent(25);
        contentNovember = new ComposableLambdaHolder(row25, false, -716320085);
        RowContent row26 = new RowContent(26);
        contentOscar = new ComposableLambdaHolder(row26, false, 1477229649);
        RowContent row27 = new RowContent(27);
        contentPapa = new ComposableLambdaHolder(row27, false, 2003786824);
        MultiFunction function10 = new MultiFunction(10);
        contentQuebec = new ComposableLambdaHolder(function10, false, 614871986);
        MultiFunction function11 = new MultiFunction(11);
        contentRomeo = new ComposableLambdaHolder(function11, false, 363289027);
        MultiFunction function12 = new MultiFunction(12);
        contentSierra = new ComposableLambdaHolder(function12, false, 2102071610);
        RowContent row28 = new RowContent(28);
        contentTango = new ComposableLambdaHolder(row28, false, 1589662949);
        RowContent row29 = new RowContent(29);
        contentUniform = new ComposableLambdaHolder(row29, false, -1142547332);
        ItemContent item0 = new ItemContent(0);
        contentVictor = new ComposableLambdaHolder(item0, false, -1407194822);
        dividerColor = ColorToken.OutlineVariant;
        dividerThickness = 1.0F;
        emptyHandles = new Handle[0];
        NULL_SYMBOL = new Symbol("NULL");
        UNINITIALIZED_SYMBOL = new Symbol("UNINITIALIZED");
        DONE_SYMBOL = new Symbol("DONE");
        MAGIC_PROF = new byte[]{112, 114, 111, 0};
        MAGIC_PROFM = new byte[]{112, 114, 109, 0};
        EMPTY_LONGS = new long[0];
    }

    // Reads the "debug.layout" system property through reflection.
    public static boolean isDebugLayoutEnabled() {
        try {
            // The class is looked up on the first call and kept in ReflectionCache. If
            // Class.forName throws, nothing is cached and the next call tries again.
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = ReflectionCache.getBooleanMethod;
            Boolean fallback = null;
            // The getBoolean(String, boolean) method is resolved once and cached next to the
            // class; the null branch only runs when no class is cached.
            if (method == null) {
                Class propertiesClass = ReflectionCache.systemPropertiesClass;
                if (propertiesClass != null) {
                    method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                ReflectionCache.getBooleanMethod = method;
            }
            Object result;
            if (method != null) {
                // The method is static, so the receiver is null. Boolean.FALSE is passed as the
                // default returned when the property is unset.
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // fallback is null, so a null or non-Boolean result is unequal to TRUE and gives
            // false; only a returned TRUE gives true.
            return ComposeUtils.areEqual(result instanceof Boolean ? (Boolean) result : fallback, Boolean.TRUE);
        } catch (Exception e) {
            // Any reflection failure ends here as false, for example a missing class or refused
            // access.
            return false;
        }
    }

    /**
     * Returns a cancellable continuation for the caller and reuses the instance cached in a
     * dispatched continuation when it can.
     */
    public static final CancellableContinuationImpl claimReusableContinuation(Continuation continuation) {
        // kotlinx's getOrCreateCancellableContinuation: reuses the one cached in a dispatched
        // continuation's reusable slot (a private atomic there) when it can, else makes a new one.
        return CancellableContinuationKt.getOrCreateCancellableContinuation(continuation);
    }

    /**
     * True when the text contains a full-width or an ASCII question mark. Otherwise the fixed
     * phrase list is searched, and the first phrase found in the text gives true. For example
     * "abc?" returns true at the first check without building the list, while text with neither
     * mark nor phrase returns false.
     */
    public static boolean isAskingQuestion(String text) {
        if (!TextUtils3.containsChar(text, '\uff1f') && !TextUtils3.containsChar(text, '?')) {
            // The list is built again on each call that gets this far; adding a phrase here widens
            // what counts as a question.
            List phrases = ListUtils.listOf(new String[]{"\u80fd\u4e0d\u80fd", "\u600e\u4e48\u770b", "\u600e\u4e48\u56de\u4e8b",
                    "\u544a\u8bc9\u6211", "\u8bf4\u8bf4", "\u4f60\u4eec\u89c9\u5f97", "\u4f60\u89c9\u5f97",
                    "\u804a\u8fc7\u4ec0\u4e48", "\u804a\u4e86\u4ec0\u4e48", "\u56de\u590d\u6211"});
            if (!phrases.isEmpty()) {
                Iterator iterator = phrases.iterator();
                // The loop returns false once the iterator is used up, and leaves to return true
                // as soon as containsText finds the current phrase.
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!TextUtils3.containsText(text, (String) iterator.next(), false));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Starts a coroutine in scope through BuildersKt.launch with the given context and start mode,
     * and returns its Job.
     */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, BinaryFunction block) {
        CoroutineContext newContext = context;
        // Dereferencing start makes a null start mode fail here with NullPointerException before
        // any coroutine is created.
        start.getClass();
        Job job;
        if (start == CoroutineStart.LAZY) {
            job = BuildersKt.launch(scope, newContext, CoroutineStart.LAZY, block);
        } else {
            job = BuildersKt.launch(scope, newContext, start, block);
        }
        return job;
    }

    /**
     * Bit 1 of mask replaces context with EmptyCoroutineContext, and bit 2 replaces start with
     * DEFAULT. For example, mask 3 ignores both passed values, mask 2 keeps the context but starts
     * in DEFAULT mode, and mask 0 uses both as given.
     */
    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, BinaryFunction block, int mask) {
        return launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * Collects the comma-separated numeric ids in each message's memoryRefs and returns them as
     * one comma-joined string, or null when none parse. Example: refs "3, 5" and "5,x,7" give ids
     * 3, 5, 5, 7; dropping the repeat leaves 3, 5, 7, joined as "3,5,7".
     */
    public static String joinRecentMemoryRefs(List messages) {
        ArrayList parts = new ArrayList<>();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            String refs = ((ChatMessage2) iterator.next()).memoryRefs;
            // A message without refs is treated as an empty string, which gives no parseable part.
            if (refs == null) {
                refs = "";
            }
            MutableCollections.addAll(parts, TextUtils3.split(refs, new String[]{","}, 6));
        }
        ArrayList ids = new ArrayList<>();
        int size = parts.size();
        int index = 0;
        while (index < size) {
            Object part = parts.get(index);
            index++;
            // Each part is trimmed before parsing, so spaces around commas are allowed. Empty or
            // non-numeric parts parse to null and are skipped.
            Long id = StringNumberConversions.toLongOrNull(TextUtils3.trim((String) part).toString());
            if (id != null) {
                ids.add(id);
            }
        }
        // Repeats are removed before the limit is applied, so up to six distinct ids survive.
        List limited = CollectionUtilsKt.take(CollectionUtilsKt.distinct(ids), 6);
        // An empty result becomes null, so callers get null rather than an empty string.
        if (limited.isEmpty()) {
            limited = null;
        }
        if (limited != null) {
            return CollectionUtilsKt.joinToString(limited, ",", null, null, null, 62);
        }
        return null;
    }

    // Classes are stored as deltas from the previous index.
    public static int[] readClassIndices(ByteArrayInputStream stream, int count) throws IOException {
        int[] classes = new int[count];
        // The running value starts at 0, so the first delta is itself an absolute index. A count
        // of zero returns an empty array without reading anything.
        int current = 0;
        for (int index = 0; index < count; index++) {
            // Each step adds a 2-byte unsigned delta to the running value: deltas 3, 2 and 10 give
            // class indices 3, 5 and 15. The stream must hold count * 2 bytes.
            current += (int) SharedUtils.readUInt(stream, 2);
            classes[index] = current;
        }
        return classes;
    }

    /**
     * Unpacks a compressed metadata stream into the given entries. metaVersion selects the layout,
     * and desiredVersion is the profile format the result is meant for.
     */
    public static DexProfileEntry[] readMeta(FileInputStream stream, byte[] metaVersion, byte[] desiredVersion, DexProfileEntry[] entries) throws IOException {
        byte[] metaV001 = ProfileConstants.META_V001;
        // V001 metadata cannot serve a V015 profile; that combination fails with the rebuild
        // message.
        if (Arrays.equals(metaVersion, metaV001)) {
            if (!Arrays.equals(ProfileConstants.PROFILE_V015, desiredVersion)) {
                if (Arrays.equals(metaVersion, metaV001)) {
                    // V001 header: a 1-byte dex count, a 4-byte uncompressed size, then a 4-byte
                    // compressed size. The compressed size is read as an argument just before
                    // readCompressed consumes that many bytes.
                    int dexCount = (int) SharedUtils.readUInt(stream, 1);
                    long uncompressedSize = SharedUtils.readUInt(stream, 4);
                    byte[] body = SharedUtils.readCompressed(stream, (int) SharedUtils.readUInt(stream, 4), (int) uncompressedSize);
                    // After the body the stream must be at its end (-1) or on a zero byte. Any
                    // positive byte means trailing data and fails the read.
                    if (stream.read() <= 0) {
                        // The body is parsed from memory; try-with-resources closes the byte
                        // stream afterwards.
                        try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                            return readMetadataV001(bodyStream, dexCount, entries);
                        }
                    }
                    Failures.illegalState("Content found after the end of file");
                    return null;
                }
                Failures.illegalState("Unsupported meta version");
                return null;
            }
            Failures.illegalState("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        if (Arrays.equals(metaVersion, ProfileConstants.META_V002)) {
            // V002 differs from V001 only in its 2-byte dex count; the sizes and the trailing-byte
            // check are the same.
            int dexCount = (int) SharedUtils.readUInt(stream, 2);
            long uncompressedSize = SharedUtils.readUInt(stream, 4);
            byte[] body = SharedUtils.readCompressed(stream, (int) SharedUtils.readUInt(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readMetadataV002(bodyStream, desiredVersion, dexCount, entries);
                }
            }
            Failures.illegalState("Content found after the end of file");
            return null;
        }
        // Any other metadata version fails.
        Failures.illegalState("Unsupported meta version");
        return null;
    }

    /**
     * Fills class indices into existing entries, matched by position. An empty body returns a new
     * empty array rather than entries.
     */
    public static DexProfileEntry[] readMetadataV001(ByteArrayInputStream stream, int dexCount, DexProfileEntry[] entries) throws IOException {
        int available = stream.available();
        int index = 0;
        if (available == 0) {
            return new DexProfileEntry[0];
        }
        // The metadata must list exactly as many dex files as entries holds.
        if (dexCount == entries.length) {
            String[] names = new String[dexCount];
            int[] classSetSizes = new int[dexCount];
            // The first pass reads every header: a 2-byte name length, a 2-byte class count, then
            // the UTF-8 name. Class data for all dex files follows the headers, which is why two
            // passes are needed.
            for (int i = 0; i < dexCount; i++) {
                int nameLength = (int) SharedUtils.readUInt(stream, 2);
                classSetSizes[i] = (int) SharedUtils.readUInt(stream, 2);
                names[i] = new String(SharedUtils.readBytes(stream, nameLength), StandardCharsets.UTF_8);
            }
            for (; index < dexCount; index++) {
                DexProfileEntry entry = entries[index];
                // Names must match entries in the same order; a dex listed in a different order
                // fails instead of being looked up.
                if (!entry.dexName.equals(names[index])) {
                    Failures.illegalState("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // The assignment stores the class count on the entry before that many deltas are
                // read.
                entry.classes = readClassIndices(stream, entry.classSetSize = classSetSizes[index]);
            }
            return entries;
        }
        Failures.illegalState("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Unlike V001, each record names its dex and is matched by name, so records may come in any
     * order. A later record for the same dex overwrites the earlier one's checksum.
     */
    public static DexProfileEntry[] readMetadataV002(ByteArrayInputStream stream, byte[] desiredVersion, int dexCount, DexProfileEntry[] entries) throws IOException {
        if (stream.available() == 0) {
            return new DexProfileEntry[0];
        }
        if (dexCount == entries.length) {
            for (int index = 0; index < dexCount; index++) {
                // A leading 2-byte field is read and discarded.
                SharedUtils.readUInt(stream, 2);
                int nameLength = (int) SharedUtils.readUInt(stream, 2);
                String profileKey = new String(SharedUtils.readBytes(stream, nameLength), StandardCharsets.UTF_8);
                long typeIdChecksum = SharedUtils.readUInt(stream, 4);
                int classCount = (int) SharedUtils.readUInt(stream, 2);
                DexProfileEntry entry;
                search: {
                    if (entries.length > 0) {
                        // The dex part of the key follows the first "!" or, if there is none, the
                        // first ":". For example "base.apk!classes2.dex" gives "classes2.dex". A
                        // separator at position 0, or no separator, leaves the whole key.
                        int separator = profileKey.indexOf("!");
                        if (separator < 0) {
                            separator = profileKey.indexOf(":");
                        }
                        String dexName;
                        if (separator > 0) {
                            separator++;
                            dexName = profileKey.substring(separator);
                        } else {
                            dexName = profileKey;
                        }
                        for (int i = 0; i < entries.length; i++) {
                            if (entries[i].dexName.equals(dexName)) {
                                entry = entries[i];
                                break search;
                            }
                        }
                    }
                    entry = null;
                }
                // A key that matches no entry fails the whole read.
                if (entry == null) {
                    Failures.illegalState("Missing profile key: ".concat(profileKey));
                    return null;
                }
                // The checksum is stored for every version. Class indices are always read so the
                // stream stays aligned, but they are stored only when desiredVersion is V001.
                entry.typeIdChecksum = typeIdChecksum;
                int[] classes = readClassIndices(stream, classCount);
                if (Arrays.equals(desiredVersion, ProfileConstants.PROFILE_V001)) {
                    entry.classSetSize = classCount;
                    entry.classes = classes;
                }
            }
            return entries;
        }
        Failures.illegalState("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Accepts only V010. The header is a 1-byte dex count, a 4-byte uncompressed size and a 4-byte
     * compressed size, followed by the compressed body and then end of stream or a zero byte.
     */
    public static DexProfileEntry[] readProfile(FileInputStream stream, byte[] version, String apkName) throws IOException {
        if (Arrays.equals(version, ProfileConstants.PROFILE_V010)) {
            int dexCount = (int) SharedUtils.readUInt(stream, 1);
            long uncompressedSize = SharedUtils.readUInt(stream, 4);
            byte[] body = SharedUtils.readCompressed(stream, (int) SharedUtils.readUInt(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readUncompressedBody(bodyStream, apkName, dexCount);
                }
            }
            Failures.illegalState("Content found after the end of file");
            return null;
        }
        Failures.illegalState("Unsupported version");
        return null;
    }

    /**
     * Parses an uncompressed V010 body: first all dex headers, then each dex's hot methods, class
     * indices and method bitmap, in header order. An empty body returns an empty array.
     */
    public static DexProfileEntry[] readUncompressedBody(ByteArrayInputStream stream, String apkName, int dexCount) throws IOException {
        if (stream.available() == 0) {
            return new DexProfileEntry[0];
        }
        DexProfileEntry[] entries = new DexProfileEntry[dexCount];
        for (int index = 0; index < dexCount; index++) {
            // Header layout: name length (2 bytes), class count (2), hot region size (4), checksum
            // (4), method id count (4), then the UTF-8 name. writeLineHeader writes the same
            // order.
            int nameLength = (int) SharedUtils.readUInt(stream, 2);
            int classSetSize = (int) SharedUtils.readUInt(stream, 2);
            long hotMethodRegionSize = SharedUtils.readUInt(stream, 4);
            long dexChecksum = SharedUtils.readUInt(stream, 4);
            long numMethodIds = SharedUtils.readUInt(stream, 4);
            // The methods map is a TreeMap, so method indices stay in ascending order for the
            // writers that emit deltas.
            entries[index] = new DexProfileEntry(apkName, new String(SharedUtils.readBytes(stream, nameLength), StandardCharsets.UTF_8), dexChecksum, classSetSize, (int) hotMethodRegionSize, (int) numMethodIds,
                    new int[classSetSize], new TreeMap<>());
        }
        for (int index = 0; index < dexCount; index++) {
            DexProfileEntry entry = entries[index];
            int available = stream.available();
            int hotMethodRegionSize = entry.hotMethodRegionSize;
            int numMethodIds = entry.numMethodIds;
            TreeMap methods = entry.methods;
            // The hot region ends when available() falls to this value. On a ByteArrayInputStream,
            // available() is the exact number of bytes left, so it works as a position.
            int expectedRemaining = available - hotMethodRegionSize;
            int methodIndex = 0;
            // Hot methods with their inline caches, which are skipped.
            while (stream.available() > expectedRemaining) {
                // Method indices are delta-coded, and each hot method is stored with flag value 1.
                methodIndex += (int) SharedUtils.readUInt(stream, 2);
                methods.put(methodIndex, 1);
                // Each hot method carries inline cache lines, which are read only to skip them. A
                // line is a 2-byte value and a 1-byte count. For each counted item there is a
                // 1-byte value and a 1-byte class count, followed by that many 2-byte class ids.
                // Counts of 6 and 7 have no further bytes.
                for (int lineCount = (int) SharedUtils.readUInt(stream, 2); lineCount > 0; lineCount--) {
                    SharedUtils.readUInt(stream, 2);
                    int dexPcCount = (int) SharedUtils.readUInt(stream, 1);
                    if (dexPcCount != 6 && dexPcCount != 7) {
                        for (; dexPcCount > 0; dexPcCount--) {
                            SharedUtils.readUInt(stream, 1);
                            for (int classes = (int) SharedUtils.readUInt(stream, 1); classes > 0; classes--) {
                                SharedUtils.readUInt(stream, 2);
                            }
                        }
                    }
                }
            }
            // The loop can overshoot the boundary when a record straddles it; that case is treated
            // as an error.
            if (stream.available() != expectedRemaining) {
                Failures.illegalState("Read too much data during profile line parse");
                return null;
            }
            entry.classes = readClassIndices(stream, entry.classSetSize);
            // Two bits per method: bit m sets flag 2, and bit m + numMethodIds sets flag 4, packed
            // low bit first within each byte. The byte length rounds the bit count up: 5 methods
            // need 10 bits, (10 + 7) & ~7 = 16, so 2 bytes.
            BitSet bits = BitSet.valueOf(SharedUtils.readBytes(stream, (numMethodIds * 2 + 7 & ~7) / 8));
            for (int method = 0; method < numMethodIds; method++) {
                int flags;
                if (bits.get(method)) {
                    flags = 2;
                } else {
                    flags = 0;
                }
                if (bits.get(method + numMethodIds)) {
                    flags |= 4;
                }
                // Bitmap flags are ORed with any hot flag already stored, so a hot method with
                // both bits set ends up as 1|2|4 = 7. A method with no flags gets no map entry.
                if (flags != 0) {
                    Integer existing = (Integer) methods.get(method);
                    if (existing == null) {
                        existing = 0;
                    }
                    methods.put(method, flags | existing.intValue());
                }
            }
        }
        return entries;
    }

    /**
     * Trims each message's content, drops the ones left empty, and joins the rest with newlines.
     * For example, "a ", "  " and "b" give "a\nb".
     */
    public static String joinMessageContents(List messages) {
        ArrayList contents = new ArrayList<>(ListUtils.collectionSizeOrDefault(messages, 10));
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            contents.add(TextUtils3.trim(((ChatMessage2) iterator.next()).content).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = contents.size();
        int index = 0;
        while (index < size) {
            Object content = contents.get(index);
            index++;
            if (((String) content).length() > 0) {
                nonEmpty.add(content);
            }
        }
        return CollectionUtilsKt.joinToString(nonEmpty, "\n", null, null, null, 62);
    }

    /**
     * Appends one SelectionGestureElement after the given modifier, carrying the key and the three
     * callbacks. dragHandler may be null, as it is when SelectionArea calls this.
     */
    public static final UiModifier thenSelectionGestures(UiModifier modifier, InteractionKey key, UnaryFunction onStart, FieldDragHandler dragHandler, UnaryFunction onEnd) {
        return modifier.then(new SelectionGestureElement(key, onStart, dragHandler, onEnd));
    }

    /**
     * Never returns normally: it builds a message and throws SerializationException. A null
     * serialName means no class discriminator was present. Otherwise the message names the missing
     * subclass serializer and states what the base class needs.
     */
    public static final void throwSubtypeNotRegistered(KClass baseClass, String serialName) {
        // The dereference makes a null baseClass fail with NullPointerException before any message
        // is built.
        baseClass.getClass();
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        String message;
        if (serialName == null) {
            message = "Class discriminator was missing and no default serializers were registered " + scope + ".";
        } else {
            StringBuilder builder = BuilderHelpers.builderOf("Serializer for subclass '", serialName, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            BuilderHelpers.appendAll(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationException(message);
    }

    /**
     * Serialises entries into out for one profile version and returns true. It returns false when
     * the version is none of V015, V010, V005, V009 or V001. Checked exceptions from the writes
     * escape unchanged through rethrow$.
     */
    public static boolean writeProfile(ByteArrayOutputStream out, byte[] version, DexProfileEntry[] entries) {
        try {
            byte[] v001 = ProfileConstants.PROFILE_V001;
            byte[] v005 = ProfileConstants.PROFILE_V005;
            byte[] v015 = ProfileConstants.PROFILE_V015;
            boolean isV015 = Arrays.equals(version, v015);
            int classIndex = 0;
            // V015 uses a sectioned layout. Three sections are built in memory first, then a table
            // with one entry per section is written, then the payloads in the same order.
            if (isV015) {
                ArrayList sections = new ArrayList<>(3);
                ArrayList payloads = new ArrayList<>(3);
                ProfileSection dexFilesSection;
                try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
                    // Dex files section: a 2-byte count, then for each dex three 4-byte values
                    // (checksum, type id checksum, method id count), a 2-byte key length and the
                    // key bytes. One dex with a 10-byte key gives 2 + 14 + 10 = 26 bytes.
                    SharedUtils.writeUInt16(buffer, entries.length);
                    int expectedSize = 2;
                    for (int index = 0; index < entries.length; index++) {
                        DexProfileEntry entry = entries[index];
                        SharedUtils.writeUInt(buffer, entry.dexChecksum, 4);
                        SharedUtils.writeUInt(buffer, entry.typeIdChecksum, 4);
                        SharedUtils.writeUInt(buffer, entry.numMethodIds, 4);
                        String key = generateDexKey(entry.apkName, entry.dexName, v015);
                        expectedSize += 14;
                        Charset charset = StandardCharsets.UTF_8;
                        int length = key.getBytes(charset).length;
                        SharedUtils.writeUInt16(buffer, length);
                        expectedSize += length;
                        buffer.write(key.getBytes(charset));
                    }
                    byte[] bytes = buffer.toByteArray();
                    // The running size checks the layout; a mismatch throws IllegalStateException
                    // instead of producing a malformed section.
                    if (expectedSize != bytes.length) {
                        String message = "Expected size " + expectedSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    // Section type 1 is stored uncompressed; the type 3 and type 4 sections below
                    // are compressed.
                    dexFilesSection = new ProfileSection(1, bytes, false);
                }
                sections.add(dexFilesSection);
                ByteArrayOutputStream classBuffer = new ByteArrayOutputStream();
                int dexIndex = 0;
                int expectedClassSize = 0;
                ProfileSection classesSection;
                try {
                    while (dexIndex < entries.length) {
                        DexProfileEntry entry = entries[dexIndex];
                        // Classes section, per dex: a 2-byte dex index, a 2-byte class count, then
                        // 2-byte deltas from the previous class index. The expected size counts
                        // classSetSize, so classes.length must equal classSetSize or the size
                        // check throws.
                        SharedUtils.writeUInt16(classBuffer, dexIndex);
                        expectedClassSize += 4;
                        SharedUtils.writeUInt16(classBuffer, entry.classSetSize);
                        expectedClassSize += entry.classSetSize * 2;
                        int[] classes = entry.classes;
                        int length = classes.length;
                        int previous = 0;
                        // classIndex is declared outside this loop and reset after each dex, so
                        // every dex starts at its first class with previous = 0.
                        while (classIndex < length) {
                            int current = classes[classIndex];
                            SharedUtils.writeUInt16(classBuffer, current - previous);
                            classIndex++;
                            previous = current;
                        }
                        dexIndex++;
                        classIndex = 0;
                    }
                    byte[] bytes = classBuffer.toByteArray();
                    if (expectedClassSize != bytes.length) {
                        String message = "Expected size " + expectedClassSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    classesSection = new ProfileSection(3, bytes, true);
                } catch (Throwable e) {
                    try {
                        classBuffer.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                classBuffer.close();
                sections.add(classesSection);
                ProfileSection methodsSection;
                try (ByteArrayOutputStream methodBuffer = new ByteArrayOutputStream()) {
                    int expectedMethodSize = 0;
                    for (int index = 0; index < entries.length; index++) {
                        DexProfileEntry entry = entries[index];
                        Iterator iterator = entry.methods.entrySet().iterator();
                        // The union of every method's flags; for flags 1, 3 and 5 it is 7. It
                        // decides which bitmap slots exist and is also written into the section.
                        int flagsUnion = 0;
                        while (iterator.hasNext()) {
                            flagsUnion |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] bitmap;
                        try (ByteArrayOutputStream bitmapBuffer = new ByteArrayOutputStream()) {
                            writeMethodBitmap(bitmapBuffer, flagsUnion, entry);
                            bitmap = bitmapBuffer.toByteArray();
                        }
                        byte[] hotMethods;
                        try (ByteArrayOutputStream hotBuffer = new ByteArrayOutputStream()) {
                            writeHotMethods(hotBuffer, entry);
                            hotMethods = hotBuffer.toByteArray();
                        }
                        // Per dex: a 2-byte index and a 4-byte size of what follows (the 2-byte
                        // union, the bitmap and the hot methods). That gives 6 header bytes plus
                        // followingSize in the expected size.
                        SharedUtils.writeUInt16(methodBuffer, index);
                        int followingSize = bitmap.length + 2 + hotMethods.length;
                        expectedMethodSize += 6;
                        SharedUtils.writeUInt(methodBuffer, followingSize, 4);
                        SharedUtils.writeUInt16(methodBuffer, flagsUnion);
                        methodBuffer.write(bitmap);
                        methodBuffer.write(hotMethods);
                        expectedMethodSize += followingSize;
                    }
                    byte[] bytes = methodBuffer.toByteArray();
                    if (expectedMethodSize != bytes.length) {
                        String message = "Expected size " + expectedMethodSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    methodsSection = new ProfileSection(4, bytes, true);
                }
                sections.add(methodsSection);
                // The first payload's offset is 12 plus 16 per table entry, since each entry is
                // four 4-byte fields; with three sections that is 60. Four of the 12 bytes are the
                // section count written next.
                long offset = 12L + sections.size() * 16;
                SharedUtils.writeUInt(out, sections.size(), 4);
                for (int index = 0; index < sections.size(); index++) {
                    ProfileSection section = (ProfileSection) sections.get(index);
                    int type = section.type;
                    byte[] data = section.data;
                    long typeId;
                    // Section types 1 to 5 map to table ids 0 to 4; only types 1, 3 and 4 are
                    // built above.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        throw null;
                                    }
                                    typeId = 4L;
                                } else {
                                    typeId = 3L;
                                }
                            } else {
                                typeId = 2L;
                            }
                        } else {
                            typeId = 1L;
                        }
                    } else {
                        typeId = 0L;
                    }
                    SharedUtils.writeUInt(out, typeId, 4);
                    SharedUtils.writeUInt(out, offset, 4);
                    int length;
                    // A compressed payload records both its stored length and its original length;
                    // an uncompressed one records its length and 0.
                    if (section.compressed) {
                        long uncompressedSize = data.length;
                        byte[] compressed = SharedUtils.compress(data);
                        payloads.add(compressed);
                        SharedUtils.writeUInt(out, compressed.length, 4);
                        SharedUtils.writeUInt(out, uncompressedSize, 4);
                        length = compressed.length;
                    } else {
                        payloads.add(data);
                        SharedUtils.writeUInt(out, data.length, 4);
                        SharedUtils.writeUInt(out, 0L, 4);
                        length = data.length;
                    }
                    // Each entry's offset follows the stored size of the payload before it, which
                    // matches the order the payloads are written below.
                    offset += (long) length;
                }
                for (int index = 0; index < payloads.size(); index++) {
                    out.write((byte[]) payloads.get(index));
                }
            } else {
                byte[] v010 = ProfileConstants.PROFILE_V010;
                if (Arrays.equals(version, v010)) {
                    // V010 layout: a 1-byte dex count, a 4-byte uncompressed size, a 4-byte
                    // compressed size, then the compressed body. readProfile reads this layout
                    // back.
                    byte[] body = createCompressedBody(entries, v010);
                    SharedUtils.writeUInt(out, entries.length, 1);
                    SharedUtils.writeUInt(out, body.length, 4);
                    byte[] compressed = SharedUtils.compress(body);
                    SharedUtils.writeUInt(out, compressed.length, 4);
                    out.write(compressed);
                    return true;
                }
                // V005 is written uncompressed: a 1-byte count, then for each dex the key length,
                // class count, method section size at 4 bytes per method, checksum and key. Then
                // come every method index, each followed by a 2-byte zero, and then the class
                // indices. Indices here are absolute, not deltas, and every method in the map is
                // written whatever its flags.
                if (Arrays.equals(version, v005)) {
                    SharedUtils.writeUInt(out, entries.length, 1);
                    for (DexProfileEntry entry : entries) {
                        int methodsSize = entry.methods.size() * 4;
                        String key = generateDexKey(entry.apkName, entry.dexName, v005);
                        Charset charset = StandardCharsets.UTF_8;
                        SharedUtils.writeUInt16(out, key.getBytes(charset).length);
                        SharedUtils.writeUInt16(out, entry.classes.length);
                        SharedUtils.writeUInt(out, methodsSize, 4);
                        SharedUtils.writeUInt(out, entry.dexChecksum, 4);
                        out.write(key.getBytes(charset));
                        for (Integer method : (Set<Integer>) entry.methods.keySet()) {
                            SharedUtils.writeUInt16(out, method);
                            SharedUtils.writeUInt16(out, 0);
                        }
                        int[] classes = entry.classes;
                        for (int classId : classes) {
                            SharedUtils.writeUInt16(out, classId);
                        }
                    }
                } else {
                    byte[] v009 = ProfileConstants.PROFILE_V009;
                    if (Arrays.equals(version, v009)) {
                        // V009 uses the same header as V010; createCompressedBody lays out its
                        // body differently.
                        byte[] body = createCompressedBody(entries, v009);
                        SharedUtils.writeUInt(out, entries.length, 1);
                        SharedUtils.writeUInt(out, body.length, 4);
                        byte[] compressed = SharedUtils.compress(body);
                        SharedUtils.writeUInt(out, compressed.length, 4);
                        out.write(compressed);
                        return true;
                    }
                    // An unrecognised version returns false before anything has been written.
                    if (!Arrays.equals(version, v001)) {
                        return false;
                    }
                    // V001: a 2-byte dex count, then for each dex the key length, method count,
                    // class count, checksum, key, and then absolute method and class indices.
                    // Every field is 2 bytes except the 4-byte checksum.
                    SharedUtils.writeUInt16(out, entries.length);
                    for (DexProfileEntry entry : entries) {
                        String apkName = entry.apkName;
                        TreeMap methods = entry.methods;
                        String key = generateDexKey(apkName, entry.dexName, v001);
                        Charset charset = StandardCharsets.UTF_8;
                        SharedUtils.writeUInt16(out, key.getBytes(charset).length);
                        SharedUtils.writeUInt16(out, methods.size());
                        SharedUtils.writeUInt16(out, entry.classes.length);
                        SharedUtils.writeUInt(out, entry.dexChecksum, 4);
                        out.write(key.getBytes(charset));
                        for (Integer method : (Set<Integer>) methods.keySet()) {
                            SharedUtils.writeUInt16(out, method);
                        }
                        int[] classes = entry.classes;
                        for (int classId : classes) {
                            SharedUtils.writeUInt16(out, classId);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Maps the top-left corner of rect from source coordinates through the root of source, then
     * into target's local coordinates. The size is copied from rect unchanged. If either side is
     * not attached, the result is RectValue.ZERO.
     */
    public static final RectValue transformRect(RectValue rect, LayoutCoords source, LayoutCoords target) {
        if (source.isAttached() && target.isAttached()) {
            long topLeft = rect.topLeft();
            return RectFactory.fromOffsetAndSize(target.windowToLocal(LayoutUtils.findRoot(source).transformPoint(topLeft)), rect.size());
        }
        return RectValue.ZERO;
    }

    public static final Object runWithContext(CoroutineContext context, BinaryFunction block, Continuation continuation) {
        // kotlinx's withContext: merges the context, checks the job, and runs block in place,
        // undispatched with the new thread-context elements, or dispatched (then it may suspend).
        // Its ScopeCoroutine/DispatchedCoroutine decision words are private there.
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * Writes one dex body in the order readUncompressedBody reads it: hot methods, class index
     * deltas, then the two-flag bitmap. The deltas follow the order of the classes array.
     */
    public static void writeDexBody(ByteArrayOutputStream stream, DexProfileEntry entry) throws IOException {
        writeHotMethods(stream, entry);
        int numMethodIds = entry.numMethodIds;
        int[] classes = entry.classes;
        int previous = 0;
        for (int classId : classes) {
            SharedUtils.writeUInt16(stream, classId - previous);
            previous = classId;
        }
        // Sized the same way as in the reader: 2 bits per method, rounded up to whole bytes.
        byte[] bitmap = new byte[(numMethodIds * 2 + 7 & ~7) / 8];
        for (Map.Entry method : (Set<Map.Entry>) entry.methods.entrySet()) {
            int methodId = (Integer) method.getKey();
            int flags = (Integer) method.getValue();
            // Flag 2 sets bit methodId in the first half, and flag 4 sets bit methodId +
            // numMethodIds. With 10 methods, method 3 with flags 6 sets bit 3 (byte 0, mask 0x08)
            // and bit 13 (byte 1, mask 0x20). A method id at or above numMethodIds would index
            // past the array.
            if ((flags & 2) != 0) {
                bitmap[methodId / 8] |= 1 << methodId % 8;
            }
            if ((flags & 4) != 0) {
                int bit = methodId + numMethodIds;
                int byteIndex = bit / 8;
                byte current = bitmap[byteIndex];
                bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
            }
        }
        stream.write(bitmap);
    }

    /**
     * Writes the header fields in the reader's order. The key length is its UTF-8 byte count,
     * which can be larger than its character count.
     */
    public static void writeLineHeader(ByteArrayOutputStream stream, DexProfileEntry entry, String key) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        SharedUtils.writeUInt16(stream, key.getBytes(charset).length);
        SharedUtils.writeUInt16(stream, entry.classSetSize);
        SharedUtils.writeUInt(stream, entry.hotMethodRegionSize, 4);
        SharedUtils.writeUInt(stream, entry.dexChecksum, 4);
        SharedUtils.writeUInt(stream, entry.numMethodIds, 4);
        stream.write(key.getBytes(charset));
    }

    /**
     * Builds the bitmap for the V015 methods section. There is one slot of numMethodIds bits for
     * each flag other than 1 present in flagsUnion, packed in flag order. With union 7 there are 2
     * slots, so 10 methods need 20 bits, rounded up to 24, which is 3 bytes; with union 1 the
     * bitmap is empty.
     */
    public static void writeMethodBitmap(ByteArrayOutputStream stream, int flagsUnion, DexProfileEntry entry) throws IOException {
        int numMethodIds = entry.numMethodIds;
        byte[] bitmap = new byte[(Integer.bitCount(flagsUnion & ~1) * numMethodIds + 7 & ~7) / 8];
        for (Map.Entry method : (Set<Map.Entry>) entry.methods.entrySet()) {
            int methodId = (Integer) method.getKey();
            int flags = (Integer) method.getValue();
            int slot = 0;
            // Flags 1, 2 and 4 are tried in turn. Flag 1 gets no slot because writeHotMethods
            // lists hot methods separately.
            for (int flag = 1; flag <= 4; flag <<= 1) {
                if (flag != 1 && (flag & flagsUnion) != 0) {
                    if ((flag & flags) == flag) {
                        int bit = slot * numMethodIds + methodId;
                        int byteIndex = bit / 8;
                        byte current = bitmap[byteIndex];
                        bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
                    }
                    // slot advances for every flag in the union even when this method lacks that
                    // flag, so a flag's slot depends only on the union.
                    slot++;
                }
            }
        }
        stream.write(bitmap);
    }

    /**
     * Lists only methods with flag 1, each as a 2-byte delta from the previous hot method. The
     * TreeMap's ascending order keeps the deltas non-negative.
     */
    public static void writeHotMethods(ByteArrayOutputStream stream, DexProfileEntry entry) throws IOException {
        int previous = 0;
        for (Map.Entry method : (Set<Map.Entry>) entry.methods.entrySet()) {
            int methodId = (Integer) method.getKey();
            if ((((Integer) method.getValue()).intValue() & 1) == 0) {
                continue;
            }
            SharedUtils.writeUInt16(stream, methodId - previous);
            // The zero is the line count the reader reads next, so no inline cache lines follow.
            // Each hot method therefore takes 4 bytes, which must add up to hotMethodRegionSize
            // for createCompressedBody's size check.
            SharedUtils.writeUInt16(stream, 0);
            previous = methodId;
        }
    }

    /**
     * About screen: a version section, a tip section with its dialog, a section for the last crash
     * report when one exists, agreement and privacy links, and a credits dialog.
     */
    public static final void AboutSection(Action onOpenAgreement, Action onOpenPrivacy, ComposerHandle composer, int changed) {
        onOpenAgreement.getClass();
        onOpenPrivacy.getClass();
        composer.startRestartGroup(-715527932);
        // Each parameter adds 4 or 32 when its instance changed and 2 or 16 when it did not. With
        // bit 1 clear and neither changed, dirty & 0x13 is 18, and shouldExecute then lets the
        // composer skip the body.
        int dirty = changed | (composer.changedInstance(onOpenAgreement) ? 4 : 2) | (composer.changedInstance(onOpenPrivacy) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.consume(LocalPalette.key);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Each rememberedValue call reads the next slot in order, so adding or moving one
            // shifts which cached object every later line gets. The version name is read only
            // once, and a failed lookup is kept as null.
            Object cachedVersion = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (cachedVersion == empty) {
                Object versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable e) {
                    versionName = new Failure(e);
                }
                cachedVersion = (String) (versionName instanceof Failure ? null : versionName);
                composer.updateRememberedValue(cachedVersion);
            }
            String version = (String) cachedVersion;
            Object cachedMessage = composer.rememberedValue();
            if (cachedMessage == empty) {
                cachedMessage = StateFactory.mutableState(null);
                composer.updateRememberedValue(cachedMessage);
            }
            MutableStateHolder message = (MutableStateHolder) cachedMessage;
            Object cachedShowCredits = composer.rememberedValue();
            if (cachedShowCredits == empty) {
                cachedShowCredits = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(cachedShowCredits);
            }
            MutableStateHolder showCredits = (MutableStateHolder) cachedShowCredits;
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            // A missing version leaves the title without a suffix.
            SettingsCards.section("\u6000\u6c11\u4ea6\u672a\u5bdd ".concat(version == null ? "" : version),
                    ComposeUtils.rememberLambda(622325531, new SectionRowLambda(palette, context, message, 1), composer), composer, 48);
            Object cachedShowTip = composer.rememberedValue();
            if (cachedShowTip == empty) {
                cachedShowTip = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(cachedShowTip);
            }
            MutableStateHolder showTip = (MutableStateHolder) cachedShowTip;
            SettingsCards.section("\u8bf7\u5f00\u53d1\u8005\u559d\u676f\u5976\u8336", ComposeUtils.rememberLambda(1329580036, new ContentRenderer(palette, showTip, 0), composer), composer,
                    54);
            // Replace groups with different keys keep the dialog's slots apart from the branch
            // without it, so toggling showTip does not disturb the slots that come after.
            if ((Boolean) showTip.getValue()) {
                composer.startReplaceGroup(-427502623);
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    // The dismiss action is created once and remembered, holding the showTip state
                    // it was built with.
                    cachedDismiss = new DismissAction(showTip, 11);
                    composer.updateRememberedValue(cachedDismiss);
                }
                TipDialog((Action) cachedDismiss, composer, 6);
            } else {
                composer.startReplaceGroup(-367651554);
            }
            composer.endGroup(false);
            // The crash file is read only when this slot is first filled. A missing file or a read
            // error leaves the state null, which hides the section.
            Object cachedCrash = composer.rememberedValue();
            if (cachedCrash == empty) {
                context.getClass();
                Object crashText;
                try {
                    File file = new File(context.getFilesDir(), "last-crash.txt");
                    if (!file.exists()) {
                        file = null;
                    }
                    if (file != null) {
                        crashText = FileText.readText(file);
                    } else {
                        crashText = null;
                    }
                } catch (Throwable e) {
                    crashText = new Failure(e);
                }
                cachedCrash = StateFactory.mutableState((String) (crashText instanceof Failure ? null : crashText));
                composer.updateRememberedValue(cachedCrash);
            }
            MutableStateHolder lastCrash = (MutableStateHolder) cachedCrash;
            Object cachedStatus = composer.rememberedValue();
            if (cachedStatus == empty) {
                cachedStatus = StateFactory.mutableState(null);
                composer.updateRememberedValue(cachedStatus);
            }
            MutableStateHolder status = (MutableStateHolder) cachedStatus;
            // A non-null crash text adds a section. status and lastCrash are passed into it so its
            // actions can update them.
            String crash = (String) lastCrash.getValue();
            if (crash == null) {
                composer.startReplaceGroup(-367387063);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-367387062);
                SettingsCards.section("\u4e0a\u6b21\u95ea\u9000", ComposeUtils.rememberLambda(-272460917, new SectionContentLambda(crash, palette, context, status, lastCrash), composer), composer, 54);
                composer.endGroup(false);
            }
            SettingsCards.section("\u534f\u8bae\u4e0e\u9690\u79c1", ComposeUtils.rememberLambda(-1315250461, new SectionRowLambda(palette, onOpenAgreement, onOpenPrivacy, 2), composer), composer, 54);
            SettingsCards.section("\u7528\u5230\u7684\u522b\u4eba\u7684\u4e1c\u897f", ComposeUtils.rememberLambda(334886338, new ContentRenderer(palette, showCredits, 1), composer), composer, 54);
            if ((Boolean) showCredits.getValue()) {
                composer.startReplaceGroup(-365350300);
                Object cachedCredits = composer.rememberedValue();
                if (cachedCredits == empty) {
                    // The credits are joined once, with a divider between items, each item
                    // formatted by CreditFormatter.
                    cachedCredits = CollectionUtilsKt.joinToString(SettingsCards.credits, "\n\n\u2014\u2014\u2014\u2014\n\n", null, null, new CreditFormatter(context, 0), 30);
                    composer.updateRememberedValue(cachedCredits);
                }
                String credits = (String) cachedCredits;
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new DismissAction(showCredits, 12);
                    composer.updateRememberedValue(cachedDismiss);
                }
                DialogUtils.alertDialog((Action) cachedDismiss, ComposeUtils.rememberLambda(785504186, new DialogTextLambda(showCredits, 5), composer), null, null, SharedUtils.licensesTitle,
                        ComposeUtils.rememberLambda(-1372018881, new TextBlockLambda(0, credits), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-364525762);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, its block reruns this function with the same two
        // actions and changed bits.
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new AboutRestart(onOpenAgreement, onOpenPrivacy, changed, 0);
        }
    }

    /**
     * Character settings: a fixed series of section cards and rows built from viewModel and its
     * collected appearance state.
     */
    public static final void CharacterSection(SettingsViewModel viewModel, Action onOpenInteractions, ComposerHandle composer, int changed) {
        viewModel.getClass();
        onOpenInteractions.getClass();
        composer.startRestartGroup(1574468500);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onOpenInteractions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.consume(LocalPalette.key);
            // appearance is collected while the lifecycle is at least STARTED and starts from the
            // flow's current value.
            MutableStateHolder appearance = collectStateWithLifecycle(viewModel.appearance, composer);
            SettingsCards.section("\u4f60", ComposeUtils.rememberLambda(413318557, new NameFieldLambda(viewModel, 1), composer), composer, 54);
            SettingsCards.section("TA \u8bb0\u5f97\u591a\u5c11", ComposeUtils.rememberLambda(241810580, new MemoryRowLambda(viewModel, palette), composer), composer, 54);
            SettingsCards.section("\u5b57\u53f7", ComposeUtils.rememberLambda(917503189, new SectionTripleLambda(palette, appearance, viewModel), composer), composer, 54);
            SettingsCards.section("\u4e92\u52a8\u529f\u80fd", ComposeUtils.rememberLambda(1593195798, new NavigationRowLambda(onOpenInteractions, palette, 1), composer), composer, 54);
            SettingsRows.row("\u5934\u50cf", ComposeUtils.rememberLambda(1049522368, new AvatarRowLambda(viewModel, appearance, 1), composer), composer, 54, 0);
            SettingsRows.row("\u62cd\u4e00\u62cd", ComposeUtils.rememberLambda(1748316919, new SectionTripleLambda(viewModel, appearance, palette), composer), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new CharacterRestart(viewModel, onOpenInteractions, changed, 0);
        }
    }

    /**
     * Wraps content with gesture handling for state: a pointer modifier for presses, then the
     * selection gesture element with a drag lambda, no drag handler and an end action. Only
     * state's instance is compared here; the content bits come from changed as given.
     */
    public static final void SelectionArea(SelectionState state, ComposableLambdaHolder content, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-614342087);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(-1009319487);
            ContentHosts.provide(thenSelectionGestures(AnimationUtils.pointerModifier(new PressGestureLambda(state, null, 16)), state.interactionKey, new DragGestureLambda(state, null, 2), null, new SelectionEndAction(state, 3)), content, composer, 48);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new SelectionAreaRestart(state, content, changed, 0);
        }
    }

    public static final void FieldSelectionArea(TextFieldHandle field, ComposableLambdaHolder content, ComposerHandle composer, int changed) {
        composer.startRestartGroup(1533506138);
        int dirty;
        // When changed already carries bits for field (mask 6), they are trusted; otherwise the
        // composer compares the instance. content is handled the same way with mask 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(field) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(-885604480);
            // Without a selection the plain ModifierRoot is used and no gesture handlers are
            // attached. With a selection, the press, drag, drag handler and end callbacks are all
            // bound to the field.
            ContentHosts.provide(!field.hasSelection() ? ModifierRoot.instance
                    : thenSelectionGestures(AnimationUtils.pointerModifier(new FieldPressLambda(field, null, 0)), field.interactionKey, new DragGestureLambda(field, null, 4), new FieldDragHandler(field, null, 0),
                    new FieldEndAction(field, 2)), content, composer, dirty & 0x70);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new FieldAreaRestart(field, content, changed, 0);
        }
    }

    /**
     * Keeps a list of the states on screen during a transition and composes each one's content in
     * its own movable group inside a top-start box. The list starts with the current state. A new
     * target is appended or replaces the state with the same key, and once the transition settles
     * the list is pruned.
     */
    public static final void CrossfadeContent(TransitionHandle transition, UiModifier modifier, AnimationSpecRef animationSpec, UnaryFunction contentKey, ComposableLambdaHolder content, ComposerHandle composer, int changed) {
        TransitionStateHolder transitionState = transition.state;
        composer.startRestartGroup(-1877370462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0xc00 marks the contentKey parameter as static, so it is never compared. Keys come from
        // the remembered DefaultKeys.identity instead, and contentKey is passed on only to the
        // restart block when the body is skipped.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(animationSpec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 16384 : 8192;
        }
        UnaryFunction keyFunction;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            Object cachedKey = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (cachedKey == empty) {
                cachedKey = DefaultKeys.identity;
                composer.updateRememberedValue(cachedKey);
            }
            keyFunction = (UnaryFunction) cachedKey;
            Object cachedStates = composer.rememberedValue();
            // The state list is created once, holding the current value; later runs change it in
            // place.
            if (cachedStates == empty) {
                ObservableList created = new ObservableList();
                cachedStates = created;
                created.add(transitionState.currentValue());
                composer.updateRememberedValue(cachedStates);
            }
            ObservableList states = (ObservableList) cachedStates;
            Object cachedMap = composer.rememberedValue();
            if (cachedMap == empty) {
                long[] emptyGroup = ScatterDefaults.emptyGroup;
                cachedMap = new ContentMap();
                composer.updateRememberedValue(cachedMap);
            }
            ContentMap contentByKey = (ContentMap) cachedMap;
            StateCell target = transition.targetState;
            // Once the transition has settled, a list that is anything other than just the target
            // has its stale entries removed by a predicate, and the content map is cleared so it
            // is rebuilt below.
            if (ComposeUtils.areEqual(transitionState.currentValue(), target.getValue())) {
                composer.startReplaceGroup(321145192);
                if (states.size() == 1 && ComposeUtils.areEqual(states.get(0), target.getValue())) {
                    composer.startReplaceGroup(321469824);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(321279546);
                    int transitionChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
                    Object cachedPredicate = composer.rememberedValue();
                    // The predicate is rebuilt when transition changed (its bits equal 4), so it
                    // never holds an older transition.
                    if (transitionChanged != 0 || cachedPredicate == empty) {
                        cachedPredicate = new StaleEntryPredicate(3, transition);
                        composer.updateRememberedValue(cachedPredicate);
                    }
                    MutableCollections.removeAll(states, (UnaryFunction) cachedPredicate);
                    contentByKey.clear();
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(321475776);
                composer.endGroup(false);
            }
            // A target without content triggers a rebuild. Example: list [A] with target B under a
            // different key gives [A, B]. A target whose key matches an existing state replaces
            // that state and keeps its position.
            if (!contentByKey.containsKey(target.getValue())) {
                composer.startReplaceGroup(321536443);
                ListIterator iterator = states.listIterator();
                int index = 0;
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) iterator;
                    if (!stateIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ComposeUtils.areEqual(keyFunction.invoke(stateIterator.next()), keyFunction.invoke(target.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    states.add(target.getValue());
                } else {
                    states.set(index, target.getValue());
                }
                // Every state gets a new content lambda, since the list has changed and each
                // lambda captures the state it shows.
                contentByKey.clear();
                int size = states.size();
                for (int i = 0; i < size; i++) {
                    Object state = states.get(i);
                    contentByKey.put(state, ComposeUtils.rememberLambda(-934471669, new CrossfadeItemLambda(transition, animationSpec, state, content), composer));
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(322279296);
                composer.endGroup(false);
            }
            LayoutPolicy policy = BoxLayouts.boxPolicy(NavigationKey.topStart, false);
            // The node gets the measure policy, locals, composite hash and materialised modifier,
            // in that order, whether it was just created or reused.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNode2.Companion.getClass();
            composer.startNode();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.create);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(NavigationKey.measurePolicySetter, composer, policy);
            NodeUpdaters.set(NavigationKey.localsSetter, composer, locals);
            NodeUpdaters.setCompositeHash(composer, hashCode);
            NodeUpdaters.initialize(composer);
            NodeUpdaters.set(NavigationKey.modifierSetter, composer, materialized);
            composer.startReplaceGroup(-1312707512);
            int size = states.size();
            for (int i = 0; i < size; i++) {
                Object state = states.get(i);
                // Keying each movable group by keyFunction lets a state's content keep its slots
                // when the list order changes.
                composer.startMovableGroup(1171574969, keyFunction.invoke(state));
                BinaryFunction itemContent = (BinaryFunction) contentByKey.get(state);
                // A state without content still opens and closes a group, so the group nesting
                // stays balanced.
                if (itemContent == null) {
                    composer.startReplaceGroup(1959122128);
                } else {
                    composer.startReplaceGroup(1171576145);
                    itemContent.invoke(composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // true closes the layout node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            keyFunction = contentKey;
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new CrossfadeRestart(transition, modifier, animationSpec, keyFunction, content, changed);
        }
    }

    /**
     * Cross-fades between string states using a default tween and ModifierRoot. The modifier and
     * animationSpec arguments are not read while composing; they reach only the restart block when
     * the body is skipped.
     */
    public static final void CrossfadeText(String targetState, UiModifier modifier, AnimationSpecRef animationSpec, String label, ComposableLambdaHolder content, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-513216493);
        // 0x1b0 marks modifier and animationSpec as static, so only targetState is compared.
        int dirty = (composer.changed(targetState) ? 4 : 2) | changed | 0x1b0;
        UiModifier usedModifier;
        AnimationSpecRef usedSpec;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TweenSpec tween = AnimationUtils.tween(0, 0, null, 7);
            // updateTransition gets targetState's bits plus 0x30 for label.
            TransitionHandle transition = TransitionUtils.updateTransition(targetState, label, composer, dirty & 0xe | 0x30, 0);
            ModifierRoot root = ModifierRoot.instance;
            CrossfadeContent(transition, root, tween, null, content, composer, 25008);
            usedModifier = root;
            usedSpec = tween;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedSpec = animationSpec;
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new CrossfadeTextRestart(targetState, usedModifier, usedSpec, label, content, changed);
        }
    }

    /**
     * Backup and import settings: two section cards, an optional import message, and up to three
     * dialogs for import progress, restore confirmation and backup info. The export, restore and
     * import launchers are registered on every run.
     */
    public static final void BackupSection(SettingsViewModel viewModel, ComposerHandle composer, int changed) {
        viewModel.getClass();
        composer.startRestartGroup(-1624520818);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppPalette palette = (AppPalette) composer.consume(LocalPalette.key);
            Object cachedRestoreUri = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (cachedRestoreUri == empty) {
                cachedRestoreUri = StateFactory.mutableState(null);
                composer.updateRememberedValue(cachedRestoreUri);
            }
            MutableStateHolder restoreUri = (MutableStateHolder) cachedRestoreUri;
            Object cachedShowBackup = composer.rememberedValue();
            if (cachedShowBackup == empty) {
                cachedShowBackup = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(cachedShowBackup);
            }
            MutableStateHolder showBackupInfo = (MutableStateHolder) cachedShowBackup;
            ActivityContract exportContract = new ActivityContract(0);
            // These are viewModel's change bits: 4 means changed, otherwise the instance is
            // compared directly.
            int viewModelBits = dirty & 0xe;
            int exportChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object cachedExport = composer.rememberedValue();
            if (exportChanged != 0 || cachedExport == empty) {
                // The export callback is rebuilt whenever viewModel changed, so it never refers to
                // an older view model.
                cachedExport = new LauncherCallback(viewModel, 7);
                composer.updateRememberedValue(cachedExport);
            }
            ActivityLauncher exportLauncher = LauncherUtils.rememberLauncher(exportContract, (UnaryFunction) cachedExport, composer, 0);
            ActivityContract restoreContract = new ActivityContract(1);
            Object cachedRestore = composer.rememberedValue();
            if (cachedRestore == empty) {
                // A restore result only stores the picked Uri, which opens the confirmation dialog
                // below; the restore itself waits for that confirmation.
                cachedRestore = new UriCallback(restoreUri, 1);
                composer.updateRememberedValue(cachedRestore);
            }
            ActivityLauncher restoreLauncher = LauncherUtils.rememberLauncher(restoreContract, (UnaryFunction) cachedRestore, composer, 48);
            ActivityContract importContract = new ActivityContract(1);
            int importChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object cachedImport = composer.rememberedValue();
            if (importChanged != 0 || cachedImport == empty) {
                cachedImport = new LauncherCallback(viewModel, 9);
                composer.updateRememberedValue(cachedImport);
            }
            ActivityLauncher importLauncher = LauncherUtils.rememberLauncher(importContract, (UnaryFunction) cachedImport, composer, 0);
            SettingsCards.section("\u5907\u4efd", ComposeUtils.rememberLambda(-40480553, new SectionContentLambda(palette, viewModel, exportLauncher, restoreLauncher, showBackupInfo), composer), composer, 54);
            SettingsCards.section("\u4ece\u522b\u7684 App \u642c\u8fc7\u6765", ComposeUtils.rememberLambda(1999259790, new SectionRowLambda(palette, viewModel, importLauncher, 0), composer), composer, 54);
            String importMessage = (String) viewModel.importMessage.getValue();
            if (importMessage == null) {
                composer.startReplaceGroup(-406106666);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-406106665);
                SettingsCards.section(null, ComposeUtils.rememberLambda(1951629927, new MessageRowLambda(importMessage, palette, 1), composer), composer, 54);
                composer.endGroup(false);
            }
            ImportProgress progress = (ImportProgress) viewModel.importProgress.getValue();
            if (progress == null) {
                composer.startReplaceGroup(-405911521);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-405911520);
                // A new progress object resets the dialog's text input to empty.
                boolean progressChanged = composer.changed(progress);
                Object cachedInput = composer.rememberedValue();
                if (progressChanged || cachedInput == empty) {
                    cachedInput = StateFactory.mutableState("");
                    composer.updateRememberedValue(cachedInput);
                }
                MutableStateHolder input = (MutableStateHolder) cachedInput;
                int cancelChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object cachedCancel = composer.rememberedValue();
                if (cancelChanged != 0 || cachedCancel == empty) {
                    // A method reference to viewModel.cancelImport becomes the dialog's dismiss
                    // action, so dismissing the progress dialog cancels the import.
                    MethodReference cancelImport = new MethodReference(0, viewModel, SettingsViewModel.class, "cancelImport", "cancelImport()V", 0, 1);
                    composer.updateRememberedValue(cancelImport);
                    cachedCancel = cancelImport;
                }
                DialogUtils.alertDialog((Action) (FunctionReference) cachedCancel, ComposeUtils.rememberLambda(-301743572, new DialogBodyLambda(viewModel, input, 1), composer), null,
                        ComposeUtils.rememberLambda(1102125614, new DialogButtonLambda(viewModel, 1), composer), SharedUtils.importTitle, ComposeUtils.rememberLambda(-1087037903, new ImportProgressLambda(2, progress, input), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endGroup(false);
            }
            // A non-null Uri shows the restore confirmation. Its dismiss action is remembered
            // once, bound to restoreUri.
            Uri uri = (Uri) restoreUri.getValue();
            if (uri == null) {
                composer.startReplaceGroup(-404283928);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-404283927);
                Object cachedDismiss = composer.rememberedValue();
                MutableStateHolder uriState;
                if (cachedDismiss == empty) {
                    cachedDismiss = new DismissAction(uriState = restoreUri, 10);
                    composer.updateRememberedValue(cachedDismiss);
                } else {
                    uriState = restoreUri;
                }
                DialogUtils.alertDialog((Action) cachedDismiss, ComposeUtils.rememberLambda(2139939717, new ConfirmButtonLambda(viewModel, uri, uriState, 3), composer), null,
                        ComposeUtils.rememberLambda(1528670659, new DialogTextLambda(uriState, 3), composer), SharedUtils.restoreTitle, SharedUtils.restoreText, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.endGroup(false);
            }
            // The backup info dialog is shown while showBackupInfo is true.
            if ((Boolean) showBackupInfo.getValue()) {
                composer.startReplaceGroup(-403681504);
                Object cachedDismiss = composer.rememberedValue();
                MutableStateHolder infoState;
                if (cachedDismiss == empty) {
                    cachedDismiss = new DismissAction(infoState = showBackupInfo, 9);
                    composer.updateRememberedValue(cachedDismiss);
                } else {
                    infoState = showBackupInfo;
                }
                DialogUtils.alertDialog((Action) cachedDismiss, ComposeUtils.rememberLambda(802867041, new DialogBodyLambda(viewModel, infoState, 0), composer), null, ComposeUtils.rememberLambda(1274223391, new DialogTextLambda(infoState, 4), composer),
                        SharedUtils.backupTitle, SharedUtils.backupText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-403201004);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new DialogButtonLambda(viewModel, changed, 0);
        }
    }

    /**
     * Appearance settings: wallpaper picking, navigation to the glass and bubble-lab screens, and
     * a notice when the current glass level is not supported.
     */
    public static final void AppearanceSection(SettingsViewModel viewModel, Action onOpenGlass, Action onOpenBubbleLab, ComposerHandle composer, int changed) {
        viewModel.getClass();
        onOpenGlass.getClass();
        onOpenBubbleLab.getClass();
        composer.startRestartGroup(-2139834655);
        // Three parameter bit pairs: 4/2 for viewModel, 32/16 for onOpenGlass and 256/128 for
        // onOpenBubbleLab. A masked value of 146 under 0x93 means none of them changed.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onOpenGlass) ? 32 : 16) | (composer.changedInstance(onOpenBubbleLab) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppPalette palette = (AppPalette) composer.consume(LocalPalette.key);
            MutableStateHolder appearance = collectStateWithLifecycle(viewModel.appearance, composer);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            ActivityContract pickContract = new ActivityContract(2);
            int viewModelBits = dirty & 0xe;
            int pickChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object cachedPick = composer.rememberedValue();
            if (pickChanged != 0 || cachedPick == ComposerSlots.empty) {
                // The pick callback is rebuilt whenever viewModel changed.
                cachedPick = new LauncherCallback(viewModel, 10);
                composer.updateRememberedValue(cachedPick);
            }
            ActivityLauncher wallpaperLauncher = LauncherUtils.rememberLauncher(pickContract, (UnaryFunction) cachedPick, composer, 0);
            // Effects tied to the view model are bound on each run, with viewModel's bits passed
            // along with 8.
            WallpaperEffects.bind(viewModel, composer, viewModelBits | 8);
            AppPalette paletteRef;
            MutableStateHolder appearanceState;
            SettingsCards.section("\u58c1\u7eb8", ComposeUtils.rememberLambda(-119619158, new SectionContentLambda(viewModel, paletteRef = palette, wallpaperLauncher, appearanceState = appearance, context), composer), composer, 54);
            SettingsCards.section("\u73bb\u7483", ComposeUtils.rememberLambda(-2128037919, new GlassRowLambda(onOpenGlass, viewModel, appearanceState, paletteRef), composer), composer, 54);
            SettingsCards.section("\u6c14\u6ce1\u5b9e\u9a8c\u5ba4 \u00b7 \u6df1\u5ea6\u81ea\u5b9a\u4e49",
                    ComposeUtils.rememberLambda(-2068817182, new NavigationRowLambda(onOpenBubbleLab, paletteRef, 0), composer), composer, 54);
            GlassConfig glassDefaults = GlassSupport.defaults;
            // The notice section is added only when GlassSupport reports that the current glass
            // level is not supported.
            if (!GlassSupport.check(((AppearanceState) appearanceState.getValue()).glassLevel).supported) {
                composer.startReplaceGroup(-1904235538);
                SettingsCards.section(null, ComposeUtils.rememberLambda(-1294129659, new GlassNoticeLambda(viewModel, appearanceState, 1), composer), composer, 54);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1904155775);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new AppearanceRestart(viewModel, onOpenGlass, onOpenBubbleLab, changed, 0);
        }
    }

    /**
     * Tip dialog. onDismiss is not compared, so skipping relies on changed alone. The confirm
     * button gets the remembered scope, the context and the status state, and the dialog text
     * shows that status.
     */
    public static final void TipDialog(Action onDismiss, ComposerHandle composer, int changed) {
        composer.startRestartGroup(969986473);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object cachedScope = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (cachedScope == empty) {
                cachedScope = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            Object cachedStatus = composer.rememberedValue();
            if (cachedStatus == empty) {
                cachedStatus = StateFactory.mutableState(null);
                composer.updateRememberedValue(cachedStatus);
            }
            MutableStateHolder status = (MutableStateHolder) cachedStatus;
            DialogUtils.alertDialog(onDismiss, ComposeUtils.rememberLambda(2053870065, new ConfirmButtonLambda(scope, context, status, 2), composer), null, ComposeUtils.rememberLambda(-889712013, new DismissButtonLambda(0, onDismiss), composer),
                    SharedUtils.tipTitle, ComposeUtils.rememberLambda(1137365814, new DialogTextLambda(status, 2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new DismissButtonLambda(changed, 1, onDismiss);
        }
    }

    /**
     * Transcription service setting: one card built from the view model and the collected service
     * state.
     */
    public static final void TranscriptionSection(SettingsViewModel viewModel, ComposerHandle composer, int changed) {
        viewModel.getClass();
        composer.startRestartGroup(-988575936);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppPalette palette = (AppPalette) composer.consume(LocalPalette.key);
            MutableStateHolder service = collectStateWithLifecycle(viewModel.transcriptionService, composer);
            SettingsCards.section("\u8f6c\u6587\u5b57\u7684\u670d\u52a1", ComposeUtils.rememberLambda(2002400713, new SectionTripleLambda(palette, viewModel, service, 0), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new DialogButtonLambda(viewModel, changed, 2);
        }
    }

    // User messages sent after the last answered reply and within 90 seconds of the latest one.
    public static List recentUserMessages(List messages) {
        // Walks backwards to the last user message that has no attachment and no error. If there
        // is none, an empty list is returned.
        ListIterator iterator = messages.listIterator(messages.size());
        Object found;
        ChatMessage2 candidate;
        do {
            if (!iterator.hasPrevious()) {
                found = null;
                break;
            }
            found = iterator.previous();
            candidate = (ChatMessage2) found;
        } while (!ComposeUtils.areEqual(candidate.role, "user") || candidate.attachment != null || candidate.error != null);
        ChatMessage2 lastUser = (ChatMessage2) found;
        if (lastUser == null) {
            return EmptyListHolder.instance;
        }
        // Finds the last assistant reply that has a model, no error and non-blank content. After
        // previous(), nextIndex() is that reply's own index. Adding 1 starts the scan just after
        // it; with no reply, -1 becomes 0 and the whole list is scanned.
        ListIterator reverse = messages.listIterator(messages.size());
        int replyIndex;
        while (true) {
            if (!reverse.hasPrevious()) {
                replyIndex = -1;
                break;
            }
            ChatMessage2 message = (ChatMessage2) reverse.previous();
            if (ComposeUtils.areEqual(message.role, "assistant") && message.model != null && message.error == null && !TextUtils3.isBlank(message.content)) {
                replyIndex = reverse.nextIndex();
                break;
            }
        }
        replyIndex++;
        Iterable remaining = CollectionUtilsKt.drop(messages, replyIndex);
        ArrayList burst = new ArrayList<>();
        for (Object element : remaining) {
            Object item = element;
            ChatMessage2 message = (ChatMessage2) item;
            if (ComposeUtils.areEqual(message.role, "user") && message.attachment == null && message.error == null) {
                long createdAt = message.createdAt;
                long lastCreatedAt = lastUser.createdAt;
                // Keeps only messages no later than the last user message and at most 90000 ms
                // before it. Example: user messages after the reply at 0 s, 50 s and 100 s have
                // gaps of 100 s, 50 s and 0 s, so the last two are kept.
                if (createdAt <= lastCreatedAt) {
                    long gap = lastCreatedAt - createdAt;
                    if (0L <= gap && gap < 90001L) {
                        burst.add(item);
                    }
                }
            }
        }
        // At most the six latest are returned.
        return CollectionUtilsKt.takeLast(6, burst);
    }

    /**
     * Bit 1 of mask swaps context for EmptyCoroutineContext; the start mode is always DEFAULT.
     */
    public static Deferred asyncWithDefaults(CoroutineScope scope, CoroutineContext context, BinaryFunction block, int mask) {
        CoroutineContext newContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        Deferred deferred = BuildersKt.async(scope, newContext, CoroutineStart.DEFAULT, block);
        return deferred;
    }

    public static final MutableStateHolder collectAsStateWithLifecycle(Flow flow, Object initial, ComposerHandle composer, int changed) {
        // Uses the lifecycle of the current local owner. changed & 0x70 passes on the bits for
        // initial.
        return collectWithLifecycle(flow, initial, ((LifecycleOwnerRef) composer.consume(LifecycleLocals.owner)).lifecycle(), composer, changed & 0x70);
    }

    /**
     * Collects flow into a state while the lifecycle is at least STARTED. The collector, and the
     * producer that writes into the state, are rebuilt when their inputs change. The launched
     * effect restarts whenever any of the four keys changes.
     */
    public static final MutableStateHolder collectWithLifecycle(Flow flow, Object initial, LifecycleHandle lifecycle, ComposerHandle composer, int changed) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycle;
        androidx.lifecycle.Lifecycle.State minState = androidx.lifecycle.Lifecycle.State.STARTED;
        keys[2] = minState;
        EmptyCoroutineContext context = (EmptyCoroutineContext) (keys[3] = EmptyCoroutineContext.INSTANCE);
        boolean lifecycleChanged = composer.changedInstance(lifecycle);
        // True when the minimum state's bits or ordinal report a change, or when lifecycle,
        // context or flow changed. The non-short-circuit | means context and flow are always
        // compared.
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(minState.ordinal()) || (changed & 0xc00) == 2048) | lifecycleChanged | composer.changedInstance(context) | composer.changedInstance(flow);
        Object cachedCollector = composer.rememberedValue();
        Object empty = ComposerSlots.empty;
        if (invalid || cachedCollector == empty) {
            cachedCollector = new LifecycleCollector(lifecycle, flow, null, 27);
            composer.updateRememberedValue(cachedCollector);
        }
        BinaryFunction collector = (BinaryFunction) cachedCollector;
        Object cachedState = composer.rememberedValue();
        // The state is created once, from initial; a later initial value does not reset it.
        if (cachedState == empty) {
            cachedState = StateFactory.mutableState(initial);
            composer.updateRememberedValue(cachedState);
        }
        MutableStateHolder state = (MutableStateHolder) cachedState;
        // The effect receives a copy of the four keys.
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean collectorChanged = composer.changedInstance(collector);
        Object cachedProducer = composer.rememberedValue();
        if (collectorChanged || cachedProducer == empty) {
            cachedProducer = new StateProducer(collector, state, null, 3);
            composer.updateRememberedValue(cachedProducer);
        }
        EffectUtils.launchedEffectArray(effectKeys, (BinaryFunction) cachedProducer, composer);
        return state;
    }

    public static final MutableStateHolder collectStateWithLifecycle(StateFlow flow, ComposerHandle composer) {
        LifecycleOwnerRef owner = (LifecycleOwnerRef) composer.consume(LifecycleLocals.owner);
        // Starts from the StateFlow's current value, so the first frame already shows that value.
        return collectWithLifecycle(flow, flow.getValue(), owner.lifecycle(), composer, 0);
    }

    /**
     * Checkbox colours are built from the scheme's tokens on first use and cached on the scheme,
     * so later calls return the same object. Several colours are transparent, and the disabled
     * ones use 0.38 alpha.
     */
    public static CheckboxColors defaultControlColors(ComposerHandle composer) {
        ColorScheme scheme = androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0);
        CheckboxColors cached = scheme.getDefaultCheckboxColorsCached$androidx_compose_material3_material3();
        if (cached == null) {
            long transparent;
            ColorToken selected;
            ColorToken disabled;
            CheckboxColors made = ColorSchemes.checkboxColors(ColorSchemes.fromToken(scheme, ControlTokens.containerToken), transparent = Colors.transparent, ColorSchemes.fromToken(scheme, selected = ControlTokens.selectedToken), transparent,
                    Colors.withAlpha(0.38F, ColorSchemes.fromToken(scheme, disabled = ControlTokens.disabledToken)), transparent, Colors.withAlpha(0.38F, ColorSchemes.fromToken(scheme, disabled)), ColorSchemes.fromToken(scheme, selected), ColorSchemes.fromToken(scheme, ControlTokens.outlineToken),
                    Colors.withAlpha(0.38F, ColorSchemes.fromToken(scheme, disabled)), Colors.withAlpha(0.38F, ColorSchemes.fromToken(scheme, ControlTokens.disabledOutlineToken)), Colors.withAlpha(0.38F, ColorSchemes.fromToken(scheme, disabled)));
            scheme.setDefaultCheckboxColorsCached$androidx_compose_material3_material3(made);
            return made;
        }
        return cached;
    }

    // Converts an amount of the given unit to milliseconds, saturating at 2^62 - 1.
    public static final long toMillis(long amount, DurationUnit unit) {
        // DurationUnit ordinals 2 to 6 are milliseconds through days. Nanoseconds and microseconds
        // fall through to the failure path.
        int ordinal = unit.ordinal();
        long multiplier;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            Failures.unexpected(unit, "Wrong unit for millisMultiplier: ");
                            return 0L;
                        }
                        multiplier = 86400000L;
                    } else {
                        multiplier = 3600000L;
                    }
                } else {
                    multiplier = 60000L;
                }
            } else {
                multiplier = 1000L;
            }
        } else {
            multiplier = 1L;
        }
        // Zero stays zero for any unit.
        if (amount == 0L) {
            return 0L;
        }
        if (amount == 1L) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (amount <= 4611686018427387903L) {
                return amount;
            }
        } else {
            // bits is the combined count of significant bits. Multiplying a value of a bits by one
            // of b bits gives at most a + b bits, so below 63 it cannot overflow. Example: 3 hours
            // is 2 bits plus 22 bits, which is 24, giving 10800000.
            int bits = 128 - Long.numberOfLeadingZeros(amount) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return amount * multiplier;
            }
            // At exactly 63 bits the product still fits in a long but may exceed the cap, so it is
            // compared. Anything larger saturates.
            if (bits <= 63) {
                long product = amount * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * Builds the uncompressed body for V009 or V010 and checks it against a size computed from the
     * entries beforehand.
     */
    public static byte[] createCompressedBody(DexProfileEntry[] entries, byte[] version) throws IOException {
        int index = 0;
        int expectedSize = 0;
        for (DexProfileEntry entry : entries) {
            // Per dex: the key bytes plus 16 header bytes, 2 bytes per class, hotMethodRegionSize,
            // and the bitmap. A 20-byte key, 3 classes, an 8-byte hot region and 10 methods give
            // 36 + 6 + 8 + 3 = 53.
            int headerSize = generateDexKey(entry.apkName, entry.dexName, version).getBytes(StandardCharsets.UTF_8).length + 16;
            int lineSize = entry.classSetSize * 2 + headerSize + entry.hotMethodRegionSize;
            expectedSize += (entry.numMethodIds * 2 + 7 & ~7) / 8 + lineSize;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(expectedSize);
        // V009 writes each header directly followed by its body. Other versions write all headers
        // first and then all bodies, which is the order readUncompressedBody expects.
        if (Arrays.equals(version, ProfileConstants.PROFILE_V009)) {
            int length = entries.length;
            for (; index < length; index++) {
                DexProfileEntry entry = entries[index];
                writeLineHeader(stream, entry, generateDexKey(entry.apkName, entry.dexName, version));
                writeDexBody(stream, entry);
            }
        } else {
            for (DexProfileEntry entry : entries) {
                writeLineHeader(stream, entry, generateDexKey(entry.apkName, entry.dexName, version));
            }
            int length = entries.length;
            for (; index < length; index++) {
                writeDexBody(stream, entries[index]);
            }
        }
        // A hotMethodRegionSize that disagrees with the 4 bytes per hot method actually written
        // shows up here as a mismatch.
        if (stream.size() != expectedSize) {
            String message = "The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + expectedSize;
            throw new IllegalStateException(message);
        }
        return stream.toByteArray();
    }

    public static final LoaderOptions createLoaderOptions(Context context) {
        SentinelValue sentinel = new SentinelValue(1);
        context.getApplicationContext();
        // The performance class is requested only on SDK 31 and later; earlier devices get 0.
        int performanceClass = Build.VERSION.SDK_INT >= 31 ? DeviceInfo.instance.performanceClass(context) : 0;
        MemoryConfig memoryConfig = new MemoryConfig(performanceClass);
        return new LoaderOptions(sentinel, memoryConfig);
    }

    public static final CoroutineDispatcher submitRunnable(Executor executor) {
        // kotlinx's asCoroutineDispatcher: an executor made from a dispatcher gives that dispatcher
        // back, any other one a dispatcher over the executor.
        return ExecutorsKt.from(executor);
    }

    /**
     * Builds the dex key for a profile version: V001 and V005 join with ":", every other version
     * with "!".
     */
    public static String generateDexKey(String apkName, String dexName, byte[] version) {
        byte[] v005 = ProfileConstants.PROFILE_V005;
        byte[] v001 = ProfileConstants.PROFILE_V001;
        boolean isV001 = Arrays.equals(version, v001);
        String bang = "!";
        String separator;
        if (isV001 || Arrays.equals(version, v005)) {
            separator = ":";
        } else {
            separator = "!";
        }
        // With no APK name, the dex name is returned with the other separator swapped for this
        // version's one.
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        } else {
            // The primary dex is keyed by the APK name alone. Otherwise a plain name is prefixed:
            // "base.apk" with "classes2.dex" gives "base.apk!classes2.dex" for V010 and
            // "base.apk:classes2.dex" for V001. A name ending in ".apk" is returned as it is, and
            // a name that already holds a separator has it converted to this version's one.
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    return BuilderHelpers.appendAndBuild(new StringBuilder(apkName), Arrays.equals(version, v001) || Arrays.equals(version, v005) ? ":" : bang, dexName);
                }
            } else {
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        return dexName;
    }

    /**
     * Depth-first walk from start's dependencies using a stack. A node expands only on its first
     * visit, so cycles end. The result is in first-visit order: with a→[b,c] and c→[d] it is c, d,
     * b. start itself is included only if a cycle leads back to it.
     */
    public static final List collectTransitive(DependencyGraph graph, String start) {
        graph.getClass();
        start.getClass();
        Set visited = new LinkedHashSet<>();
        ArrayList pending = CollectionUtilsKt.toMutableList(graph.dependenciesOf(start));
        while (!pending.isEmpty()) {
            String next = (String) MutableCollections.removeLast(pending);
            if (visited.add(next)) {
                pending.addAll(graph.dependenciesOf(next));
            }
        }
        return CollectionUtilsKt.toList(visited);
    }

    /**
     * The method is synchronized on the class, so the check and the creation happen as one step
     * across threads.
     */
    public static synchronized SharedCache getSharedInstance() {
        SharedCache instance = Coroutines.sharedInstance;
        if (instance == null) {
            instance = new SharedCache(3);
            Coroutines.sharedInstance = instance;
        }
        return instance;
    }

    /**
     * Throws thrown unchanged. Erasure makes the cast to T unchecked, so checked exceptions pass
     * without being declared. The return type lets callers write throw rethrow$(e), so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // launch, async and withContext as the callers name them (mask: see cg0.E); they hand on to
    // kotlinx.coroutines.
    public static kotlinx.coroutines.Job launch(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return cg0.E(scope, context, start, block, mask);
    }

    /**
     * Passes the same five arguments, unchanged, to cg0.E, as launch, E and startJob also do.
     */
    public static kotlinx.coroutines.Job launchDefault(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return cg0.E(scope, context, start, block, mask);
    }

    public static kotlinx.coroutines.Job E(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return cg0.E(scope, context, start, block, mask);
    }

    public static kotlinx.coroutines.Job startJob(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return cg0.E(scope, context, start, block, mask);
    }

    /**
     * Forwards unchanged to cg0.o; this form takes no start mode.
     */
    public static kotlinx.coroutines.Deferred createDeferredState(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return cg0.o(scope, context, block, mask);
    }

    /**
     * withContext and startCoroutine both pass the same three arguments to cg0.R and return its
     * result.
     */
    public static Object withContext(CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return cg0.R(context, block, continuation);
    }

    public static Object startCoroutine(CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return cg0.R(context, block, continuation);
    }

    /**
     * The one-argument forms pass only the flow and composer to StateRef.collect; the two-argument
     * forms below also pass initial.
     */
    public static final StateRef collectAsState(Object flow, androidx.compose.runtime.Composer composer) {
        return StateRef.collect(flow, composer);
    }

    public static final StateRef collectAsState(Object flow, Object initial, androidx.compose.runtime.Composer composer, int changed) {
        return StateRef.collect(flow, initial, composer);
    }

    public static final StateRef collectFlowAsState(Object flow, Object initial, androidx.compose.runtime.Composer composer, int changed) {
        return StateRef.collect(flow, initial, composer);
    }

    public static final StateRef collectAsComposeState(Object flow, androidx.compose.runtime.Composer composer) {
        return StateRef.collect(flow, composer);
    }
}
