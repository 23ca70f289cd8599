// Stand-in for the DataStore Preferences 1.0.0-alpha API (not served): Preferences, createDataStore, preferencesKey
// and edit, handing on to the served datastore-preferences 1.0.0.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.ConcurrentHashMap
import androidx.datastore.preferences.core.edit as coreEdit

typealias Preferences = androidx.datastore.preferences.core.Preferences

// 1.0.0 allows one active DataStore per file, so each file gets one instance.
private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

fun Context.createDataStore(name: String): DataStore<Preferences> {
    val file = preferencesDataStoreFile(name)
    // Repeated calls for one name share one instance here, while the alpha createDataStore made a
    // new one on each call.
    return stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> preferencesKey(name: String): androidx.datastore.preferences.core.Preferences.Key<T> =
    when (T::class) {
        Int::class -> intPreferencesKey(name)
        String::class -> stringPreferencesKey(name)
        Boolean::class -> booleanPreferencesKey(name)
        else -> throw IllegalArgumentException("Unsupported preference type: ${T::class}")
    } as androidx.datastore.preferences.core.Preferences.Key<T>

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    coreEdit(transform)
