package com.telvoria.tebrtsk.data

import app.fortune.TestHistoryDao
import com.telvoria.tebrtsk.MyAppContext
import j1.a0_2
import j1.b0

abstract class MyDatabase : b0() {
  abstract fun getDao(): TestHistoryDao

  companion object {
    fun getInstance() = instanceHolder.value

    /**
     * Built once, on the first getInstance(). Kotlin lazy is synchronized by default, so
     * concurrent callers share one database instance.
     */
    private val instanceHolder = lazy {
      a0_2.a(MyAppContext.getInstance(), MyDatabase::class.java, "nts-db")
        .b()
    }
  }
}
