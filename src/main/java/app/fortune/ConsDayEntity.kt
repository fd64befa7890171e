/*
 * Bundles one sign's name and horoscope text with its daily ratings.
 */
package app.fortune

data class ConsDayEntity(val horoscope: String, val dayTricks: DayTricksEntity, val name: String)
