/*
 * Coroutine body with five variants selected by variant, each working on up to four captured
 * objects. Variant 0 geocodes an address text or a coordinate pair. Variant 1 copies message
 * attachments to fresh files and records the old-to-new names. Variant 2 launches two undispatched
 * pointer-handling coroutines, variant 3 clears edit state after a successful send, and the
 * default imports a font from a content URI. create makes a fresh instance for a new continuation,
 * storing the scope argument in target for variants 2 and 4. invoke calls create and then
 * invokeSuspend. Any throwable escapes unchanged and unchecked.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.ContentResolver;
import android.database.Cursor;
import android.location.Geocoder;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.input.pointer.PointerInputScope;
import com.ixlavio.cleos.ai.ChatRepository;
import unnamed.SwitchLambdaParts.TextLayoutState;
import unnamed.SwitchLambdaParts.TransferCallback;
import unnamed.SuspendTaskParts.LaunchedBlock;
import unnamed.SuspendTaskParts.PointerScopeBlock;
import unnamed.SuspendTaskParts.SendSucceeded;
import unnamed.SuspendTaskParts.FontStore;

public final class SuspendTask extends IndexedLambda implements Function2 {
    /**
     * Variant 0 to 3 or any other value for the font import; it fixes which casts create and
     * invokeSuspend apply to the captured objects.
     */
    public final int variant;
    /**
     * Not final because the four-argument constructor leaves it null and create then fills it with
     * the coroutine scope for variant 2 and the default variant.
     */
    public Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public SuspendTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    public SuspendTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // unnamed.IndexedLambda
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new SuspendTask((String) this.target, (Double) this.first, (Double) this.second, (Geocoder) this.third, continuation, 0);
            case 1:
                return new SuspendTask((List) this.target, (ChatRepository) this.first, (ArrayList) this.second, (LinkedHashMap) this.third, continuation, 1);
            case 2: {
                SuspendTask task = new SuspendTask((PointerInputScope) this.first, (TransferCallback) this.second, (TextLayoutState) this.third, continuation, 2);
                task.target = obj;
                return task;
            }
            case 3:
                return new SuspendTask((AppComponent) this.target, (MutableState) this.first, (MutableState) this.second, (AttemptCounter) this.third, continuation, 3);
            default: {
                SuspendTask task = new SuspendTask((ChatSettingsViewModel) this.first, (ContentResolver) this.second, (Uri) this.third, continuation, 4);
                task.target = obj;
                return task;
            }
        }
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                return ((SuspendTask) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                ((SuspendTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendTask) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.IndexedLambda
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.variant) {
                case 0: {
                    // Coordinates are used only when no address text is given.
                    Geocoder geocoder = (Geocoder) this.third;
                    Double longitude = (Double) this.second;
                    UiHelpers2.throwOnFailure(result);
                    String query = (String) this.target;
                    Double latitude;
                    List addresses;
                    // latitude is read only after the query is found blank. A blank query with a
                    // missing coordinate matches neither branch and yields an empty list. Example:
                    // a blank query with 1.0 and 2.0 asks for up to 5 addresses at that point.
                    if (StringHelpers.isBlank(query) && (latitude = (Double) this.first) != null && longitude != null) {
                        addresses = geocoder.getFromLocation(latitude.doubleValue(), longitude.doubleValue(), 5);
                        if (addresses != null) {
                            return addresses;
                        }
                    } else if (!StringHelpers.isBlank(query)) {
                        // The name is cut to its first 90 characters and up to 8 matches are
                        // requested, so a 120-character query sends only 90.
                        addresses = geocoder.getFromLocationName(StringHelpers.take(90, query), 8);
                        if (addresses != null) {
                            return addresses;
                        }
                    }
                    // A null answer from the geocoder also ends here, so the caller gets an empty
                    // list rather than null.
                    return kotlin.collections.CollectionsKt.emptyList();
                }
                case 1: {
                    // Copies every referenced attachment to a fresh "edit-" file and records the mapping.
                    ChatRepository service = (ChatRepository) this.first;
                    UiHelpers2.throwOnFailure(result);
                    ArrayList paths = new ArrayList<>();
                    // Each message contributes the file names of its decoded image list plus the
                    // audio content's file when parseContent returns non-null.
                    for (ChatMessage message : (List<ChatMessage>) this.target) {
                        Object attachmentFormat = MessageListCodec.json;
                        Iterable attachments = MessageListCodec.decodeList(message.images);
                        ArrayList names = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(attachments, 10));
                        for (MessageImage attachment : (Iterable<MessageImage>) attachments) {
                            names.add(attachment.file);
                        }
                        Object imageFormat = MessageTextUtils.json;
                        MomentAction image = MessageTextUtils.parseContent(message.audio);
                        MutableCollectionHelpers.addAll(paths, ListHelpers.plus(names, CollectionHelpers.listOfNotNull(image != null ? image.file : null)));
                    }
                    // Paths are deduplicated, so a file referenced by several messages is copied
                    // once and mapped once.
                    for (String path : (List<String>) ListHelpers.distinct(paths)) {
                        // Cancellation is checked before each file, so a cancelled job stops
                        // between copies rather than inside one.
                        kotlinx.coroutines.JobKt.ensureActive(getContext());
                        // Only bare file names pass, because File(path).getName() equals path only
                        // when there is no separator: "a/b.png" gives "b.png" and is rejected. "."
                        // and ".." are rejected separately since their names equal themselves. A
                        // rejected path aborts the whole task with EditMessageException.
                        if (!ComposeUtils.areEqual(new File(path).getName(), path) || ComposeUtils.areEqual(path, ".") || ComposeUtils.areEqual(path, "..")) {
                            throw new EditMessageException("\u9644\u4ef6\u8def\u5f84\u65e0\u6548\uff0c\u65e0\u6cd5\u91cd\u65b0\u53d1\u9001\u3002");
                        }
                        File file = service.files.fileFor(path);
                        // Paths that are not regular files are skipped, leaving them out of both
                        // the new-name list and the mapping.
                        if (file.isFile()) {
                            // Example: "photo.jpg" gives suffix ".jpg" and copy name
                            // "edit-<uuid>.jpg", while "notes" with no extension gives
                            // "edit-<uuid>" with no suffix.
                            String extension = kotlin.io.FilesKt.getExtension(file);
                            if (StringHelpers.isBlank(extension)) {
                                extension = null;
                            }
                            String suffix;
                            if (extension != null) {
                                suffix = ".".concat(extension);
                            } else {
                                suffix = null;
                            }
                            if (suffix == null) {
                                suffix = "";
                            }
                            String copyName = "edit-" + UUID.randomUUID() + suffix;
                            ((ArrayList) this.second).add(copyName);
                            // With overwrite false, copyTo throws if the target already exists,
                            // which a random UUID name makes unlikely.
                            kotlin.io.FilesKt.copyTo(file, service.files.fileFor(copyName), false, 8192);
                            ((LinkedHashMap) this.third).put(path, copyName);
                        }
                    }
                    return unit;
                }
                case 2: {
                    UiHelpers2.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.target;
                    PointerInputScope pointerScope = (PointerInputScope) this.first;
                    PointerScopeBlock block = new PointerScopeBlock(pointerScope, (TransferCallback) this.second, null, 0);
                    // UNDISPATCHED runs each child coroutine on the current thread until its first
                    // suspension, in launch order: the pointer block first, then the text layout
                    // block.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    Coroutines.launch(scope, null, start, block, 1);
                    Coroutines.launch(scope, null, start, new LaunchedBlock(pointerScope, (TextLayoutState) this.third, null, 24), 1);
                    return unit;
                }
                case 3: {
                    UiHelpers2.throwOnFailure(result);
                    // first is read as a ValueState; only a SendSucceeded status resets the draft
                    // text to "", the attempt count to 0, and the pending edit to null, while any
                    // other status leaves all three unchanged.
                    ValueState status = (ValueState) this.first;
                    if (status.getValue() instanceof SendSucceeded) {
                        ((MutableState) this.second).setValue("");
                        ((AttemptCounter) this.third).setCount(0);
                        ((AppServices) this.target).pendingEdit.set(null);
                    }
                    return unit;
                }
                default: {
                    UiHelpers2.throwOnFailure(result);
                    ContentResolver resolver = (ContentResolver) this.second;
                    Uri uri = (Uri) this.third;
                    // A failed display-name lookup is kept as a failure result and treated as no name.
                    Object nameResult;
                    try {
                        // Only the _display_name column is requested; a null cursor or an empty
                        // result gives a null name.
                        Cursor cursor = resolver.query(uri, new String[]{"_display_name"}, null, null, null);
                        if (cursor == null) {
                            nameResult = null;
                        } else {
                            try {
                                if (cursor.moveToFirst()) {
                                    nameResult = cursor.getString(0);
                                } else {
                                    nameResult = null;
                                }
                            } catch (Throwable e) {
                                // closeFinally closes the cursor while keeping the original
                                // throwable, which is rethrown and then turned into a Failure by
                                // the outer catch, so a query error never stops the import.
                                Closeables.closeFinally(cursor, e);
                                throw e;
                            }
                            cursor.close();
                        }
                    } catch (Throwable e) {
                        nameResult = new Failure(e);
                    }
                    // Both a Failure and a null name become null here; the fallback title covers
                    // that case later.
                    String displayName = (String) (!(nameResult instanceof Failure) ? nameResult : null);
                    FontStore fontStore = FontStore.INSTANCE;
                    File fontsDir = FileNames.fontsDir(((ChatSettingsViewModel) this.first).appContainer);
                    // The fonts directory is created when absent, and a failed creation stops the
                    // import with FontException before any file is written.
                    if (!fontsDir.isDirectory() && !fontsDir.mkdirs()) {
                        throw new FontException("\u65e0\u6cd5\u4fdd\u5b58\u5b57\u4f53\u6587\u4ef6");
                    }
                    // One id names both files: ".font-<id>.tmp" while copying and
                    // "font-<id>.<extension>" after the rename.
                    String id = UUID.randomUUID().toString();
                    File tempFile = new File(fontsDir, ".font-" + id + ".tmp");
                    try {
                        InputStream input = resolver.openInputStream(uri);
                        if (input == null) {
                            throw new FontException("\u8bfb\u4e0d\u5230\u8fd9\u4e2a\u5b57\u4f53\u6587\u4ef6");
                        }
                        try {
                            FileOutputStream output = new FileOutputStream(tempFile);
                            try {
                                // Copies the font, refusing anything above 32 MB.
                                byte[] buffer = new byte[8192];
                                // 33554432 is 32 × 1024 × 1024. The total is checked after each
                                // read and before writing, so a file of exactly 33554432 bytes is
                                // accepted, while one more byte aborts without writing the chunk
                                // that crossed the limit.
                                long total = 0L;
                                while (true) {
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    total += (long) read;
                                    if (total > 33554432L) {
                                        throw new FontException("\u5355\u4e2a\u5b57\u4f53\u6587\u4ef6\u4e0d\u80fd\u8d85\u8fc7 32 MB");
                                    }
                                    output.write(buffer, 0, read);
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(output, e);
                                throw e;
                            }
                            output.close();
                        } catch (Throwable e) {
                            Closeables.closeFinally(input, e);
                            throw e;
                        }
                        // Both streams are closed before inspection, so the temp file is complete
                        // on disk when it is checked.
                        input.close();
                        // Both checks run on the temp file before the rename, so a rejected file
                        // never receives a final name.
                        String extension = FontStore.detectExtension(tempFile);
                        FontStore.verifyFontFile(tempFile);
                        File fontFile = new File(fontsDir, "font-" + id + "." + extension);
                        if (!tempFile.renameTo(fontFile)) {
                            throw new FontException("\u65e0\u6cd5\u4fdd\u5b58\u5b57\u4f53\u6587\u4ef6");
                        }
                        String name = displayName != null ? displayName : "";
                        // Directory parts are stripped for '/' and then '\\', with the whole
                        // string kept when a separator is missing. Example: "dir\\Sans.otf"
                        // becomes "Sans.otf" and then "Sans".
                        String afterSlash = StringHelpers.substringAfterLast(name, '/', name);
                        String baseName = StringHelpers.substringBeforeLast(StringHelpers.substringAfterLast(afterSlash, '\\', afterSlash), '.');
                        StringBuilder builder = new StringBuilder();
                        // ISO control characters are dropped from the label.
                        for (int i = 0; i < baseName.length(); i++) {
                            char charAt = baseName.charAt(i);
                            if (!Character.isISOControl(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        // The label is trimmed and then cut to 80 characters, and a blank result
                        // falls back to a fixed default title.
                        String label = StringHelpers.take(80, StringHelpers.trim(builder.toString()).toString());
                        String title = StringHelpers.isBlank(label) ? "\u81ea\u5b9a\u4e49\u5b57\u4f53" : label;
                        // The DisplayFont stores the bare file name, not its path, together with
                        // the display title.
                        return new DisplayFont(fontFile.getName(), title);
                    } finally {
                        // Runs on every path. After a successful rename, the temp path no longer
                        // exists, so delete only returns false.
                        tempFile.delete();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable propagates as
        // is and the method never returns normally.
        throw (T) thrown;
    }
}
