/*
 * Stores configuration in one private Android SharedPreferences file and reports every write to
 * registered listeners. Reads pass straight through to the preferences. Each write commits a
 * single value and then calls notifyListeners, so listeners run after the new value has been
 * stored. Listeners are kept in a set guarded by this object's lock.
 */
package cz.norsavo.brirarel.domain.config

import android.content.Context
import android.content.SharedPreferences

class ConfigSharedPreferences(
    context: Context,
    name: String)
    : ConfigReader,
        ConfigWriter
{

    // The file is opened on the first read or write, not at construction, so creating this object
    // touches no storage.
    private val preferences : SharedPreferences by lazy {
        context.getSharedPreferences(
                name,
                Context.MODE_PRIVATE)
    }

    override fun readBoolean(key: String, defaultValue: Boolean): Boolean =
            preferences.getBoolean(key, defaultValue)

    // The elvis operator keeps the non-null contract if the platform hands back null.
    override fun readString(key: String, defaultValue: String): String =
            preferences.getString(key, defaultValue) ?: defaultValue

    override fun readStringSet(key: String, defaultValue: Set<String>): Set<String> =
            preferences.getStringSet(key, defaultValue) ?: defaultValue

    override fun readInt(key: String, defaultValue: Int): Int =
            preferences.getInt(key, defaultValue)

    override fun readLong(key: String, defaultValue: Long): Long =
            preferences.getLong(key, defaultValue)

    override fun readFloat(key: String, defaultValue: Float): Float =
            preferences.getFloat(key, defaultValue)

    override fun write(key: String, value: Boolean) {
        // commit writes synchronously, so the value is stored before the listeners below are told.
        preferences.edit()
                .putBoolean(key, value)
                .commit()
        notifyListeners()
    }

    override fun write(key: String, value: String) {
        preferences.edit()
                .putString(key, value)
                .commit()
        notifyListeners()
    }

    override fun write(key: String, value: Set<String>) {
        preferences.edit()
                .putStringSet(key, value)
                .commit()
        notifyListeners()
    }

    override fun write(key: String, value: Int) {
        preferences.edit()
                .putInt(key, value)
                .commit()
        notifyListeners()
    }

    override fun write(key: String, value: Long) {
        preferences.edit()
                .putLong(key, value)
                .commit()
        notifyListeners()
    }

    override fun write(key: String, value: Float) {
        preferences.edit()
                .putFloat(key, value)
                .commit()
        notifyListeners()
    }



    // This is a hash set, so registering the same listener twice keeps one entry, and that
    // listener is notified once per write.
    private val listeners = hashSetOf<OnPreferenceChangedListener>()
    override fun addOnChangedListener(listener: OnPreferenceChangedListener) {
        synchronized(this) {
            listeners += listener
        }
    }

    override fun removeOnChangedListener(listener: OnPreferenceChangedListener) {
        synchronized(this) {
            listeners -= listener
        }
    }

    // Every listener is notified on each write, whatever the key. They run on the writing thread
    // while this lock is held.
    private fun notifyListeners() {
        synchronized(this) {
            listeners.forEach {
                it.onPreferencesChanged()
            }
        }
    }


}
