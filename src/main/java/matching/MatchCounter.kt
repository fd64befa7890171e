package matching

/**
 * Compares two digit lists position by position and returns the digits found at the same position
 * in both; the list stops at the shorter input.
 */
object MatchCounter {
    /**
     * [1,2,3] and [1,5,3,4] give [1,3]; repeated digits are kept.
     */
    fun countMatches(first: List<Int>, second: List<Int>): List<Int> =
        first.zip(second).filter { it.first == it.second }.map { it.first }
}
