package app.listener

/**
 * No-op action; calling it changes nothing and returns immediately.
 */
val EmptyActionE: () -> Unit = {}
