package app.listener

/**
 * Empty callback; invoking it has no effect and returns Unit.
 */
val EmptyActionC: () -> Unit = {}
