/*
 * Lists saved TestHistory records with a result text, the two names and a collect icon. The result
 * text comes from the results array, indexed by each record's index, so every index must lie
 * within results. Taps on the collect icon and on the share icon both go to onItemClickListener
 * with the tapped view and the layout position, and the caller tells them apart by the view.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.fortune.TestHistory
import app.layout.CollectionItemBinding
import com.chsktrs.ftiobat.R

class CollectionAdapter(
    private val data: List<TestHistory>,
    private val results: Array<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ((View, Int) -> Unit)? = null

    inner class CollectionViewHolder(
        val binding: CollectionItemBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.ivCollection.setOnClickListener(this)
            binding.ivShare.setOnClickListener(this)
        }
        override fun onClick(v: View) {
            onItemClickListener?.invoke(v, layoutPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        return CollectionViewHolder(
            CollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CollectionViewHolder
        val item = data[position]
        // No bounds check here, so an index at or past results.size throws during binding.
        viewHolder.binding.resultText.setText(results[item.index])
        // For names A and B this shows three lines: A, and, B.
        viewHolder.binding.nameText.setText(item.mName+"\nand\n"+item.otherName)
        if (item.collection != 0){
            //说明被收藏了
            viewHolder.binding.ivCollection.setImageResource(R.mipmap.icon_collected)
            viewHolder.binding.ivCollection.setColorFilter(
                ContextCompat.getColor(viewHolder.binding.ivCollection.context, R.color.title_background))
        } else {
            // Both branches set the image and the tint so a recycled holder never keeps the
            // previous row's state.
            viewHolder.binding.ivCollection.setImageResource(R.mipmap.icon_collect_result)
            viewHolder.binding.ivCollection.clearColorFilter()
        }
    }

    override fun getItemCount() = data.size
}
