/*
 * Room row for test_history holding two names, two numbers, a match value and flags.
 */
package app.fortune

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "test_history")
data class TestHistory(@PrimaryKey(autoGenerate = true) @JvmField var id: Int ,var mName: String, var otherName: String, var mNumber: String, var otherNumber: String, var matchValue: Int, var type: Int, var index: Int, @JvmField var collection: Int):Serializable {
    /**
     * Zero id lets Room auto-generate the key on insert.
     */
    constructor():this(0,"","","","",0,0,0,0)
}
