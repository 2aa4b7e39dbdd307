/*
 * Evaluates arithmetic strings of + - * / over unsigned decimals, with * and / binding tighter:
 * calculate splits the input on signs into terms and adds them, and evalTerm folds each term left
 * to right. Both throw IllegalArgumentException unless their regex matches cover the whole input.
 */
package mobility.lima.com.utils

import java.util.regex.Pattern

class Calculation {
    private val EXPR_RE = Pattern.compile("\\G\\s*([+-]?)\\s*([^+-]+)")
    private val TERM_RE = Pattern.compile("\\G(^|(?<!^)\\*|(?<!^)/)\\s*(\\d*\\.?\\d+)\\s*")

    fun calculate(expr: String):Double{
        val matcher = EXPR_RE.matcher(expr)
        var result = 0.0
        var endIndex = -1
        while (matcher.find()) {
            val sign = if ("-" == matcher.group(1)) -1 else 1
            result += sign * evalTerm(matcher.group(2))
            endIndex = matcher.end()
        }
        // Because \G chains each match to the end of the last one, any character the regexes
        // cannot read stops the loop early. For example, "2*3-4" gives 6-4=2 with end 5, while ""
        // never matches and throws.
        return if (endIndex != expr.length) {
            throw IllegalArgumentException("Invalid expression \"$expr\"")
        } else {
            result
        }
    }

    private fun evalTerm(term: String): Double {
        val matcher = TERM_RE.matcher(term)
        var result = Double.NaN
        var endIndex = -1

        while(true) {
            while(matcher.find()) {
                when (matcher.group(1)) {
                    "" -> {
                        result = matcher.group(2).toDouble()
                    }
                    "*" -> {
                        result *= matcher.group(2).toDouble()
                    }
                    "/" -> {
                        result /= matcher.group(2).toDouble()
                    }
                }

                endIndex = matcher.end()
            }

            if (endIndex != term.length) {
                throw IllegalArgumentException("Invalid term \"$term\"")
            }

            return result
        }
    }
}
