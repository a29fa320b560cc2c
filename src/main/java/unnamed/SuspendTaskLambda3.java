/*
 * Runs a set of small coroutine bodies in one class, chosen by the integer label fixed at
 * construction. apply builds a fresh copy through create for each call, with the given
 * continuation and receiver, then runs invokeSuspend with Unit as the resumed value. The three
 * fields scope, firstArg and secondArg hold the captured values, and each label casts them to its
 * own types. The bodies cover several jobs: writing samples to a WAV file, decoding audio bytes,
 * pruning a selection set, counting gallery images, moving focus, calling an MCP server through a
 * connection cache, reverse geocoding, rewriting preferences, resetting a settings view model and
 * copying an avatar asset. Any throwable from a body leaves invokeSuspend unchecked through
 * rethrow.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendTaskLambda3 extends IndexedLambda implements BinaryFunction {

    /**
     * Selects the branch in apply, create and invokeSuspend. A label with no matching case in
     * create or invokeSuspend falls to the default branch, which handles the avatar preset copy as
     * label 17.
     */
    public final int label;
    /**
     * Holds either the receiver captured by the five-argument constructor or, for labels 10 to 14,
     * the object handed to create. It is not final because create assigns it after the
     * four-argument constructor has run.
     */
    public Object scope;
    /**
     * The first captured value. Its runtime type depends on the label, for example a File for
     * label 0 and a Location for label 11.
     */
    public final Object firstArg;
    /**
     * The second captured value, cast per label just like firstArg. For label 16 it is used as a
     * plain Object.
     */
    public final Object secondArg;

    /**
     * Used by labels whose receiver is known when the lambda is built, so scope is filled here and
     * carried over unchanged by create.
     */
    public SuspendTaskLambda3(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.scope = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            case 2:
                ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            case 6:
                ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            case 8:
                return ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            case 9:
                return ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            case 10:
                return ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            case 11:
                return ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
            case 12:
                ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendTaskLambda3) create((Continuation) p2, (PrefStore) p1)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SuspendTaskLambda3) create((Continuation) p2, (PrefStore) p1)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendTaskLambda3) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
        }
    }

    /**
     * Leaves scope null. For labels 10 to 14, create fills scope right after construction with the
     * receiver passed to it.
     */
    public SuspendTaskLambda3(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // unnamed.IndexedLambda
    public final Continuation create(Continuation continuation, Object obj) {
        SuspendTaskLambda3 suspendTaskLambda;
        switch (this.label) {
            case 0:
                suspendTaskLambda = new SuspendTaskLambda3((CallManager) this.scope, (File) this.firstArg, (short[]) this.secondArg, continuation, 0);
                break;
            case 1:
                suspendTaskLambda = new SuspendTaskLambda3((CallManager) this.scope, (String) this.firstArg, (byte[]) this.secondArg, continuation, 1);
                break;
            case 2:
                suspendTaskLambda = new SuspendTaskLambda3((MutableState) this.scope, (MutableState) this.firstArg, (MutableState) this.secondArg, continuation, 2);
                break;
            case 4:
                suspendTaskLambda = new SuspendTaskLambda3((MediaImageQuery) this.scope, (String) this.firstArg, (String) this.secondArg, continuation, 4);
                break;
            case 6:
                suspendTaskLambda = new SuspendTaskLambda3((ChatViewModel) this.scope, (TextBlock) this.firstArg, (androidx.compose.ui.focus.FocusRequester) this.secondArg, continuation, 6);
                break;
            case 7:
                suspendTaskLambda = new SuspendTaskLambda3((AppRepository) this.scope, (Bitmap) this.firstArg, (String) this.secondArg, continuation, 7);
                break;
            case 9:
                suspendTaskLambda = new SuspendTaskLambda3((McpServer) this.scope, (McpConnector) this.firstArg, (SuspendFunction1) this.secondArg, continuation, 9);
                break;
            case 10:
                // For label 10, a Geocoder and a Location are captured, and the coroutine scope
                // passed in becomes scope.
                SuspendTaskLambda3 suspendTaskLambda3 = new SuspendTaskLambda3((Geocoder) this.firstArg, (Location) this.secondArg, continuation, 10);
                suspendTaskLambda3.scope = obj;
                suspendTaskLambda = suspendTaskLambda3;
                break;
            case 11:
                SuspendTaskLambda3 suspendTaskLambda4 = new SuspendTaskLambda3((Location) this.firstArg, (RecordStore) this.secondArg, continuation, 11);
                suspendTaskLambda4.scope = obj;
                suspendTaskLambda = suspendTaskLambda4;
                break;
            case 12:
                SuspendTaskLambda3 suspendTaskLambda5 = new SuspendTaskLambda3((MutableState) this.firstArg, (androidx.compose.ui.focus.FocusRequester) this.secondArg, continuation, 12);
                suspendTaskLambda5.scope = obj;
                suspendTaskLambda = suspendTaskLambda5;
                break;
            case 13:
                SuspendTaskLambda3 suspendTaskLambda6 = new SuspendTaskLambda3((EncryptedBackupRestorer) this.firstArg, (String) this.secondArg, continuation, 13);
                suspendTaskLambda6.scope = obj;
                suspendTaskLambda = suspendTaskLambda6;
                break;
            case 14:
                SuspendTaskLambda3 suspendTaskLambda7 = new SuspendTaskLambda3((SuspendFunction1) this.firstArg, (BackupPreferencesRestorer) this.secondArg, continuation, 14);
                suspendTaskLambda7.scope = obj;
                suspendTaskLambda = suspendTaskLambda7;
                break;
            case 15:
                suspendTaskLambda = new SuspendTaskLambda3((ChatSettingsViewModel) this.scope, (CompanionEntity) this.firstArg, (ChatSettings) this.secondArg, continuation, 15);
                break;
            case 16:
                suspendTaskLambda = new SuspendTaskLambda3((ChatSettingsViewModel) this.scope, (String) this.firstArg, this.secondArg, continuation, 16);
                break;
            default:
                suspendTaskLambda = new SuspendTaskLambda3((AvatarPreset) this.scope, (ChatSettingsViewModel) this.firstArg, (AssetManager) this.secondArg, continuation, 17);
                break;
        }
        return suspendTaskLambda;
    }

    @Override // unnamed.IndexedLambda
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.label) {
                case 0:
                    UiHelpers2.throwIfFailed(obj);
                    CallManager callManager = (CallManager) this.scope;
                    // mkdirs only creates the directory when it is missing. Its boolean result is
                    // ignored, so a directory that already exists is fine.
                    callManager.callDir.mkdirs();
                    File file = (File) this.firstArg;
                    short[] sArr = (short[]) this.secondArg;
                    // Allocates two bytes per 16-bit sample, written little-endian as WAV PCM data
                    // requires. For example, 3 samples give a 6-byte buffer, and the sample 0x0102
                    // is stored as 02 01.
                    ByteBuffer order = ByteBuffer.allocate(sArr.length * 2).order(ByteOrder.LITTLE_ENDIAN);
                    for (short s : sArr) {
                        order.putShort(s);
                    }
                    // The header is written before the samples. On failure the stream is closed
                    // with the original throwable attached, and on success it is closed after the writes.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        // The header is given the data size in bytes, not the sample count. For
                        // example, 16000 samples give 32000.
                        fileOutputStream.write(WavHeader.headerFor(sArr.length * 2));
                        fileOutputStream.write(order.array());
                    } catch (Throwable th) {
                        Closeables.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    // This close runs only when both writes succeeded, because the catch above has
                    // already closed the stream and rethrown on failure.
                    fileOutputStream.close();
                    return unit;
                case 1:
                    UiHelpers2.throwIfFailed(obj);
                    File file2 = ((CallManager) this.scope).callDir;
                    file2.mkdirs();
                    // The nanoTime stamp in the name keeps overlapping calls from colliding on one
                    // temporary file. The extension is chosen from firstArg through
                    // FileExtensions.extensionFor.
                    long nanoTime = System.nanoTime();
                    FileExtensions fileExtensions = FileExtensions.INSTANCE;
                    String str = "say_" + nanoTime + "." + FileExtensions.extensionFor((String) this.firstArg);
                    File file3 = new File(file2, str);
                    // The bytes are written to disk so that decodeAudioSamples can read a real
                    // file. The finally deletes that file whether decoding returns or throws, so
                    // only the decoded result outlives the call.
                    try {
                        FileIo.writeBytes(file3, (byte[]) this.secondArg);
                        return UtilsKt.decodeAudioSamples(file3);
                    } finally {
                        file3.delete();
                    }
                case 2:
                    UiHelpers2.throwIfFailed(obj);
                    // Does nothing unless the Boolean held in scope is true.
                    if ((Boolean) ((MutableState) this.scope).getValue()) {
                        Iterable iterable = ((ChatUiState) ((MutableState) this.firstArg).getValue()).messages;
                        // Keeps only user or assistant messages that have no tool calls, no error
                        // and no tool call id, and that carry non-blank text, images or audio.
                        ArrayList arrayList = new ArrayList();
                        for (Object obj5 : iterable) {
                            ChatMessage message = (ChatMessage) obj5;
                            String str2 = message.role;
                            if (ComposeUtils.same(str2, "user") || ComposeUtils.same(str2, "assistant")) {
                                if (message.toolCalls == null && message.error == null && message.toolCallId == null && (!StringUtils.isBlankOrNull(message.content) || message.images != null || message.audio != null)) {
                                    arrayList.add(obj5);
                                }
                            }
                        }
                        // The ids of those kept messages are subtracted from the id set in
                        // secondArg. For example, a set of {1, 2, 5} minus kept ids {2, 5, 9}
                        // leaves {1}.
                        HashSet hashSet = new HashSet();
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            hashSet.add(new Long(((ChatMessage) it.next()).id));
                        }
                        MutableState mutableState = (MutableState) this.secondArg;
                        mutableState.setValue(CollectionUtilsKt.minus((Iterable) ((Set) mutableState.getValue()), hashSet));
                    }
                    return unit;
                case 4:
                    // Counts gallery images, optionally filtered by a file-name fragment in
                    // firstArg and an album name in secondArg.
                    String str3 = (String) this.secondArg;
                    String str4 = (String) this.firstArg;
                    UiHelpers2.throwIfFailed(obj);
                    MediaImageQuery mediaImageQuery = (MediaImageQuery) this.scope;
                    // Throws before querying when the access level is None, so no content resolver
                    // call happens without gallery access.
                    if (mediaImageQuery.getAccessLevel() == SelectionMode.None) {
                        throw new SecurityException("相册权限已关闭");
                    }
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    if (!StringUtils.isBlankOrNull(str4)) {
                        arrayList2.add("_display_name LIKE ?");
                        // The fragment is trimmed, cut to at most 80 characters and wrapped in %
                        // for a substring LIKE match. It is passed as a bound argument rather than
                        // spliced into the SQL. For example, "  cat " becomes "%cat%".
                        arrayList3.add("%" + StringUtils.truncate(80, StringUtils.trim(str4).toString()) + "%");
                    }
                    if (!StringUtils.isBlankOrNull(str3)) {
                        // The album name is trimmed, cut to 80 characters and compared exactly.
                        arrayList2.add("bucket_display_name = ?");
                        arrayList3.add(StringUtils.truncate(80, StringUtils.trim(str3).toString()));
                    }
                    // With no filters the joined clause is blank and becomes null, and the
                    // argument array is also null. The query then has no WHERE clause and counts
                    // every image.
                    String joinToString$default = CollectionUtilsKt.joinToString$default(arrayList2, " AND ", null, null, null, 62);
                    if (StringUtils.isBlankOrNull(joinToString$default)) {
                        joinToString$default = null;
                    }
                    ArrayList arrayList4 = arrayList3.isEmpty() ? null : arrayList3;
                    String[] strArr = arrayList4 != null ? (String[]) arrayList4.toArray(new String[0]) : null;
                    // Only _id is projected because just the row count is read.
                    Cursor query = mediaImageQuery.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, joinToString$default, strArr, null);
                    Integer imageCount = null;
                    // The cursor is closed on both the success and failure paths. A null cursor
                    // goes to the error helper instead of producing a count.
                    if (query != null) {
                        Cursor cursor = query;
                        try {
                            int count = cursor.getCount();
                            imageCount = new Integer(count);
                        } catch (Throwable th2) {
                            Closeables.closeFinally(cursor, th2);
                            throw th2;
                        }
                        cursor.close();
                    } else {
                        ColorTransferFunction.throwIllegalStateMessage("系统媒体库未返回查询结果");
                    }
                    // Holds the number of matching rows.
                    return imageCount;
                case 6:
                    UiHelpers2.throwIfFailed(obj);
                    // If the active job id equals this entry's id, focus is requested and the
                    // active id is cleared.
                    MutableStateHolder mutableStateHolder = ((ChatViewModel) this.scope).activeJob;
                    Long l = (Long) mutableStateHolder.getValue();
                    long j2 = ((TextBlock) this.firstArg).id;
                    // Focus is requested only while the active job id equals this entry's
                    // id. A null active id leaves everything unchanged.
                    if (l != null && l.longValue() == j2) {
                        FocusRequests.request((androidx.compose.ui.focus.FocusRequester) this.secondArg);
                        mutableStateHolder.setValue(null);
                    }
                    return unit;
                case 7:
                    UiHelpers2.throwIfFailed(obj);
                    // Delegates to the repository and returns its result as is.
                    return ((AppRepository) this.scope).saveBitmapToFile((Bitmap) this.firstArg, (String) this.secondArg);
                case 9:
                    SuspendFunction1 suspendFunction1 = (SuspendFunction1) this.secondArg;
                    UiHelpers2.throwIfFailed(obj);
                    McpServer mcpServer = (McpServer) this.scope;
                    // The cache key joins the server id and its joined fields with a newline. A
                    // server whose fields change therefore gets a new key and a new connection
                    // instead of the old cached one.
                    String str5 = mcpServer.id + "\n" + mcpServer.joinFields();
                    McpConnector mcpConnector = (McpConnector) this.firstArg;
                    ConcurrentHashMap concurrentHashMap = mcpConnector.cache;
                    McpConnection mcpConnection = (McpConnection) concurrentHashMap.get(str5);
                    // On a cache miss, the connection is opened and stored before the call is
                    // made.
                    if (mcpConnection == null) {
                        mcpConnection = mcpConnector.connect(mcpServer);
                        concurrentHashMap.put(str5, mcpConnection);
                    }
                    Object mcpResult;
                    try {
                        // Only ConnectionException triggers the retry. Any other exception
                        // propagates with the cache left untouched.
                        mcpResult = suspendFunction1.invoke(mcpConnection);
                    } catch (ConnectionException e) {
                        // the cached connection is stale: reconnect once and retry
                        concurrentHashMap.remove(str5);
                        // The retry happens only once. If the new connection also fails, the
                        // exception propagates and the replacement connection stays cached.
                        McpConnection connect = mcpConnector.connect(mcpServer);
                        concurrentHashMap.put(str5, connect);
                        mcpResult = suspendFunction1.invoke(connect);
                    }
                    return mcpResult;
                case 10:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                    UiHelpers2.throwIfFailed(obj);
                    Geocoder geocoder = (Geocoder) this.firstArg;
                    Location location = (Location) this.secondArg;
                    Object geocodeResult;
                    try {
                        // At most one address is requested, and the first one, if any, is kept.
                        List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        geocodeResult = fromLocation != null ? (Address) CollectionUtilsKt.firstOrNull(fromLocation) : null;
                    } catch (Throwable th4) {
                        geocodeResult = new Failure(th4);
                    }
                    if (geocodeResult instanceof Failure) {
                        return null;
                    }
                    return geocodeResult;
                case 11:
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                    UiHelpers2.throwIfFailed(obj);
                    Location location2 = (Location) this.firstArg;
                    // The query string carries the latitude, the longitude and a fixed locality
                    // language.
                    String str6 = "https://api.bigdatacloud.net/data/reverse-geocode-client?latitude=" + location2.getLatitude() + "&longitude=" + location2.getLongitude() + "&localityLanguage=zh-Hans";
                    RecordStore animatable2 = (RecordStore) this.secondArg;
                    Object lookupResult;
                    try {
                        HttpClient httpClient = (HttpClient) animatable2.httpClient;
                        HttpRequestBuilder musicHost = new HttpRequestBuilder(9);
                        musicHost.setUrl(str6);
                        OutgoingRequest request = new OutgoingRequest(musicHost);
                        HttpCallSession httpCallSession = new HttpCallSession(httpClient, request);
                        HttpResponse httpResponse = httpCallSession.execute();
                        try {
                            // A non-success status is logged with its code and gives null. The
                            // response is closed on every path, through closeFinally on error or
                            // close afterwards.
                            if (httpResponse.successful) {
                                TimedSelector timedSelector = PhoneLocationParser.INSTANCE;
                                lookupResult = PhoneLocationParser.parse(httpResponse.bodySource.readUtf8());
                            } else {
                                Log.w("PhoneLocation", "lookup: HTTP " + httpResponse.code);
                                lookupResult = null;
                            }
                        } catch (Throwable th7) {
                            Closeables.closeFinally(httpResponse, th7);
                            throw th7;
                        }
                        httpResponse.close();
                    } catch (Throwable th11) {
                        lookupResult = new Failure(th11);
                    }
                    // A captured failure is logged by its class simple name and message before
                    // being mapped to null.
                    Throwable lookupError = FailureUtils.exceptionOf(lookupResult);
                    if (lookupError != null) {
                        Log.w("PhoneLocation", "lookup: " + lookupError.getClass().getSimpleName() + " " + lookupError.getMessage());
                    }
                    // The parsed value is used as a Pair and returned only when its first
                    // component is non-null. Otherwise the result is null.
                    kotlin.Pair replyModeOption = (kotlin.Pair) (lookupResult instanceof Failure ? null : lookupResult);
                    if (replyModeOption != null && replyModeOption.getFirst() != null) {
                        return replyModeOption;
                    }
                    return null;
                case 12:
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                    UiHelpers2.throwIfFailed(obj);
                    // Focus is requested only while the flag is false.
                    if (!((Boolean) ((MutableState) this.firstArg).getValue()).booleanValue()) {
                        androidx.compose.ui.focus.FocusRequester clipboardHelper = (androidx.compose.ui.focus.FocusRequester) this.secondArg;
                        try {
                            FocusRequests.request(clipboardHelper);
                        } catch (Throwable th12) {
                            // failures while requesting focus are ignored
                        }
                    }
                    return unit;
                case 13:
                    // Moves the value stored under the restorer's key to the key derived from
                    // secondArg.
                    String str7 = (String) this.secondArg;
                    PrefStore prefStore = (PrefStore) this.scope;
                    UiHelpers2.throwIfFailed(obj);
                    StringKey stringKey = ((EncryptedBackupRestorer) this.firstArg).key;
                    String storedValue = (String) prefStore.get(stringKey);
                    // Does nothing when the old key has no value. Otherwise the old key is
                    // removed, and a value already under the new key is kept. For example, old "x"
                    // with an empty new key gives new "x", while an existing new value "y" stays
                    // "y".
                    if (storedValue != null) {
                        StringKey keyFor = EncryptedBackupRestorer.keyFor(str7);
                        if (prefStore.get(keyFor) == null) {
                            prefStore.putIfAbsent(keyFor, storedValue);
                        }
                        prefStore.remove(stringKey);
                    }
                    return unit;
                case 14:
                    PrefStore prefStore2 = (PrefStore) this.scope;
                    UiHelpers2.throwIfFailed(obj);
                    // firstArg builds the ChatSettings from a store view over scope, and each
                    // field is then written back to scope. Nullable fields remove their key when
                    // null, so no earlier value survives the restore.
                    ChatSettings chatSettings = (ChatSettings) ((SuspendFunction1) this.firstArg).invoke(BackupPreferencesRestorer.storeOf(prefStore2));
                    prefStore2.put(PrefKeys.userName, chatSettings.userName);
                    prefStore2.put(PrefKeys.historySize, new Integer(chatSettings.historySize));
                    prefStore2.put(PrefKeys.glassMode, chatSettings.glassMode.name());
                    String str8 = chatSettings.wallpaper;
                    if (str8 != null) {
                        prefStore2.put(PrefKeys.wallpaper, str8);
                    } else {
                        prefStore2.remove(PrefKeys.wallpaper);
                    }
                    Boolean bool = chatSettings.wallpaperDark;
                    if (bool != null) {
                        prefStore2.put(PrefKeys.wallpaperDark, String.valueOf(bool.booleanValue()));
                    } else {
                        prefStore2.remove(PrefKeys.wallpaperDark);
                    }
                    Float f = chatSettings.wallpaperHue;
                    if (f != null) {
                        prefStore2.put(PrefKeys.wallpaperHue, f);
                    } else {
                        prefStore2.remove(PrefKeys.wallpaperHue);
                    }
                    Float f2 = chatSettings.wallpaperChroma;
                    if (f2 != null) {
                        prefStore2.put(PrefKeys.wallpaperChroma, f2);
                    } else {
                        prefStore2.remove(PrefKeys.wallpaperChroma);
                    }
                    Float f3 = chatSettings.wallpaperTrough;
                    if (f3 != null) {
                        prefStore2.put(PrefKeys.wallpaperTrough, f3);
                    } else {
                        prefStore2.remove(PrefKeys.wallpaperTrough);
                    }
                    Float f4 = chatSettings.wallpaperPeak;
                    if (f4 != null) {
                        prefStore2.put(PrefKeys.wallpaperPeak, f4);
                    } else {
                        prefStore2.remove(PrefKeys.wallpaperPeak);
                    }
                    // An empty tuning map removes the key instead of storing an empty encoding.
                    if (!chatSettings.glassTuning.isEmpty()) {
                        prefStore2.put(PrefKeys.glassTuning, TabSettings.encodeTabStates(chatSettings.glassTuning));
                    } else {
                        prefStore2.remove(PrefKeys.glassTuning);
                    }
                    // Stored as one comma-joined entry for each element of ReminderKind.ALL, each
                    // mapped through ToolNameTransform built from the settings' tools.
                    prefStore2.put(PrefKeys.tools, CollectionUtilsKt.joinToString$default(ReminderKind.ALL, ",", null, null, new ToolNameTransform(13, chatSettings.tools), 30));
                    prefStore2.put(PrefKeys.weatherCity, chatSettings.weatherCity);
                    String str9 = chatSettings.userAvatar;
                    if (str9 != null) {
                        prefStore2.put(PrefKeys.userAvatar, str9);
                    } else {
                        prefStore2.remove(PrefKeys.userAvatar);
                    }
                    prefStore2.put(PrefKeys.chatAvatars, chatSettings.chatAvatars);
                    prefStore2.put(PrefKeys.avatarEachMessage, chatSettings.avatarEachMessage);
                    prefStore2.put(PrefKeys.chatTextSize, new Integer(chatSettings.chatTextSize));
                    // The recall text is normalized by MessagePreview before it is stored.
                    prefStore2.put(PrefKeys.recallDisplayText, MessagePreview.normalizePreview(chatSettings.recallDisplayText));
                    StringKey stringKey2 = PrefKeys.displayFonts;
                    DisplayFontCodec displayFontCodec = DisplayFontCodec.INSTANCE;
                    List list = chatSettings.displayFonts;
                    // validate runs before encoding. If it throws, the keys written above are
                    // already in the store and none of the later ones are.
                    DisplayFontCodec.validate(list);
                    Json json = TabSettings.tabStatesLazy;
                    prefStore2.put(stringKey2, DisplayFontCodec.encode(list));
                    // the selected font is only kept while it is still one of the stored fonts
                    String str10 = chatSettings.displayFont;
                    String selectedFont = null;
                    // The selected font is kept only when a stored font has exactly that name. For
                    // example, fonts A and B with the selection C remove the key.
                    if (str10 != null && !list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (ComposeUtils.same(((DisplayFont) it2.next()).name, str10)) {
                                selectedFont = str10;
                                break;
                            }
                        }
                    }
                    if (selectedFont != null) {
                        prefStore2.put(PrefKeys.displayFont, selectedFont);
                    } else {
                        prefStore2.remove(PrefKeys.displayFont);
                    }
                    prefStore2.put(PrefKeys.patVerb, chatSettings.patVerb);
                    prefStore2.put(PrefKeys.patSuffix, chatSettings.patSuffix);
                    prefStore2.put(PrefKeys.patBuzz, chatSettings.patBuzz);
                    Integer num = chatSettings.myBubble;
                    if (num != null) {
                        prefStore2.put(PrefKeys.myBubble, num);
                    } else {
                        prefStore2.remove(PrefKeys.myBubble);
                    }
                    // An empty bubbleStudio string removes the key instead of storing an empty
                    // value.
                    if (chatSettings.bubbleStudio.length() > 0) {
                        prefStore2.put(PrefKeys.bubbleStudio, chatSettings.bubbleStudio);
                    } else {
                        prefStore2.remove(PrefKeys.bubbleStudio);
                    }
                    prefStore2.put(PrefKeys.notificationsAsked, chatSettings.notificationsAsked);
                    prefStore2.put(PrefKeys.letterReply, chatSettings.letterReply);
                    prefStore2.put(PrefKeys.letterEveryDays, new Integer(chatSettings.letterEveryDays));
                    prefStore2.put(PrefKeys.voiceBaseUrl, chatSettings.voiceBaseUrl);
                    prefStore2.put(PrefKeys.voiceModel, chatSettings.voiceModel);
                    prefStore2.put(PrefKeys.speechEngine, chatSettings.speechEngine);
                    StringKey stringKey3 = PrefKeys.speechVoices;
                    Map map = chatSettings.speechVoices;
                    Json json2 = TabSettings.tabStatesLazy;
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // The voice map is stored as a JSON object with string keys and string values.
                    prefStore2.put(stringKey3, json2.encodeToString(new KeyValueSerializer(stringSerializer, stringSerializer, 1), map));
                    prefStore2.put(PrefKeys.minimaxGlobal, chatSettings.minimaxGlobal);
                    prefStore2.put(PrefKeys.speechBaseUrl, chatSettings.speechBaseUrl);
                    prefStore2.put(PrefKeys.speechModel, chatSettings.speechModel);
                    prefStore2.put(PrefKeys.speechVoice, chatSettings.speechVoice);
                    prefStore2.put(PrefKeys.elevenVoice, chatSettings.elevenVoice);
                    prefStore2.put(PrefKeys.elevenModel, chatSettings.elevenModel);
                    prefStore2.put(PrefKeys.earVoice, chatSettings.earVoice);
                    // These four keys are removed on every restore. None of them is written
                    // anywhere above.
                    Iterator it3 = ContextRunner.listOf((Object[]) new String[]{"speech_mcp_server", "speech_mcp_tool", "speech_mcp_text_param", "speech_mcp_args"}).iterator();
                    while (it3.hasNext()) {
                        prefStore2.remove(new StringKey((String) it3.next()));
                    }
                    return unit;
                case 15:
                    // Clears the text fields first, then applies the profile in firstArg and the
                    // settings in secondArg. After that it resets the selection, response and
                    // pending state, marks the model inactive and sets autoResume to true, so any
                    // of those values set by the apply calls are overwritten.
                    UiHelpers2.throwIfFailed(obj);
                    ((ChatSettingsViewModel) this.scope).titleField.text.setValue("");
                    ((ChatSettingsViewModel) this.scope).bodyField.text.setValue("");
                    ((ChatSettingsViewModel) this.scope).draftText.setValue("");
                    ((ChatSettingsViewModel) this.scope).noticeText.setValue("");
                    ((ChatSettingsViewModel) this.scope).applyProfile((CompanionEntity) this.firstArg);
                    ((ChatSettingsViewModel) this.scope).applySettings((ChatSettings) this.secondArg);
                    ((ChatSettingsViewModel) this.scope).selectedProfile.setValue(null);
                    ((ChatSettingsViewModel) this.scope).selection.setValue(null);
                    ((ChatSettingsViewModel) this.scope).lastResponse.setValue(null);
                    ((ChatSettingsViewModel) this.scope).setPendingMessage(null);
                    ((ChatSettingsViewModel) this.scope).active = false;
                    ((ChatSettingsViewModel) this.scope).autoResume.setValue(Boolean.TRUE);
                    return unit;
                case 16:
                    UiHelpers2.throwIfFailed(obj);
                    ChatSettingsViewModel chatSettingsViewModel = (ChatSettingsViewModel) this.scope;
                    // The status reads firstArg, a space, then secondArg.
                    // StringBuilder.append(Object) renders a null secondArg as "null".
                    StringBuilder sb = new StringBuilder((String) this.firstArg);
                    sb.append(" ");
                    sb.append(this.secondArg);
                    chatSettingsViewModel.setStatusMessage(sb.toString());
                    return unit;
                default:
                    UiHelpers2.throwIfFailed(obj);
                    // Copies a bundled avatar preset into the repository directory, but only for
                    // presets listed in AvatarCatalog.AVATARS. Any other preset goes to the error
                    // helper with "Failed requirement.".
                    List list2 = AvatarCatalog.AVATARS;
                    AvatarPreset avatarPreset = (AvatarPreset) this.scope;
                    String fileName = avatarPreset.fileName;
                    File file4 = (File) ((ChatSettingsViewModel) this.firstArg).appContainer.getRepository().dir;
                    AssetManager assetManager = (AssetManager) this.secondArg;
                    if (AvatarCatalog.AVATARS.contains(avatarPreset)) {
                        String removeSuffix = StringUtils.removeSuffix(fileName, ".png");
                        // A random UUID makes every copy a new file, so earlier copies of the same
                        // preset are not overwritten. The name keeps the preset's base name
                        // without its .png suffix.
                        String avatarName = HashUtils.joinParts("avatar-preset-", removeSuffix, "-") + UUID.randomUUID() + ".png";
                        // The asset is written to the .tmp file and renamed afterwards, so the
                        // final name never points at a partly written image.
                        File file5 = new File(file4, avatarName + ".tmp");
                        File file6 = new File(file4, avatarName);
                        // the asset is copied to a temporary file first and then renamed into place
                        try {
                            // The asset is read from the avatar_presets folder under the preset's
                            // file name. Both streams are closed on every path before the rename.
                            InputStream inputStream = assetManager.open("avatar_presets/" + fileName);
                            try {
                                FileOutputStream fileOutputStream3 = new FileOutputStream(file5);
                                try {
                                    ComposeUtils.copy(inputStream, fileOutputStream3);
                                } catch (Throwable th15) {
                                    Closeables.closeFinally(fileOutputStream3, th15);
                                    throw th15;
                                }
                                fileOutputStream3.close();
                            } catch (Throwable th18) {
                                Closeables.closeFinally(inputStream, th18);
                                throw th18;
                            }
                            inputStream.close();
                            // If the rename fails, an IOException is thrown, and the finally still
                            // deletes the temporary file.
                            if (!file5.renameTo(file6)) {
                                throw new IOException("Could not save avatar");
                            }
                            // Returns the bare file name rather than a full path.
                            return avatarName;
                        } finally {
                            // Deleting the temporary file does nothing after a successful rename,
                            // since the file has already moved.
                            file5.delete();
                        }
                    }
                    ColorTransferFunction.throwIllegalArgumentMessage("Failed requirement.");
                    return null;
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked IOExceptions from the file and network work,
            // leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
        // throws clause. The method never returns normally, and the RuntimeException return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
