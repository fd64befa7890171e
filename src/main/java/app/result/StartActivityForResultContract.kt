/*
 * Launches the caller's intent unchanged and wraps the returned code and data intent into an
 * ActivityResult, with no synchronous shortcut.
 */
package app.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * 這是一個 [ActivityResultContract]，它接受一個 [Intent] 作為輸入，並返回一個 [ActivityResult]。
 */
class StartActivityForResultContract : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input;
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
