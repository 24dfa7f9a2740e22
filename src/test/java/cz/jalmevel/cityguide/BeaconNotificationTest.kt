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
        App.database.openHelper.writableDatabase.execSQL(
            "INSERT INTO item (guid, title, subtitle, url, beacon) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(7L, "Radnice", "Gotická věž", "https://guide/radnice", "$uuid,1,2")
        )
    }

    private fun deliver(enter: Boolean, minor: Int) {
        val intent = Intent().putExtra("enter", enter).putExtra("beacon", EtBeacon(uuid, 1, minor))
        val service = Robolectric.buildService(BeaconReceiverService::class.java, intent)
            .create().startCommand(0, 1).get()
        // onHandleIntent runs on the IntentService's thread and ends with stopSelf.
        for (i in 0 until 300) {
            if (shadowOf(service).isStoppedBySelf) break
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enterPostsItemNotificationOncePer24h() {
        deliver(enter = true, minor = 2)
        val notification = posted.single()
        assertEquals("Radnice", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Gotická věž", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(7L, opens.getLongExtra(DEEPLINK_ITEM_GUID, -1))

        deliver(enter = true, minor = 2)
        assertEquals(1, posted.size)
    }

    @Test
    fun exitOrUnknownBeaconPostsNothing() {
        deliver(enter = false, minor = 2)
        deliver(enter = true, minor = 9)
        assertEquals(0, posted.size)
    }
}
