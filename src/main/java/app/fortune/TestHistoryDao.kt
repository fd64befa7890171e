/*
 * Room DAO over test_history for listing, counting, inserting, updating, deleting and clearing
 * rows.
 */
package app.fortune

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TestHistoryDao {
    /**
     * Collected means the collection column equals 1, and any other value is excluded.
     */
    @Query("SELECT * FROM test_history WHERE collection = 1")
    fun getCollectedHistory(): List<TestHistory>

    @Query("SELECT * FROM test_history")
    fun getAllHistory(): List<TestHistory>

    @Insert
    fun insert(history: TestHistory)

    @Delete
    fun delete(history: TestHistory)

    /**
     * Matched by the primary key id.
     */
    @Update
    fun update(history: TestHistory)

    @Query("DELETE FROM test_history")
    fun clearAll()

    @Query("SELECT COUNT(*) FROM test_history")
    fun getCount(): Int
}
