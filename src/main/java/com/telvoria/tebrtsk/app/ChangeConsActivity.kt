/*
 * Lists the signs read from the constellation.json asset and marks the one whose index is stored
 * under cons_index in the app preferences. The rows are built into consList before the adapter
 * gets that list, and taps go to ConsSelectionListener.
 */
package com.telvoria.tebrtsk.app

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.fortune.ConsEntity
import app.layout.RecyclerBinding
import app.listener.CloseOrShareListener
import app.listener.ConsSelectionListener
import com.chsktrs.ftiobat.R
import com.telvoria.tebrtsk.MyAppContext
import org.json.JSONArray
import ui.adapters.ChangeConsAdapter

/** Lists the 12 signs; a tap stores the picked sign for the daily horoscope. */
class ChangeConsActivity : AppCompatActivity() {

    lateinit var viewBinding: RecyclerBinding
    val consList = ArrayList<ConsEntity>()
    lateinit var adapter: ChangeConsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = RecyclerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        (viewBinding.header as TextView).setText(R.string.change_cons)
        viewBinding.image.setOnClickListener(CloseOrShareListener(this, 0))

        // Same file and index as ConsDayActivity, so the stored sign is the marked row.
        val index = MyAppContext.appContext.prefs.getInt("cons_index", 1)
        val jsonArray = JSONArray(assets.open("constellation.json").bufferedReader().use { it.readText() })
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            // Each element must be an object with at least one key. Only its first key and that
            // key's string value are used, and an empty object throws NoSuchElementException.
            val key = obj.keys().next()
            // Only the row at the stored index is marked. With nothing stored, index 1 marks the
            // second row, and an index past the end marks none.
            consList.add(ConsEntity(key, obj.getString(key), i == index))
        }

        adapter = ChangeConsAdapter(consList)
        adapter.onItemClickListener = ConsSelectionListener(this)
        viewBinding.list.layoutManager = LinearLayoutManager(this)
        viewBinding.list.adapter = adapter
    }
}
