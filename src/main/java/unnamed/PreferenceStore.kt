package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** DataStore of Preferences, as the settings code names it. */
class PreferenceStore(val store: DataStore<Preferences>) : DataStore<Preferences> by store
