/*
 * Four integer ratings for a day: mood, love, money and work.
 */
package app.fortune

data class DayTricksEntity(val mood: Int, val love: Int, val money: Int, val work: Int)
