/*
 * Reads and writes tab settings. parseEnabledTabs turns a stored string into the set of enabled
 * ReminderKind tabs. decodeTabStates and encodeTabStates convert between JSON object text and a
 * map from SettingKey to SettingValue. getSettingsStore returns the preference store named
 * "settings" for the application.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import com.ixlavio.cleos.CleosApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TabSettings {
    /**
     * Property reference passed as the key when getSettingsStore reads the data store delegate.
     */
    public static final PropertyRef[] settingsStoreProperty = {new PropertyAccessor(TabSettings.class, "settingsStore", "getSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final DataStoreDelegate settingsDataStoreKey = new DataStoreDelegate("settings");
    public static final TimedSelector tabStatesLazy = ComposeFactory.a(new ValueMapper(10));
    /**
     * Used only by the plain comma-list format, where these three tabs count as enabled only if
     * the list names them.
     */
    public static final Set defaultEnabledTabs = ArrayUtils.toSet(new ReminderKind[]{ReminderKind.Todos, ReminderKind.Diary, ReminderKind.Weather});

    public static final Set parseEnabledTabs(String str) {
        // Tabs enabled when nothing says otherwise. Diary is not among them, so Diary is enabled
        // only when the input turns it on.
        Set allTabs = ArrayUtils.toSet(new ReminderKind[]{ReminderKind.Messages, ReminderKind.Todos, ReminderKind.AiDiary, ReminderKind.Secrets, ReminderKind.Avatar, ReminderKind.Weather, ReminderKind.Letters, ReminderKind.Memory, ReminderKind.Alarm, ReminderKind.Stickers, ReminderKind.Pat, ReminderKind.Apps});
        if (!StringUtils.contains(str, ':')) {
            Iterable parts = StringUtils.split(str, new char[]{','});
            ArrayList arrayList = new ArrayList();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                ReminderKind tabByName = findTabByName((String) it.next());
                if (tabByName != null) {
                    arrayList.add(tabByName);
                }
            }
            return SetUtilsKt.union(CollectionUtilsKt.toSet(arrayList), SetUtilsKt.subtract(allTabs, defaultEnabledTabs));
        }
        // With colons, each entry has the form Name:value. An entry that does not split into
        // exactly two parts, or that names no tab, is dropped; only a trimmed value equal to "on"
        // enables a tab.
        Iterable entries = StringUtils.split(str, new char[]{','});
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            List pair = StringUtils.split((String) it2.next(), new char[]{':'});
            kotlin.Pair replyModeOption = null;
            if (pair.size() == 2) {
                ReminderKind tabByName2 = findTabByName((String) pair.get(0));
                if (tabByName2 != null) {
                    replyModeOption = new kotlin.Pair(tabByName2, Boolean.valueOf(Intrinsics.areEqual(StringUtils.trim((String) pair.get(1)).toString(), "on")));
                }
            }
            if (replyModeOption != null) {
                arrayList2.add(replyModeOption);
            }
        }
        Map overrides = MapUtils.toMap(arrayList2);
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = ReminderKind.ENTRIES.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            ReminderKind reminderKind = (ReminderKind) next;
            Boolean bool = (Boolean) overrides.get(reminderKind);
            // Walks ReminderKind.ENTRIES in order: a tab with an entry follows that entry's value,
            // and any other tab falls back to membership in allTabs. For example,
            // "Diary:on,Messages:off" enables Diary, disables Messages and keeps the rest of
            // allTabs.
            if (bool != null ? bool.booleanValue() : allTabs.contains(reminderKind)) {
                arrayList3.add(next);
            }
        }
        return CollectionUtilsKt.toSet(arrayList3);
    }

    public static final ReminderKind findTabByName(String str) {
        Object reminderKind;
        Iterator it = ReminderKind.ENTRIES.iterator();
        while (true) {
            if (!it.hasNext()) {
                reminderKind = null;
                break;
            }
            reminderKind = it.next();
            // A name must equal the enum name exactly, case included, once whitespace is trimmed
            // from the input; no match gives null.
            if (Intrinsics.areEqual(((ReminderKind) reminderKind).name(), StringUtils.trim(str).toString())) {
                break;
            }
        }
        return (ReminderKind) reminderKind;
    }

    public static final Map decodeTabStates(String str) {
        Object decoded;
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        Map map = emptyMap;
        // Null or blank text gives an empty map without calling the parser.
        if (str == null || StringUtils.isBlank(str)) {
            return emptyMap;
        }
        try {
            Json json = tabStatesLazy;
            decoded = (Map) json.decodeFromString(new KeyValueSerializer(StringSerializer.INSTANCE, SettingValue.Companion.serializer(), 1), str);
        } catch (Throwable th) {
            // Any throwable from decoding, such as from malformed JSON or a result of the wrong
            // type, becomes a Failure and is replaced below by the empty map.
            decoded = new Failure(th);
        }
        if (decoded instanceof Failure) {
            decoded = map;
        }
        Map map2 = (Map) decoded;
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            String str2 = (String) entry.getKey();
            SettingValue settingValue = (SettingValue) entry.getValue();
            Object found;
            Iterator it = SettingKey.ENTRIES.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                // Keys are matched against SettingKey names exactly, without trimming; an entry
                // whose key names no SettingKey is dropped.
                if (Intrinsics.areEqual(((SettingKey) found).name(), str2)) {
                    break;
                }
            }
            SettingKey settingKey = (SettingKey) found;
            kotlin.Pair replyModeOption = settingKey != null ? new kotlin.Pair(settingKey, settingValue) : null;
            if (replyModeOption != null) {
                arrayList.add(replyModeOption);
            }
        }
        return MapUtils.toMap(arrayList);
    }

    public static final String encodeTabStates(Map map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtils.mapCapacity(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Keys are written as enum names in the input map's iteration order. The same Json
            // instance and serializer as in decodeTabStates are used.
            linkedHashMap.put(((SettingKey) entry.getKey()).name(), entry.getValue());
        }
        Json json = tabStatesLazy;
        return json.encodeToString(new KeyValueSerializer(StringSerializer.INSTANCE, SettingValue.Companion.serializer(), 1), linkedHashMap);
    }

    public static final PreferenceStore getSettingsStore(CleosApp cleosApp) {
        return settingsDataStoreKey.getValue(cleosApp, settingsStoreProperty[0]);
    }
}
