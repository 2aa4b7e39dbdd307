/*
 * Cleans text with StringUtil, splits on whitespace runs, and lowercases each token using
 * Locale.ROOT.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import java.util.Locale
import mobility.lima.com.smartAI.utils.StringUtil

class TextParser {

    fun parse(source: String): List<String> {
        return StringUtil.removeSpacesAndSpecialCharacters(source)
            .split(Regex("\\s+"))
            .map { it.lowercase(Locale.ROOT) }
    }
}
