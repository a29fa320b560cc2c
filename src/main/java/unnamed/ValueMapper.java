/*
 * Maps one input value to a result, with the branch picked by the kind fixed at construction; the
 * branches are unrelated conversions used as small function objects. They cover packing a float
 * pair, unwrapping holders, restoring saved text-selection state, looking up serializers, setting
 * lenient JSON, building animation specs, copying chat settings, turning HTTP responses into audio
 * bytes or text, reading and clearing the stickers table, and formatting sticker and byte text.
 * Any throwable leaves invoke unchanged through rethrowUnchecked, so checked exceptions escape
 * although none are declared.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.text.MatchResult;
import kotlin.Unit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ValueMapper implements SuspendFunction1 {

    /**
     * Picks the branch in invoke; values with no case of their own fall to the sticker-id default.
     */
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            Object obj2 = null;
            switch (i) {
                case 0: {
                    FloatPair floatPair = (FloatPair) obj;
                    float x = floatPair.x;
                    float y = floatPair.y;
                    // x fills the high 32 bits and y the low 32; the mask stops a negative y's
                    // sign extension from overwriting x's bits.
                    long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
                    return new Request(packed);
                }
                case 1:
                    return ((ValueHolder) obj).value;
                case 2:
                    return new LongBox(((Long) obj).longValue());
                case 3:
                    // Expects a saved list: index 0 holds saved annotated strings, index 1 an
                    // Integer or anything else, and indices 2 to 7 the rest of a selection.
                    List list = (List) obj;
                    SelectableTextState stateHolder = new SelectableTextState();
                    Saver toolAdapter = SaversKt.getAnnotatedStringSaver();
                    Object obj3 = list.get(0);
                    List<Object> list2 = (List) obj3;
                    ArrayList arrayList = new ArrayList(list2.size());
                    for (Object obj4 : list2) {
                        // Entries whose restore yields null are dropped, so the item list can be
                        // shorter than the saved one.
                        AnnotatedString restored = (AnnotatedString) toolAdapter.restore(obj4);
                        AnnotatedText annotatedText = restored != null ? new AnnotatedText(restored) : null;
                        if (annotatedText != null) {
                            arrayList.add(annotatedText);
                        }
                    }
                    stateHolder.items.setValue(arrayList);
                    Object obj5 = list.get(1);
                    if (obj5 instanceof Integer) {
                        obj2 = obj5;
                    }
                    // When index 1 is not an Integer, num stays null, indices 2 to 7 are never
                    // read and the selection is left unset.
                    Integer num = (Integer) obj2;
                    if (num != null) {
                        Object obj6 = list.get(2);
                        long jLongValue = ((Long) obj6).longValue();
                        Object obj7 = list.get(3);
                        String str = (String) obj7;
                        Object obj8 = list.get(4);
                        int iIntValue = ((Integer) obj8).intValue();
                        Object obj9 = list.get(5);
                        long jLongValue2 = ((Long) obj9).longValue();
                        Object obj10 = list.get(6);
                        String str2 = (String) obj10;
                        Object obj11 = list.get(7);
                        boolean zBooleanValue = ((Boolean) obj11).booleanValue();
                        // valueOf throws on a name that is not a ResolvedTextDirection constant,
                        // and that throwable leaves through the outer catch.
                        ResolvedTextDirection replyModeValueOf = ResolvedTextDirection.valueOf(str);
                        ResolvedTextDirection replyModeValueOf2 = ResolvedTextDirection.valueOf(str2);
                        // The start anchor is built from indices 3, 1 and 2, the end anchor from
                        // 6, 4 and 5, and index 7 supplies the boolean.
                        Selection.AnchorInfo replyLimit = new Selection.AnchorInfo(replyModeValueOf, num, jLongValue);
                        stateHolder.selection.setValue(new Selection(replyLimit, new Selection.AnchorInfo(replyModeValueOf2, Integer.valueOf(iIntValue), jLongValue2), zBooleanValue));
                    }
                    return stateHolder;
                case 4:
                    return ((Sequence) obj).iterator();
                case 5:
                    return obj;
                case 6:
                    return Boolean.valueOf(obj == null);
                case 7:
                    KClass kClassRef = (KClass) obj;
                    // Falls back to a PolymorphicSerializer only for interfaces; any other class
                    // without a serializer yields null.
                    KSerializer deserializationStrategySerializerOf = SerializersKt.serializerOrNull(kClassRef);
                    return deserializationStrategySerializerOf == null ? JvmClassMappingKt.getJavaClass(kClassRef).isInterface() ? new PolymorphicSerializer(kClassRef) : null : deserializationStrategySerializerOf;
                case 8:
                    KClass kClassRef2 = (KClass) obj;
                    KSerializer deserializationStrategySerializerOf2 = SerializersKt.serializerOrNull(kClassRef2);
                    if (deserializationStrategySerializerOf2 == null && JvmClassMappingKt.getJavaClass(kClassRef2).isInterface()) {
                        deserializationStrategySerializerOf2 = new PolymorphicSerializer(kClassRef2);
                    }
                    // Same lookup as case 7, but a found serializer is wrapped as nullable and a
                    // miss returns null.
                    return deserializationStrategySerializerOf2 != null ? BuiltinSerializersKt.getNullable(deserializationStrategySerializerOf2) : null;
                case 9:
                    CompanionEntity companionEntity = (CompanionEntity) obj;
                    return companionEntity.id;
                case 10: {
                    JsonBuilder composerState = (JsonBuilder) obj;
                    // Makes the JSON configuration skip keys it does not recognize instead of
                    // failing on them.
                    composerState.setIgnoreUnknownKeys(true);
                    return unit;
                }
                case 11:
                    // A two-element list of transitions: an enter animation tweened over 220 ms
                    // and an exit over 180 ms.
                    return ListUtils2.listOf(UiUtils.enter(Animations.tween(220, 0, null, 6), 2), UiUtils.exit(Animations.tween(180, 0, null, 6), 2));
                case 12:
                    return ChatSettings.copy((ChatSettings) obj, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -16777217, 63);
                case 13:
                    // Differs from case 12 only in the first of the two trailing int arguments
                    // passed to copy.
                    return ChatSettings.copy((ChatSettings) obj, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -501, 63);
                case 14:
                    return ((ClickTargetHolder) obj).target;
                case 15: {
                    // Cases 15 and 16 ignore their input and return Unit.
                    Object markerValue = obj;
                    return unit;
                }
                case 16: {
                    androidx.compose.ui.graphics.drawscope.DrawScope drawContext = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                    return unit;
                }
                case 17: {
                    HttpResponse response = (HttpResponse) obj;
                    int code = response.code;
                    bh3 body = response.bodySource;
                    // A missing header leaves contentType null, and the text check below is then
                    // skipped.
                    String contentType = response.body.headers.get("Content-Type");
                    if (contentType == null) {
                        contentType = null;
                    }
                    if (!response.successful) {
                        // A failed status becomes an ApiException built from the code and body
                        // text, with its flag true only for 404 or 405.
                        throw new ApiException(ResumeTarget.errorMessage(code, body.string()), code == 404 || code == 405);
                    }
                    // A successful reply whose type starts with application/json or text/ is
                    // rejected, quoting its first 120 characters after a fixed Chinese prefix.
                    if (contentType != null && (TextOps.startsWith(contentType, "application/json", false) || TextOps.startsWith(contentType, "text/", false))) {
                        throw new ApiException("回来的不是声音：".concat(StringUtils.take(120, body.string())), true);
                    }
                    long contentLength = body.contentLength();
                    // Only a length that fits an int is read into one array; -1 also passes this
                    // test and is read.
                    if (contentLength <= 2147483647L) {
                        okio.BufferedSource source = body.source();
                        byte[] bytes;
                        try {
                            bytes = source.readByteArray();
                        } catch (Throwable readError) {
                            // If the read fails, the source is still closed and any close error is
                            // attached as suppressed so the read error is the one thrown.
                            if (source != null) {
                                try {
                                    source.close();
                                } catch (Throwable closeError) {
                                    Throwables.addSuppressed(readError, closeError);
                                }
                            }
                            throw readError;
                        }
                        source.close();
                        int length = bytes.length;
                        // A known length must equal the byte count read, e.g. a declared 5000 with
                        // 4800 bytes read throws IOException; -1 skips this check.
                        if (contentLength != -1L && contentLength != length) {
                            throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length
                                    + ") disagree");
                        }
                        return new AudioPayload(bytes, contentType);
                    }
                    // Lengths above the int range go to Errors.illegalState with the length in the
                    // message instead of being read.
                    Errors.illegalState(TextUtils2.prefixed(contentLength, "Cannot buffer entire body for content length: "));
                    return null;
                }
                case 18: {
                    HttpResponse response = (HttpResponse) obj;
                    // The body is read before the status check so a failure message can include
                    // it.
                    String text = response.bodySource.string();
                    if (!response.successful) {
                        throw new ApiException(ResumeTarget.errorMessage(response.code, text));
                    }
                    return text;
                }
                case 19: {
                    String text = (String) obj;
                    // Trims, strips one leading '>', and trims again, e.g. "  > hi " becomes "hi".
                    return StringUtils.trim(StringUtils.removePrefix(StringUtils.trim(text).toString(), ">")).toString();
                }
                case 20:
                    // Two lowercase hex digits; a negative byte prints its unsigned form, e.g. 10
                    // gives "0a" and -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(new Object[]{(byte) ((Byte) obj).byteValue()}, 1));
                case 21: {
                    JsonBuilder composerState = (JsonBuilder) obj;
                    composerState.setIgnoreUnknownKeys(true);
                    return unit;
                }
                case 22: {
                    NamedValueMap namedValueMap = (NamedValueMap) obj;
                    // Fills the audio settings: a 32000 sample rate, a 128000 bitrate, mp3 format
                    // and one channel; register takes the value before the key.
                    namedValueMap.register(JsonPrimitives.of(32000), "sample_rate");
                    namedValueMap.register(JsonPrimitives.of(128000), "bitrate");
                    JsonBuilders.put(namedValueMap, "format", "mp3");
                    namedValueMap.register(JsonPrimitives.of(1), "channel");
                    return unit;
                }
                case 23:
                    SqlConnection connection = (SqlConnection) obj;
                    RowCursor rowCursorQuery = connection.query("DELETE FROM stickers");
                    try {
                        // The cursor is stepped once, and the finally block closes it even if that
                        // step throws.
                        rowCursorQuery.moveToNext();
                    } finally {
                        rowCursorQuery.close();
                    }
                    return unit;
                case 24:
                    SqlConnection connection2 = (SqlConnection) obj;
                    // Rows come ordered by createdAt with id breaking ties; case 25 performs the
                    // same read.
                    RowCursor rowCursorQuery2 = connection2.query("SELECT * FROM stickers ORDER BY createdAt, id");
                    ArrayList arrayList2;
                    try {
                        // Column positions are looked up once by name, so the loop does not depend
                        // on the table's column order.
                        int iIndexOf = CursorColumns.indexOf(rowCursorQuery2, "id");
                        int iIndexOf2 = CursorColumns.indexOf(rowCursorQuery2, "name");
                        int iIndexOf3 = CursorColumns.indexOf(rowCursorQuery2, "description");
                        int iIndexOf4 = CursorColumns.indexOf(rowCursorQuery2, "file");
                        int iIndexOf5 = CursorColumns.indexOf(rowCursorQuery2, "width");
                        int iIndexOf6 = CursorColumns.indexOf(rowCursorQuery2, "height");
                        int iIndexOf7 = CursorColumns.indexOf(rowCursorQuery2, "animated");
                        int iIndexOf8 = CursorColumns.indexOf(rowCursorQuery2, "aliases");
                        int iIndexOf9 = CursorColumns.indexOf(rowCursorQuery2, "createdAt");
                        arrayList2 = new ArrayList();
                        while (rowCursorQuery2.moveToNext()) {
                            // width and height are narrowed from long to int, and animated is true
                            // for any nonzero stored value.
                            arrayList2.add(new Sticker(rowCursorQuery2.getLong(iIndexOf), rowCursorQuery2.getString(iIndexOf2), rowCursorQuery2.getString(iIndexOf3), rowCursorQuery2.getString(iIndexOf4), (int) rowCursorQuery2.getLong(iIndexOf5), (int) rowCursorQuery2.getLong(iIndexOf6), ((int) rowCursorQuery2.getLong(iIndexOf7)) != 0, rowCursorQuery2.getString(iIndexOf8), rowCursorQuery2.getLong(iIndexOf9)));
                        }
                    } finally {
                        rowCursorQuery2.close();
                    }
                    return arrayList2;
                case 25:
                    SqlConnection connection3 = (SqlConnection) obj;
                    RowCursor rowCursorQuery3 = connection3.query("SELECT * FROM stickers ORDER BY createdAt, id");
                    ArrayList arrayList3;
                    try {
                        int iIndexOf10 = CursorColumns.indexOf(rowCursorQuery3, "id");
                        int iIndexOf11 = CursorColumns.indexOf(rowCursorQuery3, "name");
                        int iIndexOf12 = CursorColumns.indexOf(rowCursorQuery3, "description");
                        int iIndexOf13 = CursorColumns.indexOf(rowCursorQuery3, "file");
                        int iIndexOf14 = CursorColumns.indexOf(rowCursorQuery3, "width");
                        int iIndexOf15 = CursorColumns.indexOf(rowCursorQuery3, "height");
                        int iIndexOf16 = CursorColumns.indexOf(rowCursorQuery3, "animated");
                        int iIndexOf17 = CursorColumns.indexOf(rowCursorQuery3, "aliases");
                        int iIndexOf18 = CursorColumns.indexOf(rowCursorQuery3, "createdAt");
                        arrayList3 = new ArrayList();
                        while (rowCursorQuery3.moveToNext()) {
                            arrayList3.add(new Sticker(rowCursorQuery3.getLong(iIndexOf10), rowCursorQuery3.getString(iIndexOf11), rowCursorQuery3.getString(iIndexOf12), rowCursorQuery3.getString(iIndexOf13), (int) rowCursorQuery3.getLong(iIndexOf14), (int) rowCursorQuery3.getLong(iIndexOf15), ((int) rowCursorQuery3.getLong(iIndexOf16)) != 0, rowCursorQuery3.getString(iIndexOf17), rowCursorQuery3.getLong(iIndexOf18)));
                        }
                    } finally {
                        rowCursorQuery3.close();
                    }
                    return arrayList3;
                case 26:
                    MatchResult matcherMatchResult = (MatchResult) obj;
                    // Trims capture group 1 and wraps it as a sticker placeholder, e.g. a group of
                    // " cat " gives "[表情包：cat]".
                    String strTrim = StringUtils.trim((String) matcherMatchResult.getGroupValues().get(1)).toString();
                    return ChangedBits.concat3("[表情包：", strTrim, "]");
                case 27: {
                    Sticker sticker = (Sticker) obj;
                    // Trims the description, turns newlines into spaces and keeps its first 30
                    // characters.
                    String summary = StringUtils.take(30, TextOps.replace(StringUtils.trim(sticker.description).toString(), '\n', ' '));
                    int length = summary.length();
                    String name = sticker.name;
                    // With a non-empty summary the result is name, a full-width colon, then the
                    // summary, e.g. "Cat：sleepy cat"; an empty summary leaves just the name.
                    return length != 0 ? name + "：" + summary : name;
                }
                case 28:
                    return new CounterValue(UiHelpers.pack(GlobalCounter.counter));
                default: {
                    Sticker sticker = (Sticker) obj;
                    // Builds the preset id by combining sticker.id with "preset-" through
                    // TextUtils2.prefixed.
                    return TextUtils2.prefixed(sticker.id, "preset-");
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public ValueMapper(ResumeTarget resumeTarget, int i) {
        this.kind = i;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
