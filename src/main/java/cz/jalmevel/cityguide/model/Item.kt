package cz.jalmevel.cityguide.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An item of the guide, as the beacon notification and the push filter look it up. */
@Entity(tableName = "item")
class Item(
    @PrimaryKey val guid: Long,
    val title: String?,
    val subtitle: String?,
    val url: String?,
    /** "uuid,major,minor" of the beacon placed at the item. */
    val beacon: String?
)
