package app.result

import android.content.Context
import android.content.Intent

/**
 * 將輸入轉換為 Intent 並解析其結果的合約。
 *
 * @param <I> 合約的輸入型別。
 * @param <O> 合約輸出的型別。
 **/
abstract class ActivityResultContract<I, O> {

    /**
     * 創建一個 intent。
     *
     * @param context 用於建立此 Intent 的 Context
     * @param input 來自合約呼叫者的輸入
     * @return 要啟動的 Intent
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * 將 resultCode 和 intent 轉換為 [O]
     *
     * @param resultCode 原始結果碼
     * @param intent 原始 intent
     *
     * @return 根據資料做出的輸出，來自於 resultCode 和 Intent
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
    /**
     * 獲取同步結果
     *
     * @param context 用於此同步操作的 Context
     * @param input 來自合約呼叫者的輸入
     * @return 同步結果；預設返回 null
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // Null means there is no shortcut result, so the caller goes on to launch createIntent.
        return null
    }

    /**
     * Wraps the value so that a null output can be told apart from having no synchronous result.
     */
    class SynchronousResult<T>(val value: T)
}
