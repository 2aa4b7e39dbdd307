/*
 * Function object that uppercases the first character with the root locale and keeps the rest;
 * "abc" gives "Abc", and an empty string comes back unchanged.
 */
package mobility.lima.com.utils

import java.util.Locale

import kotlin.jvm.internal.Lambda

internal object CapitalizeFirstChar : Lambda<CharSequence>(1), Function1<String, CharSequence> {
    override fun invoke(value: String): CharSequence {
        var str: String = value
        if (value.isNotEmpty()) {
            val upperCase: String = value[0].toString().uppercase(Locale.ROOT)
            val substring: String = value.substring(1)
            str = upperCase + substring
        }
        return str
    }
}
