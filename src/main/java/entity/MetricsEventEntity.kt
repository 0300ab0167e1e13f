package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An analytics event kept until it is sent: the event as JSON text in column "event". An id of 0 lets the
 * database assign one.
 */
@Entity(tableName = "events")
data class MetricsEventEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo("id")
    val id: Long,
    @ColumnInfo("event")
    val jsonString: String
)
