/*
 * Shows ConsEntity rows with an icon, a name and a background that marks whether the item is
 * selected. Taps on each row's left view report the view and the holder's layout position to
 * onItemClickListener. The adapter never changes selection itself, so the caller must update
 * isSelect in data and rebind the rows to change the backgrounds.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fortune.ConsEntity
import app.fortune.TextEncryptor
import app.layout.TwoColumnRowBinding
import com.chsktrs.ftiobat.R

class ChangeConsAdapter(
    private val data: List<ConsEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClickListener: ((View, Int) -> Unit)? = null
    private val icons = TextEncryptor.icons

    inner class ChangeConsViewHolder(
        val binding: TwoColumnRowBinding
    ) : RecyclerView.ViewHolder(binding.left), View.OnClickListener {
        override fun onClick(v: View) {
            onItemClickListener?.invoke(v, layoutPosition)
        }

        init {
            binding.left.setOnClickListener(this)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeConsViewHolder {
        return ChangeConsViewHolder(
            TwoColumnRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ChangeConsViewHolder
        val item = data[position]
        try {
            // The icon index is the holder's layout position, not the bound position. If that
            // index falls outside icons, the exception is caught and logged, and the label and
            // background of that row are left as they were.
            viewHolder.binding.icon.setImageResource(icons[viewHolder.layoutPosition])
            viewHolder.binding.label.setText(item.name)
            if(item.isSelect){
                viewHolder.binding.right.setBackgroundResource(R.drawable.background_cons_change_item)
            }else{
                viewHolder.binding.right.setBackgroundResource(R.drawable.background_cons_chang_no)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount() = data.size
}
