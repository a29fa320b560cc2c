package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.util.Map;

/**
 * DataStore's MutablePreferences (the receiver of a settings edit block, SuspendTaskLambda3 13 and
 * 14) under the code's name. Each StringKey is one text entry, as BackupPreferencesRestorer keeps
 * them; reads of typed keys hand on to the wrapped preferences.
 */
public final class PrefStore extends Preferences {
    public final MutablePreferences prefs;

    public PrefStore(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return prefs.asMap();
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return prefs.contains(key);
    }

    @Override
    public <T> T get(Preferences.Key<T> key) {
        return prefs.get(key);
    }

    public String get(StringKey key) {
        return prefs.get(PreferencesKeys.stringKey(key.value));
    }

    public void put(StringKey key, Object value) {
        prefs.set(PreferencesKeys.stringKey(key.value), String.valueOf(value));
    }

    public void putIfAbsent(StringKey key, Object value) {
        if (get(key) == null) {
            put(key, value);
        }
    }

    public void remove(StringKey key) {
        prefs.remove(PreferencesKeys.stringKey(key.value));
    }
}
