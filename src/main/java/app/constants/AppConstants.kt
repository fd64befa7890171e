/*
 * Holds shared app-wide constants; START is the compile-time zero value.
 */
package app.constants

object AppConstants {
    const val START = 0
}
