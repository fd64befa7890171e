/*
 * Helpers for dp-to-pixel conversion, saving a config type in preferences, and showing toasts.
 */
package app.fortune

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.edit
import com.telvoria.tebrtsk.MyAppContext

fun dpToPx(dp: Float): Int {
    // Uses system display metrics and truncates toward zero, so 1.3 dp at density 2.0 gives 2.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
}

fun saveConfigType(configType: Long) {
    MyAppContext.appContext.prefs.edit { putLong("config_type", configType) }
}

fun Context.showToast(message: String?, duration: Int) {
    Toast.makeText(this, message, duration).show()
}
