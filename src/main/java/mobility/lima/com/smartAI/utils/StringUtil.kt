/*
 * Replaces every character other than ASCII letters, digits and spaces with a space; "a.b!"
 * becomes "a b ".
 */
package mobility.lima.com.smartAI.utils

import kotlin.text.Regex

object StringUtil {
    private val specialCharactersRegex = Regex("[^A-Za-z0-9 ]")

    fun removeSpacesAndSpecialCharacters(input: String): String {
        val inputt = input.replace(".", " ")
        return specialCharactersRegex.replace(inputt, " ")
    }
}
