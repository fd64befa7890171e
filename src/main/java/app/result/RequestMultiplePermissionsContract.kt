/*
 * Turns an array of permission names into a permission-request intent and the returned extras back
 * into a name-to-granted map. getSynchronousResult answers at once when every permission is
 * already held; its null means the createIntent intent must be launched and the result given to
 * parseResult. A failed code or missing extras yield an empty map.
 */
package app.result

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlin.math.min

/**
 * 用於向系統請求權限的 [ActivityResultContract]。
 */
class RequestMultiplePermissionsContract: ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != RESULT_OK || intent == null) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) {
            return emptyMap()
        }
        // Each code becomes true only when it equals PERMISSION_GRANTED.
        val granted = grantResults.map { result -> (result == PackageManager.PERMISSION_GRANTED)}
        return list2map(permissions, granted)
    }

    /**
     * Pairs names with flags by position, stopping at the shorter list; e.g. three names and two
     * flags give two entries. A duplicate name keeps its last flag.
     */
    private fun list2map(first: Array<String>, second: List<Boolean>): Map<String, Boolean> {
        val keys: List<String> = first.filterNotNull()
        val keysIterator = keys.iterator()
        val valuesIterator = second.iterator()
        val minSize = min(keys.size, second.size)
        val shortArray = ArrayList<Pair<String, Boolean>>(minSize)
        while (keysIterator.hasNext() && valuesIterator.hasNext()) {
            shortArray.add(Pair(keysIterator.next(), valuesIterator.next()))
        }
        return shortArray.toMap()
    }

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        val allGranted = input.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        if(allGranted){
            val destination = input.associateWith { true }
            return SynchronousResult(destination)
        }

        return null
    }
}
