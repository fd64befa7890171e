package app.listener

/**
 * A no-op callback for places that need a () -> Unit but no action.
 */
val EmptyActionB: () -> Unit = {}
