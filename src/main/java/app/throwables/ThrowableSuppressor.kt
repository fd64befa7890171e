/*
 * Adds one throwable to another's suppressed list through reflection. SuppressedMethodHolder looks
 * up Throwable.addSuppressed(Throwable) once, when the holder is first used. suppress calls that
 * method and does nothing if it was not found, and createImpl returns a SuppressingStrategy.
 */
package app.throwables

import java.lang.reflect.Method

import util.suppress.SuppressingStrategy

open class ThrowableSuppressor {
    object SuppressedMethodHolder {

        /**
         * Метод `Throwable.addSuppressed`, найденный через рефлексию, или null, если его нет.
         */
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods
                .find { method ->
                    method.name == "addSuppressed" &&
                            method.parameterTypes
                                .singleOrNull()
                                .let { it == Throwable::class.java }
                }
            // Поиск `getSuppressed`; результат не используется.
            throwableMethods.find { it.name == "getSuppressed" }
        }
    }

    open fun suppress(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    fun createImpl(): ThrowableSuppressor = SuppressingStrategy()
}
