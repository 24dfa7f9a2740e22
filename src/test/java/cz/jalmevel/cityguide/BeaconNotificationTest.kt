/*
 * Robolectric tests for BeaconReceiverService turning beacon enter intents into notifications for
 * matching items. Each test gets an in-memory database with two items tied to minors 2 and 3. It
 * delivers intents through the real service, waits for the service to stop itself, then runs the
 * main looper and reads the notifications posted on the beacon channel.
 */
package cz.jalmevel.cityguide

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.room.Room
import cz.jalmevel.beaconscan.EtBeacon
import cz.jalmevel.cityguide.db.AppDatabase
import cz.jalmevel.cityguide.utils.BeaconUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BeaconNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val uuid = "baa3c8a1-9319-4e86-98a2-3e3645377926"

    private val posted
        get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.channelId == BeaconUtils.CHANNEL_ID }

    @Before
    fun database() {
        // Room's LiveData query runs on the main thread here, so the test need not wait for it.
        App.database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
        // Each item's beacon column holds the uuid, major 1 and its minor, joined by commas; minor
        // 9 matches neither row.
        for (row in listOf(arrayOf<Any>(7L, "Radnice", "Gotická věž", "https://guide/radnice", "$uuid,1,2"),
                arrayOf<Any>(8L, "Orloj", "Astronomické hodiny", "https://guide/orloj", "$uuid,1,3"))) {
            App.database.openHelper.writableDatabase.execSQL(
                "INSERT INTO item (guid, title, subtitle, url, beacon) VALUES (?, ?, ?, ?, ?)", row)
        }
    }

    private fun deliver(enter: Boolean, minor: Int) {
        val intent = Intent().putExtra("enter", enter).putExtra("beacon", EtBeacon(uuid, 1, minor))
        val service = Robolectric.buildService(BeaconReceiverService::class.java, intent)
            .create().startCommand(0, 1).get()
        // onHandleIntent runs on the IntentService's thread and ends with stopSelf.
        for (i in 0 until 300) {
            // Polls at most 300 times, 10 ms apart, which is about three seconds.
            if (shadowOf(service).isStoppedBySelf) break
            Thread.sleep(10)
        }
        // Runs whatever the service queued on the main looper before the notifications are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enterPostsEachItemsNotificationOncePer24h() {
        // Two items come into range together; each notification opens its own item.
        deliver(enter = true, minor = 2)
        deliver(enter = true, minor = 3)
        assertEquals(2, posted.size)
        for ((guid, title, text) in listOf(Triple(7L, "Radnice", "Gotická věž"), Triple(8L, "Orloj", "Astronomické hodiny"))) {
            val notification = posted.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == title }
            assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            val opens = shadowOf(notification.contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, opens.component!!.className)
            assertEquals(guid, opens.getLongExtra(DEEPLINK_ITEM_GUID, -1))
        }

        // Entering minor 2 again within 24 hours posts nothing new, so the count stays at 2.
        deliver(enter = true, minor = 2)
        assertEquals(2, posted.size)
    }

    @Test
    fun exitOrUnknownBeaconPostsNothing() {
        // An exit event and an enter for minor 9, which matches no item, both leave the channel
        // empty.
        deliver(enter = false, minor = 2)
        deliver(enter = true, minor = 9)
        assertEquals(0, posted.size)
    }
}
