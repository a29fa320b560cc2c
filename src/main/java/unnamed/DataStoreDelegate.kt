package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty

/** The preferencesDataStore(name) property delegate: one store per file name for the app. */
class DataStoreDelegate(name: String) {
    private val delegate = preferencesDataStore(name)

    @Volatile
    private var store: PreferenceStore? = null

    fun getValue(thisRef: Context, property: KProperty<*>): PreferenceStore =
        store ?: synchronized(this) {
            store ?: PreferenceStore(delegate.getValue(thisRef, property)).also { store = it }
        }
}
