/*
 * Turns the text of a JSON backup into import records. parseBackup checks the root object and its
 * header fields and returns the root; toMemoryFacts then walks the memory_facts list and builds
 * one ImportRecord per usable row, sorted by creation time. The small readers below pull typed
 * values out of JsonObjects and return null or an empty list rather than throwing, so a malformed
 * row or field falls back to defaults instead of stopping the import. parseBackup runs first, and
 * toMemoryFacts takes its result plus a zone for timestamps that carry no offset.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * 读备份：校验 app/版本，再把记忆条目（memory_facts）从 JSON 拆出来。
 * - 只认 phone_ai_assistant 导出的备份。
 * - 接受的最高格式版本：formatVersion <= 1。
 * 时间：OffsetDateTime(ISO-8601) 优先，其次 LocalDateTime。
 * 坏数据尽量兜底。
 */
public abstract class MemoryBackupReader {

    /**
     * The allowed categories; a row whose category is outside this set is imported as profile.
     */
    public static final Set CATEGORIES = ArrayUtils.setOf(new String[]{"profile", "interest", "recent", "rapport"});
    public static final List CATEGORY_LIST = ContextRunner.listOf(new String[]{"profile", "interest", "recent", "rapport"});

    /**
     * Throws BackupFormatException with a user-facing message for each way the header can fail,
     * and on success returns the same root object for toMemoryFacts.
     */
    public static JsonObject parseBackup(String text) throws BackupFormatException {
        Object tryResult;
        // Any Throwable from the parser becomes a Failure and then null, not only syntax errors.
        // Unparseable text and a top-level array or primitive therefore reach the same "not a JSON
        // backup" error.
        try {
            tryResult = Json.parser.parseToJsonElement(text);
        } catch (Throwable e) {
            tryResult = new Failure(e);
        }
        if (tryResult instanceof Failure) {
            tryResult = null;
        }
        JsonObject root = tryResult instanceof JsonObject ? (JsonObject) tryResult : null;
        if (root == null) {
            throw new BackupFormatException("读不出来：这不是一个 JSON 备份文件");
        }
        // getStringField only returns string primitives, so an app field holding a number, an
        // object or nothing fails this check just like a wrong name.
        String app = getStringField(root, "app");
        if (!ComposeUtils.areEqual(app, "phone_ai_assistant")) {
            throw new BackupFormatException("认不出这个文件：现在只认 phone_ai_assistant 导出的备份（日记备份-….json）");
        }
        Object verField = root.get("formatVersion");
        if (!(verField instanceof JsonPrimitive)) {
            verField = null;
        }
        JsonPrimitive verEl = (JsonPrimitive) verField;
        // A formatVersion that is missing, is not a primitive, or that asInt maps to null is
        // rejected, and the message then shows "null". Versions 0 and 1 pass; 2 is rejected as
        // newer.
        Integer ver = verEl != null ? JsonPrimitives.asInt(verEl) : null;
        if (ver == null || ver.intValue() > 1) {
            throw new BackupFormatException("这份备份的格式（版本 " + ver + "）比这里认得的新");
        }
        return root;
    }

    /**
     * Rows are read through listValue, so memory_facts must be an object whose value is an array
     * or a JSON string holding one; any other shape yields no records.
     */
    public static List toMemoryFacts(JsonObject root, ZoneId zone) {
        Iterable rows = listValue(root, "memory_facts");
        ArrayList built = new ArrayList();
        Iterator _iter = rows.iterator();
        while (true) {
            // res is reset on every pass. It stays null for any skipped row: non-object rows, rows
            // whose category is self, and rows with neither a name nor a summary.
            ImportRecord res = null;
            if (!_iter.hasNext()) {
                break;
            }
            Object row = _iter.next();
            JsonObject obj = row instanceof JsonObject ? (JsonObject) row : null;
            if (obj != null) {
                String rawCat = getStringField(obj, "category");
                if (!ComposeUtils.areEqual(rawCat, "self")) {
                    // An absent or unknown category falls back to profile. For example, category
                    // "work" becomes profile, while "interest" is kept.
                    String cat = rawCat != null ? (CATEGORIES.contains(rawCat) ? rawCat : null) : null;
                    if (cat == null) {
                        cat = "profile";
                    }
                    String rawName = getStringField(obj, "name");
                    String name = rawName != null ? StringUtils.trim(rawName).toString() : null;
                    if (name == null) {
                        name = "";
                    }
                    // A name equal to the placeholder 未命名 counts as no name, so the title is later
                    // taken from the summary.
                    if (name.equals("未命名")) {
                        name = null;
                    }
                    if (name == null) {
                        name = "";
                    }
                    String rawSummary = getStringField(obj, "summary");
                    // The text comes from content when summary is absent or not a string; summary
                    // wins when both are strings.
                    if (rawSummary == null) {
                        rawSummary = getStringField(obj, "content");
                    }
                    String summary = rawSummary != null ? StringUtils.trim(rawSummary).toString() : null;
                    if (summary == null) {
                        summary = "";
                    }
                    // A row with name " " and summary "" trims to two empty strings and is
                    // skipped.
                    if (name.length() != 0 || summary.length() != 0) {
                        Long parsedCreated = parseTimestamp(getStringField(obj, "createdAt"), zone);
                        // A missing or unparseable createdAt becomes 0, which puts the row first
                        // after sorting. A missing updatedAt copies the creation time.
                        long tCreated = parsedCreated != null ? parsedCreated.longValue() : 0L;
                        Long parsedUpdated = parseTimestamp(getStringField(obj, "updatedAt"), zone);
                        long tUpdated = parsedUpdated != null ? parsedUpdated.longValue() : tCreated;
                        Object detailsValue = obj.get("details");
                        JsonArray detailsArray = (JsonArray) (detailsValue instanceof JsonArray ? detailsValue : null);
                        List details;
                        // With a details array, each non-null primitive's content is kept after
                        // trimming, so numbers and booleans become strings; nested arrays and
                        // objects are dropped. Without an array, a single why string becomes the
                        // only detail.
                        if (detailsArray != null) {
                            ArrayList collected = new ArrayList();
                            details = collected;
                            Iterator _elems = detailsArray.iterator();
                            while (_elems.hasNext()) {
                                Object elem = _elems.next();
                                JsonPrimitive prim = elem instanceof JsonPrimitive ? (JsonPrimitive) elem : null;
                                String text = prim != null ? (prim instanceof JsonNull ? null : prim.getContent()) : null;
                                if (text != null) {
                                    collected.add(StringUtils.trim(text).toString());
                                }
                            }
                        } else {
                            String why = getStringField(obj, "why");
                            details = CollectionHelpers.listOfNotNull(why != null ? StringUtils.trim(why).toString() : null);
                        }
                        // With no name, the title comes from StringUtils.truncate applied with 12
                        // to the summary. With no summary, the body repeats the name, so neither
                        // is empty when the other is set.
                        String title = name.length() == 0 ? StringUtils.truncate(12, summary) : name;
                        String body = summary.length() == 0 ? name : summary;
                        // Details that trimmed to empty strings are removed here, on both the
                        // array path and the why path.
                        ArrayList nonBlank = new ArrayList();
                        Iterator _parts = details.iterator();
                        while (_parts.hasNext()) {
                            Object part = _parts.next();
                            String partStr = (String) part;
                            if (partStr.length() > 0) {
                                nonBlank.add(part);
                            }
                        }
                        Object pinnedValue = obj.get("pinned");
                        JsonPrimitive pinnedPrim = pinnedValue instanceof JsonPrimitive ? (JsonPrimitive) pinnedValue : null;
                        // Starts from res, which is null at this point, so a missing or
                        // non-primitive pinned field yields false.
                        Object pinnedBool = res;
                        if (pinnedPrim != null) {
                            // The content string is used, so a quoted "true" is handled the same
                            // as a bare true. pinned is set only when getBooleanOrNull returns
                            // Boolean.TRUE.
                            pinnedBool = JsonBooleans.getBooleanOrNull(pinnedPrim.getContent());
                        }
                        boolean pinned = ComposeUtils.areEqual(pinnedBool, Boolean.TRUE);
                        res = new ImportRecord(cat, title, body, nonBlank, pinned, tCreated, tUpdated);
                    }
                }
            }
            if (res != null) {
                built.add(res);
            }
        }
        // Oldest first, so a later fact about the same thing is stored after the earlier one.
        return CollectionUtilsKt.sortedWith(built, java.util.Comparator.comparingLong(record -> ((ImportRecord) record).createdAt));
    }

    /**
     * Reads a wrapped list. obj[key] must be an object whose value entry is either an array,
     * returned as is, or a string that itself parses to a JSON array. Every other shape, including
     * a parse failure or JsonNull, gives an empty list.
     */
    public static List listValue(JsonObject obj, String key) {
        Object field = obj.get(key);
        JsonObject holder = field instanceof JsonObject ? (JsonObject) field : null;
        Object wrapped = holder != null ? holder.get("value") : null;
        if (wrapped instanceof JsonArray) {
            return (List) wrapped;
        }
        if (wrapped instanceof JsonPrimitive) {
            JsonPrimitive prim = (JsonPrimitive) wrapped;
            String raw = prim instanceof JsonNull ? null : prim.getContent();
            JsonArray parsed = null;
            if (raw != null) {
                Object tryResult;
                try {
                    JsonElement element = Json.parser.parseToJsonElement(raw);
                    tryResult = element instanceof JsonArray ? (JsonArray) element : null;
                } catch (Throwable e) {
                    tryResult = new Failure(e);
                }
                parsed = (JsonArray) (tryResult instanceof Failure ? null : tryResult);
            }
            if (parsed != null) {
                return parsed;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Same value wrapper as listValue, but for a single primitive. It returns the content of
     * strings, numbers and booleans alike, and null for JsonNull, a missing key or a non-primitive
     * value.
     */
    public static String stringValue(JsonObject obj, String key) {
        Object field = obj.get(key);
        JsonObject holder = field instanceof JsonObject ? (JsonObject) field : null;
        Object wrapped = holder != null ? holder.get("value") : null;
        JsonPrimitive prim = wrapped instanceof JsonPrimitive ? (JsonPrimitive) wrapped : null;
        if (prim != null) {
            if (prim instanceof JsonNull) {
                return null;
            }
            return prim.getContent();
        }
        return null;
    }

    /**
     * Reads a direct, unwrapped field and returns it only if it is a string primitive. A number
     * such as 5, or a boolean, gives null, which callers treat as absent.
     */
    public static String getStringField(JsonObject obj, String key) {
        Object field = obj.get(key);
        JsonPrimitive prim = field instanceof JsonPrimitive ? (JsonPrimitive) field : null;
        if (prim != null) {
            JsonPrimitive guarded = prim.isString() ? prim : null;
            if (guarded != null) {
                return guarded.getContent();
            }
        }
        return null;
    }

    /**
     * Returns epoch milliseconds or null. Text with an explicit offset is converted directly and
     * ignores zone. Text with no offset is read as a local date-time and placed in zone. Null,
     * blank text, or text that fails both parsers returns null.
     */
    public static Long parseTimestamp(String raw, ZoneId zone) {
        if (raw == null || StringUtils.isBlank(raw)) {
            return null;
        }
        Object noFilter;
        // Failures of the offset parser are caught so that the local form can be tried next.
        try {
            noFilter = OffsetDateTime.parse(raw).toInstant().toEpochMilli();
        } catch (Throwable e) {
            noFilter = new Failure(e);
        }
        Long epoch = (Long) (noFilter instanceof Failure ? null : noFilter);
        if (epoch != null) {
            return epoch;
        }
        Object localParsed;
        try {
            localParsed = LocalDateTime.parse(raw).atZone(zone).toInstant().toEpochMilli();
        } catch (Throwable e) {
            localParsed = new Failure(e);
        }
        Long localLong = (Long) (localParsed instanceof Failure ? null : localParsed);
        return localLong;
    }
}
