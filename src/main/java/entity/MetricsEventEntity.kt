package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The event payload is stored as text in column "value", not "jsonString".
 */
@Entity(tableName = "metrics_events")
data class MetricsEventEntity(
    @PrimaryKey
    @ColumnInfo("id")
    val id: Int,
    @ColumnInfo("value")
    val jsonString: String
)
