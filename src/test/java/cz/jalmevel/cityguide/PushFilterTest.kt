/*
 * Tests the onNotificationProcessing decision of the OneSignal extender service, which returns
 * true to hide a push. Before each test, item 7 exists and is marked as opened in the cityguide
 * preferences. Each case builds a payload from JSON additional data and calls the private method
 * by reflection on a background thread.
 */
package cz.jalmevel.cityguide

import android.content.Context
import com.onesignal.OSNotificationPayload
import com.onesignal.OSNotificationReceivedResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PushFilterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun openedItem() {
        App.database.openHelper.writableDatabase.execSQL(
            "INSERT INTO item (guid, title, subtitle, url, beacon) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any?>(7L, "Radnice", null, "https://guide/radnice", null)
        )
        // The key is item_opened_ followed by the guid, and only guid 7 is marked.
        app.getSharedPreferences("cityguide", Context.MODE_PRIVATE)
            .edit().putBoolean("item_opened_7", true).commit()
    }

    /** Whether the handler hides a push with this additional data; run off the main thread as OneSignal does. */
    private fun hides(data: String?): Boolean {
        val service = Robolectric.buildService(CityguideNotificationExtenderService::class.java).create().get()
        val method = CityguideNotificationExtenderService::class.java
            .getDeclaredMethod("onNotificationProcessing", OSNotificationReceivedResult::class.java)
            .apply { isAccessible = true }
        val received = OSNotificationReceivedResult().apply {
            payload = OSNotificationPayload().apply { additionalData = data?.let { JSONObject(it) } }
        }
        var result: Boolean? = null
        // join waits for the thread, so result is set before it is read; if invoke throws, result
        // stays null and the !! throws.
        thread { result = method.invoke(service, received) as Boolean }.join()
        return result!!
    }

    @Test
    fun openedItemIsHidden() {
        assertEquals(true, hides("""{"guid": "7"}"""))
    }

    @Test
    fun openedItemFoundByUrlIsHidden() {
        // The url matches item 7's stored url, so the item is found without any guid.
        assertEquals(true, hides("""{"url": "https://guide/radnice"}"""))
    }

    @Test
    fun itemTypeIsShownEvenForOpenedItem() {
        // An itemType key keeps the push visible even though guid 7 was opened.
        assertEquals(false, hides("""{"itemType": 1, "guid": "7"}"""))
    }

    @Test
    fun unopenedItemOrNoDataIsShown() {
        assertEquals(false, hides("""{"guid": "8"}"""))
        assertEquals(false, hides(null))
    }
}
