/*
 * Records one throwable as suppressed by another. It uses addSuppressed unless the Android SDK
 * level, read by reflection, is below 19; in that case it defers to ThrowableSuppressor. The level
 * is read once, when SdkVersion is first used.
 */
package util.suppress

import app.throwables.ThrowableSuppressor

open class SuppressingStrategy : ThrowableSuppressor() {
    override fun suppress(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.SDK_INT
        // An unknown level (null) takes the addSuppressed branch. Level 18 goes to super, and
        // level 21 uses addSuppressed.
        if (sdkInt != null && sdkInt < 19) {
            super.suppress(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
    private object SdkVersion {
        val SDK_INT = get()
        private fun get(): Int? {
            val sdkInt = try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = versionClass.getField("SDK_INT")
                // SDK_INT is a static field, so it is read with a null receiver.
                sdkIntField[null]
            } catch (ex: Throwable) {
                // ignore
                null
            } as? Int ?: return null
            // Zero or negative values count as unknown.
            return if (sdkInt > 0) sdkInt else null
        }
    }
}
