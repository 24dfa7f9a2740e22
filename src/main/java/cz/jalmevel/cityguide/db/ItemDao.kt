/*
 * Room queries on the item table, each giving at most one row: an observable item by beacon
 * string, or a guid by URL.
 */
package cz.jalmevel.cityguide.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import cz.jalmevel.cityguide.model.Item

@Dao
interface ItemDao {
    @Query("SELECT * FROM item WHERE beacon = :searchString LIMIT 1")
    fun loadByBeaconString(searchString: String): LiveData<Item?>

    @Query("SELECT guid FROM item WHERE url = :url LIMIT 1")
    fun loadItemGuid(url: String): Long?
}
