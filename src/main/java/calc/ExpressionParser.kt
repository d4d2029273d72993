package calc

/**
 * Recursive-descent parser for custom-PID formulas such as "A-40" or "(A*256+B)/10": numbers,
 * + - * /, parentheses, unary minus, and the letters A, B, C… standing for variables[0], [1], [2]….
 * Reading starts at pos and stops where the input stops making sense; pos then marks that place.
 */
class ExpressionParser(var pos: Int) {
    var input: String = ""
    var variables: List<*> = emptyList<Any>()

    /** Sum or difference of terms. */
    fun parseExpression(): Double {
        var value = parseTerm()
        while (pos < input.length) {
            when (input[pos]) {
                '+' -> { pos++; value += parseTerm() }
                '-' -> { pos++; value -= parseTerm() }
                else -> return value
            }
        }
        return value
    }

    private fun parseTerm(): Double {
        var value = parseFactor()
        while (pos < input.length) {
            when (input[pos]) {
                '*' -> { pos++; value *= parseFactor() }
                '/' -> { pos++; value /= parseFactor() }
                else -> return value
            }
        }
        return value
    }

    /** A number, a byte letter, a bracketed expression or a negated factor; throws otherwise. */
    private fun parseFactor(): Double {
        val c = input.getOrNull(pos) ?: throw IllegalArgumentException("Formula ends early")
        return when {
            c == '-' -> { pos++; -parseFactor() }
            c == '(' -> {
                pos++
                val value = parseExpression()
                if (input.getOrNull(pos) != ')') throw IllegalArgumentException("Missing )")
                pos++
                value
            }
            c in 'A'..'Z' -> { pos++; (variables[c - 'A'] as Number).toDouble() }
            c.isDigit() || c == '.' -> {
                val start = pos
                while (pos < input.length && (input[pos].isDigit() || input[pos] == '.')) pos++
                input.substring(start, pos).toDouble()
            }
            else -> throw IllegalArgumentException("Unexpected '$c'")
        }
    }
}
