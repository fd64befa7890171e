/*
 * Shows each TestHistory as a row: the first name as title, the other name as value and the match
 * value as subtitle. The rows take no clicks. The adapter keeps the list it was given, so changes
 * to that list appear only after the adapter is notified.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fortune.TestHistory
import app.layout.TextRowBinding

 class HistoryAdapter(private val data: List<TestHistory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

 inner class HistoryViewHolder(
  val binding: TextRowBinding
 ) : RecyclerView.ViewHolder(binding.container)

 override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
  return HistoryViewHolder(
   TextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  )
 }

 override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
  val viewHolder = holder as HistoryViewHolder
  val item = data[position]
  viewHolder.binding.title.setText(item.mName)
  viewHolder.binding.value.setText(item.otherName)
  // The match value is converted to its string form before display.
  viewHolder.binding.subtitle.setText(item.matchValue.toString())
 }

 override fun getItemCount() = data.size
}
