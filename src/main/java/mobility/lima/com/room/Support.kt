/*
 * Room entity for table SupportRecord: one support item with title, content, date, status, count
 * and visit flag, keyed by support_id.
 */
package mobility.lima.com.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SupportRecord")
data class Support (
    @PrimaryKey(autoGenerate = false)val support_id: String,
    val support_title: String,
    val support_content: String,
    val support_date: String,
    val support_status: Boolean,
    val support_count: Int,
    val support_visit: Boolean
)
