/*
 * Keeps per-item flags and timestamps in the private "cityguide" preferences, keyed by the item's
 * guid. The preferences are fetched through appContext on every access, so appContext must already
 * be set.
 */
package cz.jalmevel.cityguide.utils

import android.content.Context
import android.content.SharedPreferences
import cz.jalmevel.cityguide.model.Item
import cz.jalmevel.et_kutils.appContext
import java.util.Date

object CityguidePrefs {
    private val preferences: SharedPreferences
        get() = appContext.getSharedPreferences("cityguide", Context.MODE_PRIVATE)

    /**
     * A null guid counts as never opened.
     */
    fun isItemOpened(guid: Long?): Boolean =
        guid != null && preferences.getBoolean("item_opened_$guid", false)

    /** When the item's beacon notification was last shown (ms), or null if never. */
    fun getItemNotificationShowed(item: Item): Long? {
        val key = "item_notification_showed_${item.guid}"
        // contains is checked first because getLong needs a default; the 0 is never returned.
        return if (preferences.contains(key)) preferences.getLong(key, 0) else null
    }

    fun setItemNotificationShowed(item: Item) {
        preferences.edit().putLong("item_notification_showed_${item.guid}", Date().time).apply()
    }
}
