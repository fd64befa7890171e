/*
 * A sign name and date range with a mutable selection flag.
 */
package app.fortune

data class ConsEntity(
    val name: String = "",
    val dateRange: String = "",
    var isSelect: Boolean = false
)
