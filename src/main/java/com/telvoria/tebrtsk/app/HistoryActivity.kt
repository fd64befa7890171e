/*
 * Shows every stored test row in a list. The database read runs on a new thread. Its rows are then
 * added to items, and the adapter is notified on the main thread, so the list the adapter holds
 * only changes there.
 */
package com.telvoria.tebrtsk.app

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fortune.TestHistory
import app.layout.Scope
import com.telvoria.tebrtsk.data.MyDatabase
import ui.adapters.HistoryAdapter

/** Every saved test row, loaded off the main thread. */
class HistoryActivity : AppCompatActivity() {

    lateinit var viewBinding: Scope
    val items = ArrayList<TestHistory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = Scope.inflate(layoutInflater)
        // The Scope fields are cast to the types this screen needs: parent as the root, variables
        // as the close control and constants as the list.
        setContentView(viewBinding.parent as View)
        (viewBinding.variables as ImageView).setOnClickListener { finish() }

        val adapter = HistoryAdapter(items)
        val list = viewBinding.constants as RecyclerView
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        Thread {
            val rows = MyDatabase.getInstance().getDao().getAllHistory()
            runOnUiThread {
                items.addAll(rows)
                adapter.notifyDataSetChanged()
            }
        }.start()
    }
}
