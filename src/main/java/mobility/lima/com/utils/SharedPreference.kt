/*
 * Wraps one private preferences file with typed save and read helpers keyed by name. Every write
 * goes through its own editor and apply(), so it lands in memory at once and on disk later.
 */
package mobility.lima.com.utils

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's own settings store (user, city config, trip state). Seat.SharedPreferencepAlways is
 * its twin for the values that survive a logout.
 */
class SharedPreference @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * The file name is this literal with its dots removed; changing it points at a different,
     * empty file.
     */
    private val PREFS_NAME = "zedTarc.zig.zig".replace(".", "")

    private val sharedPref: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun save(KEY_NAME: String, text: String) {
        sharedPref.edit().putString(KEY_NAME, text).apply()
    }

    fun save(KEY_NAME: String, value: Int) {
        sharedPref.edit().putInt(KEY_NAME, value).apply()
    }

    fun save(KEY_NAME: String, status: Boolean) {
        sharedPref.edit().putBoolean(KEY_NAME, status).apply()
    }

    fun save(KEY_NAME: String, value: Float) {
        sharedPref.edit().putFloat(KEY_NAME, value).apply()
    }

    fun getValueString(KEY_NAME: String): String? {
        // A missing key reads as an empty string; getValueStringNew reads it as "0" instead.
        return sharedPref.getString(KEY_NAME, "")
    }

    fun getValueStringNew(KEY_NAME: String): String? {
        return sharedPref.getString(KEY_NAME, "0")
    }

    /**
     * Missing keys read as 0, so a stored 0 and an absent key look the same.
     */
    fun getValueInt(KEY_NAME: String): Int {
        return sharedPref.getInt(KEY_NAME, 0)
    }

    fun getValueFloat(KEY_NAME: String): Float {
        return sharedPref.getFloat(KEY_NAME, 0f)
    }

    /** The agency (client) id, saved as an Int by the splash. */
    fun getValueIntCOSI(KEY_NAME: String): Int {
        return sharedPref.getInt(KEY_NAME, 0)
    }

    fun getValueBoolean(KEY_NAME: String, defaultValue: Boolean): Boolean {
        return sharedPref.getBoolean(KEY_NAME, defaultValue)
    }

    fun clearSharedPreference() {
        // Removes every key in this file, asynchronously like the saves.
        sharedPref.edit().clear().apply()
    }

    fun removeValue(KEY_NAME: String) {
        sharedPref.edit().remove(KEY_NAME).apply()
    }
}
