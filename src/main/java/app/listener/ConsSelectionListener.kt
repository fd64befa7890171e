/*
 * Handles a tap on a list row by saving the tapped position under two preference keys, then
 * marking that row alone selected and redrawing the list.
 */
package app.listener

import android.view.View
import com.telvoria.tebrtsk.MyAppContext
import com.telvoria.tebrtsk.app.ChangeConsActivity

class ConsSelectionListener(private val activity: ChangeConsActivity): (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        MyAppContext.appContext.prefs.edit().putInt("cons_index", position).apply()
        MyAppContext.appContext.prefs.edit().putInt("cons_day_index", position).apply()
        // Every other item is cleared, so a position beyond the list leaves none selected.
        activity.consList.forEachIndexed { index, consItemEntity ->
            consItemEntity.isSelect = index == position
        }
        activity.adapter.notifyDataSetChanged()
    }
}
