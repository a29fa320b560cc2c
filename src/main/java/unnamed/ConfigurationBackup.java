/*
 * Holds a serializable snapshot of settings: a format tag, a version, stored preference values and
 * secret strings. filterForRestore adjusts a copy of the preferences to what exists locally. It
 * keeps the current companion only if it is among the restored ids, drops a conversation the
 * chosen companion does not own, drops image and font entries that are not plain, existing file
 * names, and re-encodes the font list. restore accepts one format tag at version 1 and hands the
 * preferences and secrets to Sentinels. The serializer constructor refuses input missing any of
 * the four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

@Serializable
public final class ConfigurationBackup {
    public final String format;
    public final int version;
    public final Map<String, StoredValue> preferences;
    public final Map<String, String> secrets;
    /**
     * One slot per field in declaration order: format and version have null, and preferences and
     * secrets get values built by UiHelpers2.createStrategy with LazyMode.PUBLICATION.
     */
    public static final LazyValue[] $childSerializers = new LazyValue[]{null, null, UiHelpers2.createStrategy(LazyMode.PUBLICATION, new LocalProviderDefaults(13)), UiHelpers2.createStrategy(LazyMode.PUBLICATION, new LocalProviderDefaults(14))};
    /** The same serializers, as ConfigurationBackupSerializer reads them. */
    public static final LazyValue[] SERIALIZERS = $childSerializers;
    public static final SerializerHolder3 Companion = new SerializerHolder3();

    /**
     * Returns a new, adjusted map of preferences. sourceIds must not be empty.
     * conversationOwnerById maps conversation ids to companion ids. companionAvatarExists is asked
     * whether a file name exists, for both the image entries and the font files. When
     * preserveLocalNotificationPermission is set, notifications_asked is forced to false.
     */
    public final LinkedHashMap filterForRestore(ArrayList sourceIds, LinkedHashMap conversationOwnerById, StringPredicate companionAvatarExists, boolean preserveLocalNotificationPermission) throws FontException {
        String currentFontId = null;
        // An empty list has no first id to fall back on, so the requirement fails.
        if (sourceIds.isEmpty()) {
            Errors.throwRequirement("Failed requirement.");
            return null;
        }
        Map map = this.preferences;
        // Every edit goes to this copy, so this.preferences itself is never modified.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(map);

        // keep the stored companion only if it is part of this restore
        StoredValue storedValue = (StoredValue)map.get("current_companion");
        JsonElement element;
        Long storedCompanionId;
        // A missing entry, a null element or content that is not a long all leave
        // storedCompanionId null.
        if (storedValue != null && (element = storedValue.element) != null) {
            storedCompanionId = JsonPrimitives.longOrNull(JsonPrimitives.primitive(element));
        } else {
            storedCompanionId = null;
        }
        long companionId;
        // The stored companion wins only if it is among sourceIds, otherwise the first id is used;
        // e.g. stored 7 with ids [3, 7] keeps 7, and with ids [3, 5] picks 3.
        if (storedCompanionId != null && sourceIds.contains(storedCompanionId.longValue())) {
            companionId = storedCompanionId;
        } else {
            companionId = ((Number)CollectionUtilsKt.first(sourceIds)).longValue();
        }
        // The companion entry is always rewritten as a long, even when the backup had none.
        linkedHashMap2.put("current_companion", new StoredValue(JsonPrimitives.ofLong(companionId), "long"));

        // the current conversation must belong to the chosen companion
        StoredValue storedValue2 = (StoredValue)map.get("current_conversation");
        JsonElement element2;
        String conversationContent;
        Long conversationId;
        // The conversation id is stored as text and parsed into a long; a null at any step leaves
        // conversationId null.
        if (storedValue2 != null && (element2 = storedValue2.element) != null && (conversationContent = JsonElementKt.getContentOrNull(JsonPrimitives.primitive(element2))) != null) {
            conversationId = StringPrefix.toLongOrNull(conversationContent);
        } else {
            conversationId = null;
        }
        Long ownerId;
        // The conversation is dropped when its id is unknown or unparsable, or when its owner is
        // not the chosen companion; e.g. conversation 12 owned by 3 survives only when companionId
        // is 3.
        if (conversationId == null || (ownerId = (Long)conversationOwnerById.get(conversationId)) == null || ownerId.longValue() != companionId) {
            linkedHashMap2.remove("current_conversation");
        }

        // image entries must be plain, existing file names
        Iterator iterator = ContextRunner.listOf(new String[]{"wallpaper", "user_avatar", "ai_avatar"}).iterator();
        while (iterator.hasNext()) {
            String key = (String)iterator.next();
            StoredValue storedValue3 = (StoredValue)linkedHashMap2.get(key);
            if (storedValue3 != null) {
                JsonElement element3 = storedValue3.element;
                if (element3 != null) {
                    String content = JsonElementKt.getContentOrNull(JsonPrimitives.primitive(element3));
                    // Null content is kept. Otherwise the entry stays only if it is non-blank, has
                    // no slash or backslash, does not start with a dot and is reported as
                    // existing. So "a.png" that exists stays, while "../a.png" or "dir/a.png" is
                    // removed.
                    if (content == null || !StringUtils.isBlank(content) && !StringUtils.containsChar(content, '/') && !StringUtils.containsChar(content, '\\') && !StringPrefix.startsWith(content, ".", false) && companionAvatarExists.invoke(content)) {
                        continue;
                    }
                    linkedHashMap2.remove(key);
                }
            }
        }
        // This runs before the font step, so the forced value is in both maps this method can
        // return.
        if (preserveLocalNotificationPermission) {
            linkedHashMap2.put("notifications_asked", new StoredValue(JsonElementKt.JsonPrimitive(Boolean.FALSE), "boolean"));
        }
        // With neither font key present there is no font work, and this copy is the result.
        if (!linkedHashMap2.containsKey("display_fonts") && !linkedHashMap2.containsKey("display_font")) {
            return linkedHashMap2;
        }
        Iterable storedFonts;
        // If the font list can't be parsed, the restore stops with an error instead of dropping
        // the list; a missing display_fonts entry passes null to DisplayFontCodec.parse.
        try {
            StoredValue storedValue4 = (StoredValue)linkedHashMap2.get("display_fonts");
            JsonElement element4;
            String fontsContent;
            if (storedValue4 != null && (element4 = storedValue4.element) != null) {
                fontsContent = JsonElementKt.getContentOrNull(JsonPrimitives.primitive(element4));
            } else {
                fontsContent = null;
            }
            storedFonts = DisplayFontCodec.parse(fontsContent);
        } catch (Exception exception) {
            SerializationErrors.fail("备份里的字体列表无效，没有恢复");
            return null;
        }
        // Only fonts whose file is reported as existing are kept, in their original order.
        ArrayList allowedFonts = new ArrayList();
        for (Object font : storedFonts) {
            if (companionAvatarExists.invoke(((DisplayFont)font).file)) {
                allowedFonts.add(font);
            }
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(linkedHashMap2);
        // The filtered list is validated and written back as a JSON string, replacing the old
        // display_fonts; an empty list still writes an entry.
        DisplayFontCodec.validate(allowedFonts);
        kotlinx.serialization.json.Json json = DisplayFontCodec.json;
        kotlinx.serialization.KSerializer serializer = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer((kotlinx.serialization.KSerializer) DisplayFontSerializer.INSTANCE);
        linkedHashMap3.put("display_fonts", new StoredValue(JsonPrimitives.ofString(json.encodeToString(serializer, allowedFonts)), "string"));

        // drop the selected font if it is no longer available
        StoredValue storedValue5 = (StoredValue)linkedHashMap3.get("display_font");
        if (storedValue5 != null) {
            JsonElement element5 = storedValue5.element;
            if (element5 != null) {
                currentFontId = JsonElementKt.getContentOrNull(JsonPrimitives.primitive(element5));
            }
        }
        if (currentFontId != null) {
            for (int i = 0; i < allowedFonts.size(); i++) {
                if (ComposeUtils.areEqual(((DisplayFont)allowedFonts.get(i)).file, currentFontId)) {
                    return linkedHashMap3;
                }
            }
            linkedHashMap3.remove("display_font");
        }
        return linkedHashMap3;
    }

    /**
     * Only the expected format tag at version 1 is applied, preferences first (with appFilesDir)
     * and then secrets; any other tag or version fails with an unsupported-version error before
     * anything is restored.
     */
    public final void restore(Map appFilesDir) {
        if (ComposeUtils.areEqual(this.format, "huaimin-configuration") && this.version == 1) {
            Sentinels.restorePreferences(this.preferences, appFilesDir);
            Sentinels.restoreSecrets(this.secrets);
            return;
        }
        SerializationErrors.fail("备份配置版本不支持，请先更新软件");
    }

    public ConfigurationBackup(String format, int version, Map<String, StoredValue> preferences, Map<String, String> secrets) {
        super();
        this.format = format;
        this.version = version;
        this.preferences = preferences;
        this.secrets = secrets;
    }

    @Override
    public final String toString() {
        return "ConfigurationBackup(format=" + this.format + ", version=" + this.version + ", preferences=" + this.preferences + ", secrets=" + this.secrets + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiply-by-31 scheme, over the same
        // fields equals compares.
        int n = this.format.hashCode();
        n = n * 31 + this.version;
        n = n * 31 + this.preferences.hashCode();
        n = n * 31 + this.secrets.hashCode();
        return n;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigurationBackup)) return false;
        ConfigurationBackup backup = (ConfigurationBackup)other;
        if (!ComposeUtils.areEqual(this.format, backup.format)) return false;
        if (this.version != backup.version) return false;
        if (!ComposeUtils.areEqual(this.preferences, backup.preferences)) return false;
        return ComposeUtils.areEqual(this.secrets, backup.secrets);
    }

    // used by the generated serializer; all four fields are required
    public ConfigurationBackup(int seen1, String format, int version, Map preferences, Map secrets) {
        super();
        // seen1 carries one bit per field in declaration order, and the low four bits must all be
        // set (0xF = 15); e.g. 0b0111 lacks secrets and goes to missingFields.
        if (15 != (seen1 & 0xF)) {
            ComposerSetter.missingFields(seen1, 15, ConfigurationBackupSerializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException; this is reached only if missingFields
            // returns.
            throw null;
        }
        this.format = format;
        this.version = version;
        this.preferences = preferences;
        this.secrets = secrets;
    }
}
