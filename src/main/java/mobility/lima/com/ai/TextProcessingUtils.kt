package mobility.lima.com.ai

import java.util.Locale

/**
 * Turns a spoken or typed command into words and finds a numbered choice in it, such as
 * "trip 2", "second ticket" or "place number three".
 */
object TextProcessingUtils {

    private val numberWords = listOf(
        "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
        "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen",
        "eighteen", "nineteen", "twenty"
    )
    private val ordinalWords = listOf(
        "first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth",
        "tenth", "eleventh", "twelfth", "thirteenth", "fourteenth", "fifteenth", "sixteenth",
        "seventeenth", "eighteenth", "nineteenth", "twentieth"
    )

    /** The text in lower case, split into words, punctuation dropped. */
    fun processText(text: String): List<String> {
        return text.lowercase(Locale.US)
            .replace(Regex("[^a-z0-9\\s]"), " ")
            .split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
    }

    /** As processText, with number words, ordinals and "2nd"-style numbers written as digits. */
    fun processTextNew(text: String): List<String> {
        return processText(text).map { word -> toNumber(word)?.toString() ?: word }
    }

    /**
     * The one-based number said next to one of the keywords ("trip 2", "2nd trip", "trip number
     * two"), or null when there is none or it is not between 1 and maxCount.
     */
    fun findKeywordWithIndex(words: List<String>, keywords: List<String>, maxCount: Int): Int? {
        for (i in words.indices) {
            if (words[i] !in keywords) continue
            val candidates = mutableListOf<String>()
            words.getOrNull(i + 1)?.let { next ->
                if (next == "number" || next == "no") words.getOrNull(i + 2)?.let { candidates.add(it) }
                else candidates.add(next)
            }
            words.getOrNull(i - 1)?.let { candidates.add(it) }
            for (candidate in candidates) {
                val number = toNumber(candidate) ?: continue
                if (number in 1..maxCount) return number
            }
        }
        return null
    }

    private fun toNumber(word: String): Int? {
        word.toIntOrNull()?.let { return it }
        Regex("^(\\d+)(st|nd|rd|th)$").find(word)?.let { return it.groupValues[1].toInt() }
        val cardinal = numberWords.indexOf(word)
        if (cardinal >= 0) return cardinal + 1
        val ordinal = ordinalWords.indexOf(word)
        if (ordinal >= 0) return ordinal + 1
        return null
    }
}
