/*
 * Room database for test history; getInstance lazily builds the one "nts-db" instance on the
 * application context, and getDao returns its TestHistoryDao.
 */
package com.telvoria.tebrtsk.data

import app.fortune.TestHistoryDao
import com.telvoria.tebrtsk.MyAppContext
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class MyDatabase : RoomDatabase() {
  abstract fun getDao(): TestHistoryDao

  companion object {
    fun getInstance() = instanceHolder.value

    private val instanceHolder = lazy {
      Room.databaseBuilder(MyAppContext.appContext, MyDatabase::class.java, "nts-db")
        .build()
    }
  }
}
