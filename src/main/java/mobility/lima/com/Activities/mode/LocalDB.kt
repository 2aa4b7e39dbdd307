/*
 * Wraps one private SharedPreferences file named "ride3" with typed put and get helpers. Every
 * write opens its own editor and calls apply(), so the in-memory value changes at once while the
 * disk write happens in the background. When a key is missing, reads fall back to fixed defaults:
 * 0 for numbers, "0" for strings, and a caller-given default for booleans.
 */
package mobility.lima.com.Activities.mode

import android.content.Context
import android.content.SharedPreferences

class LocalDB(private val context: Context) {

    private val PREFS_NAME = "ride3"
    private val sharedPref: SharedPreferences = context.getSharedPreferences(
        PREFS_NAME, Context.MODE_PRIVATE)

    fun save(KEY_NAME: String, status: Int) {
        val editor = sharedPref.edit()
        editor.putInt(KEY_NAME, status)
        editor.apply()
    }

    fun saveNew(
        KEY_NAME: String, status: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean(KEY_NAME, status)
        editor.apply()
    }

    /**
     * The nullable type never yields null here: a missing key, like one stored as 0, returns 0. A
     * key stored under another type makes getInt throw ClassCastException.
     */
    fun getValue(KEY_NAME: String): Int? {
        return sharedPref.getInt(KEY_NAME, 0)
    }

    fun getValueLong(KEY_NAME: String): Long? {
        return sharedPref.getLong(KEY_NAME, 0)
    }

    fun getValueInt(KEY_NAME: String): Int {
        return sharedPref.getInt(KEY_NAME, 0)
    }

    fun getValueBoolean(KEY_NAME: String, status: Boolean): Boolean {
        return sharedPref.getBoolean(KEY_NAME, status)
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
     * Writes two entries through separate editors. First it stores the current New York time under
     * "r_date" through the String overload of saveNew, then it stores the given value under
     * KEY_NAME.
     */
    fun saveStampingDate(KEY_NAME: String, value: String) {
        saveNew("r_date", getCurrentDateTime())
        val editor = sharedPref.edit()
        editor.putString(KEY_NAME, value)
        editor.apply()
    }

    fun saveNew(KEY_NAME: String, text: String) {
        val editor = sharedPref.edit()
        editor.putString(KEY_NAME, text)
        editor.apply()
    }

    fun save(KEY_NAME: String, value: String) {
        val editor = sharedPref.edit()
        editor.putString(KEY_NAME, value)
        editor.apply()
    }

    /**
     * A missing key returns the string "0", not null. calculateDateNew treats that same "0" as an
     * absent stamp.
     */
    fun getValueString(KEY_NAME: String): String? {
        return sharedPref.getString(KEY_NAME, "0")
    }

    fun saveGeo(KEY_NAME: String, text: Float) {
        val editor = sharedPref.edit()
        editor.putFloat(KEY_NAME, text)
        editor.apply()
    }

    fun getValueGeo(KEY_NAME: String): Float {
        return sharedPref.getFloat(KEY_NAME, 0.0f)
    }

    /**
     * Clears whichever preference file is named, which may be "ride3" itself or any other file of
     * this app. Any exception raised is caught and ignored.
     */
    fun allClearSharedPreference(PREFS_NAME_HERE: String) {
        try {
            val shared = context.getSharedPreferences(
                PREFS_NAME_HERE, Context.MODE_PRIVATE)
            val editor = shared.edit()
            editor.clear()
            editor.apply()
        } catch (e: Exception) {

        }
    }


}
