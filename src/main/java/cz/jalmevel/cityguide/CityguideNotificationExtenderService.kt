/*
 * Decides for each incoming push whether to hide it, which OneSignal does when this returns true.
 * Pushes carrying an itemType are never hidden; otherwise the item guid is taken from the payload
 * or looked up by url and passed to CityguidePrefs.isItemOpened.
 */
package cz.jalmevel.cityguide

import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationReceivedResult
import cz.jalmevel.cityguide.utils.CityguidePrefs

@Suppress("HasPlatformType")
class CityguideNotificationExtenderService : NotificationExtenderService() {
    override fun onNotificationProcessing(notification: OSNotificationReceivedResult?): Boolean {
        val addData = notification?.payload?.additionalData
        if (addData != null) {
            var guid: Long? = try{
                // A missing key gives null, and a non-numeric value throws and also becomes null,
                // which sends control to the url lookup.
                addData.optString("guid", null)?.toLong()
            }catch (ex: Exception) {
                null
            }
            val type = addData.optInt("itemType", -1)
            // Any itemType other than the default -1 returns false before the guid is checked.
            if (type != -1) return false
            if(guid == null){
                val url = addData.optString("url", null)
                if(url != null) try{
                    // If the lookup throws, guid stays null and null is passed to isItemOpened.
                    guid = App.database.itemDao().loadItemGuid(url)
                }catch(ex: Exception){}
            }
            return CityguidePrefs.isItemOpened(guid)
        }
        return false
    }
}
