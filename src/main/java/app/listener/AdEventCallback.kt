/*
 * A shared no-argument callback whose body does nothing when invoked.
 */
package app.listener

val AdEventCallback: () -> Unit = {}
