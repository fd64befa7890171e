package app.listener

/**
 * A do-nothing () -> Unit value shared at package level.
 */
val EmptyActionD: () -> Unit = {}
