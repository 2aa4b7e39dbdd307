/*
 * Wraps one private SharedPreferences file to save and read string, int and boolean values by key,
 * and to clear it or any other named file. Writes use apply, so they change memory at once and
 * reach disk in the background.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencepAlways(private val context: Context) {

    private val sharedPref: SharedPreferences

    /**
     * init replaces this value before the file is opened, so this initial name is never the file
     * used.
     */
    private var PREFS_NAME = "coredataalways"

    init {
        PREFS_NAME = "zedTarc.zig.zig".replace(".", "") + "always"
        sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun save(KEY_NAME: String, text: String) {

        val editor = sharedPref.edit()

        editor.putString(KEY_NAME, text)

        editor.apply()
    }

    fun save(KEY_NAME: String, value: Int) {

        val editor = sharedPref.edit()

        editor.putInt(KEY_NAME, value)

        editor.apply()
    }

    fun save(KEY_NAME: String, status: Boolean) {

        val editor = sharedPref.edit()

        editor.putBoolean(KEY_NAME, status)

        editor.apply()
    }

    fun getValueString(KEY_NAME: String): String? {
        // A missing key gives an empty string here, while getValueStringNew returns "0" for the
        // same case.
        return sharedPref.getString(KEY_NAME, "")
    }

    fun getValueInt(KEY_NAME: String): Int {
        return sharedPref.getInt(KEY_NAME, 0)
    }

    fun getValueBoolean(KEY_NAME: String, defaultValue: Boolean): Boolean {
        return sharedPref.getBoolean(KEY_NAME, defaultValue)
    }

    fun getValueStringNew(KEY_NAME: String): String? {
        return sharedPref.getString(KEY_NAME, "0")
    }

    fun clearSharedPreference() {

        val editor = sharedPref.edit()

        editor.clear()
        editor.apply()
    }

    fun removeValue(KEY_NAME: String) {

        val editor = sharedPref.edit()

        editor.remove(KEY_NAME)
        editor.apply()
    }

    /**
     * Clears whichever preferences file is named, not only this one, and any exception is caught
     * and not rethrown.
     */
    fun allClearSharedPreference(PREFS_NAME_HERE: String) {
        try {
            val sharedPreferences = context.getSharedPreferences(PREFS_NAME_HERE, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.clear()
            editor.apply()
        } catch (e: Exception) {

        }
    }
}
