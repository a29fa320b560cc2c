package unnamed;

import kotlin.Result.Failure;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One function object whose behaviour is picked by kind. Each case casts arg to its own type, so a
 * kind paired with the wrong argument fails with ClassCastException, and getClass() calls make a
 * null argument fail with NullPointerException.
 */
public final class ToolDispatcher implements yd1 {

    public final int kind;

    /**
     * The client is not kept. This constructor always selects case 15.
     */
    public ToolDispatcher(TranscriptionClient client) {
        this.kind = 15;
    }

    public ToolDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(final Object arg) {
        try {
            switch (kind) {
            case 0: {
                final Step step = (Step) arg;
                step.getClass();
                Steps.setDescription(step, "添加待办");
                return gk4.a;
            }
            case 1: {
                ComposerState state = (ComposerState) arg;
                state.getClass();
                state.finished = true;
                return gk4.a;
            }
            case 2: {
                DiaryRow d = (DiaryRow) arg;
                d.getClass();
                StringBuilder title = new StringBuilder();
                title.append("#");
                title.append(d.id);
                title.append("（");
                // The content is capped at 30 by StringUtils.truncate and wrapped in full-width
                // brackets after "#id".
                title.append(StringUtils.truncate(30, d.content));
                title.append("）");
                return title.toString();
            }
            case 3: {
                final GalleryPicture picture = (GalleryPicture) arg;
                picture.getClass();
                final MediaImage photo = picture.photo;
                StringBuilder title = new StringBuilder();
                title.append("ID=");
                title.append(photo.id);
                title.append("，文件名=");
                title.append(photo.fileName);
                title.append("，相册=");
                title.append(photo.album);
                return title.toString();
            }
            case 4: {
                final kotlin.Pair option = (kotlin.Pair) arg;
                option.getClass();
                // option.first must be a Number. A fractional value is truncated.
                return String.valueOf(((Number) option.getFirst()).intValue());
            }
            case 5: {
                ComposerState state = (ComposerState) arg;
                state.getClass();
                state.finished = true;
                return gk4.a;
            }
            case 6: {
                ComposerState state = (ComposerState) arg;
                state.getClass();
                state.pinned = true;
                return gk4.a;
            }
            case 7: {
                SchemaBuilder properties = (SchemaBuilder) arg;
                properties.getClass();
                SchemaBuilder action = new SchemaBuilder();
                JsonFields.putString(action, "type", "string");
                // The enum values come from case 11, in the order open, remember, update, forget.
                JsonFields.putArray(action, "enum", new ToolDispatcher(11));
                JsonFields.putString(action, "description", "要做哪件事");
                // The property key is the second argument, and the finished builder is the first.
                properties.register(action.newBuilder(), "action");
                SchemaBuilder id = new SchemaBuilder();
                JsonFields.putString(id, "type", "integer");
                JsonFields.putString(id, "description", "open / update / forget 要：那条前面方括号里的编号，比如 12");
                properties.register(id.newBuilder(), "id");
                // Case 8 builds this from MemoryKinds.all through cases 12 and 13, so the allowed
                // ids and the listed descriptions come from one source.
                JsonFields.putObject(properties, "category", new ToolDispatcher(8));
                SchemaBuilder name = new SchemaBuilder();
                JsonFields.putString(name, "type", "string");
                JsonFields.putString(name, "description", "话题名，短，像个标题：「怎么称呼」「读书口味」。remember 要；update 不改名就别给。");
                properties.register(name.newBuilder(), "name");
                SchemaBuilder summary = new SchemaBuilder();
                JsonFields.putString(summary, "type", "string");
                JsonFields.putString(summary, "description", "一行，说清这条讲什么，不是内容本身。它会一直在你上下文里，也是你以后判断要不要打开这条的唯一依据。remember 要；update 不改就别给。");
                properties.register(summary.newBuilder(), "summary");
                SchemaBuilder details = new SchemaBuilder();
                JsonFields.putString(details, "type", "array");
                JsonFields.putObject(details, "items", new ToolDispatcher(9));
                JsonFields.putString(details, "description", "remember 用：具体内容，一条一件事。写具体的，不写性格判断；尽量带上从哪儿知道的（「对方自己说的」）。");
                properties.register(details.newBuilder(), "details");
                SchemaBuilder addDetail = new SchemaBuilder();
                JsonFields.putString(addDetail, "type", "string");
                JsonFields.putString(addDetail, "description", "update 用：追加一条细节。最常用，不动已有的。");
                properties.register(addDetail.newBuilder(), "add_detail");
                SchemaBuilder setDetails = new SchemaBuilder();
                JsonFields.putString(setDetails, "type", "array");
                JsonFields.putObject(setDetails, "items", new ToolDispatcher(10));
                JsonFields.putString(setDetails, "description", "update 用：整体替换所有细节。要删掉或改写某条细节时才用；先 open 读出来，把要留的一起写回去。");
                properties.register(setDetails.newBuilder(), "set_details");
                return gk4.a;
            }
            case 8: {
                SchemaBuilder category = (SchemaBuilder) arg;
                category.getClass();
                JsonFields.putString(category, "type", "string");
                JsonFields.putArray(category, "enum", new ToolDispatcher(12));
                // Each kind is rendered by case 13 as "id：description", one per line.
                final String typeLabels = CollectionUtilsKt.join(MemoryKinds.all, "\n", null, null, new ToolDispatcher(13), 30);
                JsonFields.putString(category, "description", "remember 要；update 只在换分类时给。\n".concat(typeLabels));
                return gk4.a;
            }
            case 9: {
                SchemaBuilder items = (SchemaBuilder) arg;
                items.getClass();
                JsonFields.putString(items, "type", "string");
                return gk4.a;
            }
            case 10: {
                SchemaBuilder items = (SchemaBuilder) arg;
                items.getClass();
                JsonFields.putString(items, "type", "string");
                return gk4.a;
            }
            case 11: {
                TagCollector collector = (TagCollector) arg;
                collector.getClass();
                List actions = la0.C(new String[] { "open", "remember", "update", "forget" });
                final Iterator iterator = actions.iterator();
                while (iterator.hasNext()) {
                    kotlinx.serialization.json.JsonPrimitive element = JsonPrimitives.of((String) iterator.next());
                    element.getClass();
                    collector.items.add(element);
                }
                return gk4.a;
            }
            case 12: {
                TagCollector collector = (TagCollector) arg;
                collector.getClass();
                final Iterator iterator = MemoryKinds.all.iterator();
                while (iterator.hasNext()) {
                    kotlinx.serialization.json.JsonPrimitive element = JsonPrimitives.of(((KindInfo) iterator.next()).key);
                    element.getClass();
                    collector.items.add(element);
                }
                return gk4.a;
            }
            case 13: {
                final KindInfo kindInfo = (KindInfo) arg;
                return kindInfo.key + "：" + kindInfo.help;
            }
            case 14: {
                RowCursor cursor = (RowCursor) arg;
                cursor.getClass();
                return cursor.step();
            }
            case 15: {
                final okhttp3.Response response = (okhttp3.Response) arg;
                response.getClass();
                final int code = response.code();
                // The body is read once, before the branch, so the error text and the parse both
                // use the same string.
                final String raw = response.body().string();
                if (!response.isSuccessful()) {
                    String str;
                    // 401 and 403 share one message. Other codes in 500–599 get the server-side
                    // prefix: 503 does, 418 gets the generic one.
                    if (code != 401 && code != 403) {
                        if (code == 429) {
                            str = "请求太频繁，或者额度用完了";
                        }
                        else if (code == 402) {
                            str = "账户余额不足";
                        }
                        else if (code == 404) {
                            str = "地址或模型名不对（404）";
                        }
                        else {
                            final String s = (code < 500 || code >= 600) ? "请求失败（" : "服务那边出错了（";
                            str = TextUtils2.concatIntStrings(code, s, "）");
                        }
                    }
                    else {
                        str = "Key 不对，或者已经失效了";
                    }
                    // The body is cut to 160 and added on a second line only when something is
                    // left. An empty body leaves just the status text.
                    final String formatTrimmed = TextUtils2.formatTrimmed(160, raw);
                    String message;
                    if (formatTrimmed.length() != 0) {
                        message = ChangedBits.concat(str, "\n", formatTrimmed);
                    }
                    else {
                        message = str;
                    }
                    // Only 404 and 405 pass true for the third argument. Every other failing code
                    // passes false.
                    throw new ChatApiException(message, code, code == 404 || code == 405, false, null, 24);
                }
                Object parsed;
                try {
                    // A parse error or a non-object root, which fails the rw1 cast, ends as
                    // FailureResult. A missing, non-primitive or JSON-null "text" ends as null.
                    // Both lead to the exception below, which quotes the first 80 characters of
                    // the body.
                    final kotlinx.serialization.json.JsonElement element = TranscriptionParser.json.c(raw);
                    element.getClass();
                    final Object textField = ((kotlinx.serialization.json.JsonObject) element).get("text");
                    final kotlinx.serialization.json.JsonPrimitive primitive = textField instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) textField : null;
                    Object content = null;
                    if (primitive != null) {
                        final kotlinx.serialization.descriptors.SerialDescriptor descriptor = JsonPrimitives.literalDescriptor;
                        if (!(primitive instanceof kotlinx.serialization.json.JsonNull)) {
                            content = primitive.getContent();
                        }
                    }
                    parsed = content;
                }
                catch (final Throwable t) {
                    parsed = new Failure(t);
                }
                final String text = (String) (parsed instanceof Failure ? null : parsed);
                if (text == null) {
                    throw new ChatApiException("服务回的不是转写结果：" + StringUtils.truncate(80, raw), null, true, false, null, 26);
                }
                return text;
            }
            case 16: {
                StateHolder2 holder2 = (StateHolder2) arg;
                // Duration is sampled before and after the observer runs, so the seek is only
                // touched when the duration actually changed.
                long previousDuration = holder2.totalDuration;
                androidx.compose.runtime.snapshots.SnapshotStateObserver observer = holder2.observer;
                if (observer != null) {
                    observer.observeReads(holder2, ListUtils2.onChanged, holder2.readBlock);
                }
                long newDuration = holder2.totalDuration;
                if (previousDuration != newDuration) {
                    SeekAnimation seek = holder2.seek;
                    if (seek != null) {
                        // A seek already past the new end is reset instead of stretched.
                        if (seek.playTime > newDuration) {
                            holder2.resetSeek();
                        }
                        else {
                            seek.duration = newDuration;
                            if (seek.spec == null) {
                                // Remaining fraction times total: start 0.25 with a total of 8000
                                // gives 6000.
                                seek.specDuration = PlayerUiUtils.roundDoubleToLong((1.0 - (double) seek.start.get(0)) * (double) holder2.totalDuration);
                            }
                        }
                    }
                    else if (newDuration != 0L) {
                        holder2.startSeek();
                    }
                }
                return gk4.a;
            }
            case 17: {
                RowCursor cursor = (RowCursor) arg;
                cursor.getClass();
                java.util.Set ids = kotlin.collections.SetsKt.createSetBuilder();
                while (cursor.step()) {
                    // Only column 0 is read, and values outside int range wrap on the cast.
                    ids.add((int) cursor.getLong(0));
                }
                return kotlin.collections.SetsKt.build(ids);
            }
            case 18: {
                final byte byteValue = ((Byte) arg).byteValue();
                // %x prints a negative byte as unsigned, so (byte) -1 gives "ff" and 10 gives
                // "0a".
                return String.format("%02x", Arrays.copyOf(new Object[] { byteValue }, 1));
            }
            case 19: {
                final byte byteValue = ((Byte) arg).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[] { byteValue }, 1));
            }
            case 20: {
                final String line = (String) arg;
                line.getClass();
                return "• ".concat(line);
            }
            case 21: {
                final String line = (String) arg;
                line.getClass();
                return "• ".concat(line);
            }
            case 22: {
                return gk4.a;
            }
            case 23: {
                return new Vector1(((Float) arg).floatValue());
            }
            case 24: {
                return new Vector1((float) ((Integer) arg).intValue());
            }
            case 25: {
                final float value = ((Vector1) arg).value;
                // The cast truncates toward zero, so -2.7 gives -2, and NaN gives 0.
                return (int) value;
            }
            case 26: {
                return new Vector1(((uw0) arg).f);
            }
            case 27: {
                final float value = ((Vector1) arg).value;
                return new uw0(value);
            }
            case 28: {
                // High 32 bits hold x, low 32 bits hold y.
                final int i = (int) (((PackedPoint) arg).packed >> 32);
                final float intBitsToFloat = Float.intBitsToFloat(i);
                final int i2 = (int) (((PackedPoint) arg).packed & 0xFFFFFFFFL);
                final float intBitsToFloat2 = Float.intBitsToFloat(i2);
                return new Vector2(intBitsToFloat, intBitsToFloat2);
            }
            default: {
                final float x = ((Vector2) arg).x;
                final int floatToRawIntBits = Float.floatToRawIntBits(x);
                final long packed = ((long) floatToRawIntBits << 32);
                final float y = ((Vector2) arg).y;
                final int floatToRawIntBits2 = Float.floatToRawIntBits(y);
                // The mask keeps y's sign extension out of x's half. Take y = -1.0f, bits
                // 0xBF800000: without the mask the top 32 bits would all become 1.
                final long combined = packed | ((long) floatToRawIntBits2 & 0xFFFFFFFFL);
                return new PackedPoint(combined);
            }
            }
        }
        catch (final Throwable t) {
            // Every Throwable, checked ones included, leaves unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // This always throws. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)", and it is never produced.
        throw (T) t;
    }
}
