/*
 * Lists the history entries marked as collected and lets the user uncollect or share each one.
 * onCreate binds an adapter to the shared items list and the result string array. It then fills
 * that list from the database on a new thread, and a delayed post on the root view redraws the
 * adapter one second later. Clicks come back through the adapter's listener as a view and a
 * position, and that position indexes the same items list.
 */
package com.telvoria.tebrtsk.app

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import ui.adapters.CollectionAdapter
import com.chsktrs.ftiobat.R
import app.layout.RecyclerBinding
import app.fortune.TestHistory
import app.listener.SaveItemRunnable
import com.telvoria.tebrtsk.data.MyDatabase

class CollectionActivity : AppCompatActivity() {

    lateinit var viewBinding: RecyclerBinding
    /**
     * Shared by reference with the adapter, so rows added or removed here show up once the adapter
     * is notified.
     */
    val items = ArrayList<TestHistory>()
    lateinit var result: Array<String>
    lateinit var adapter: CollectionAdapter

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = RecyclerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        result = resources.getStringArray(R.array.result)

        viewBinding.image.setOnClickListener {
            finish()
        }


        adapter = CollectionAdapter(this.items, result)
        viewBinding.list.setAdapter(adapter)
        viewBinding.list.setLayoutManager(LinearLayoutManager(this.getApplicationContext()))

        Thread { items.addAll(MyDatabase.getInstance().getDao().getCollectedHistory()) }.start()
        viewBinding.root.postDelayed({ adapter.notifyDataSetChanged() }, 1000)


        adapter.onItemClickListener = { view, position ->
            val item = items[position]
            when (view.getId()) {
                R.id.ivCollection -> {
                    // Only the path from a nonzero value to 0 drops the row. An item set to 1
                    // stays in the list.
                    if (item.collection == 0) {
                        item.collection = 1
                    } else {
                        item.collection = 0
                        items.removeAt(position)
                        adapter.notifyDataSetChanged()
                    }
                    // In both branches the changed item is written on a new thread, after the
                    // in-memory list has been updated.
                    Thread(SaveItemRunnable(item, 0)).start()
                }

                R.id.ivShare -> {

                    // Example: with index 2 and names A and B, the text is result[2], a blank
                    // line, then A, and, and B on separate lines.
                    val shareText = StringBuilder()
                        .append(result[item.index])
                        .append(" \n\n")
                        .append(item.mName)
                        .append("\nand\n")
                        .append(item.otherName)
                        .toString()
                    // Any exception from building or starting the chooser is printed, and the tap
                    // has no further effect.
                    try {
                        val shareIntent = Intent()
                        shareIntent.setAction(Intent.ACTION_SEND)
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                        shareIntent.setType("text/plain")

                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                resources.getText(R.string.app_name)
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }

    /**
     * Back finishes the activity directly and reports the key as handled.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
