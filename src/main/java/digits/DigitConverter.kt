package digits

/**
 * Turns text into digits, one per character: the character code modulo 10. Equal texts give equal
 * digit lists.
 */
object DigitConverter {
    /**
     * 'A' (code 65) gives 5; empty text gives an empty list.
     */
    fun toDigits(text: String): List<Int> = text.map { it.code % 10 }
}
