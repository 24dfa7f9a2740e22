/*
 * A Room database, version 1, that holds only the item table, reached through itemDao.
 */
package cz.jalmevel.cityguide.db

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.jalmevel.cityguide.model.Item

@Database(entities = [Item::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun itemDao(): ItemDao
}
