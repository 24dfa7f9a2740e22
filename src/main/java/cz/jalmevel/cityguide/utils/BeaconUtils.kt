/*
 * Turns a detected beacon into a notification for the matching guide item. onBeaconFound moves to
 * the main looper and looks the item up by a "uuid,major,minor" key. Unless that item was notified
 * within the last day, it records the new time, makes sure the channel exists, and posts a
 * notification that opens MainActivity with the item's guid. CHANNEL_ID is shared so the channel
 * and the builder use the same id.
 */
package cz.jalmevel.cityguide.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cz.jalmevel.cityguide.App
import cz.jalmevel.cityguide.DEEPLINK_ITEM_GUID
import cz.jalmevel.cityguide.MainActivity
import cz.jalmevel.cityguide.R
import cz.jalmevel.et_kutils.appContext
import cz.jalmevel.et_kutils.observeOnce
import java.util.Date
import java.util.Random

class BeaconUtils {
    companion object {
        fun onBeaconFound(uuid: String, major: String, minor: String, context: Context = appContext) {
            // Work is posted to the main looper, so the database LiveData is observed there
            // whichever thread reports the beacon.
            Handler(Looper.getMainLooper()).post {
                println("XXXX beacon ${uuid},${major},${minor}")

                // Fields are joined with commas and no spaces, so uuid "abc", major "1" and minor
                // "2" give "abc,1,2", and the DAO is queried with exactly this string.
                val searchString = "${uuid},${major},${minor}"
                val liveData = App.database.itemDao().loadByBeaconString(searchString)

                observeOnce(liveData) {
                    if (it != null) {
                        val lastShown = CityguidePrefs.getItemNotificationShowed(it)

                        // With no stored time, the once-a-day check is skipped and the
                        // notification goes ahead.
                        if (lastShown != null) {
                            // Elapsed milliseconds since this item's last notification; the same
                            // item notifies at most once per 24 hours.
                            val howLong = Date().time - lastShown
                            // dont show notification to often
                            if (howLong < DateUtils.DAY_IN_MILLIS) return@observeOnce
                        }


                        // The time is saved before the notification is built, so another sighting
                        // within a day is suppressed even if posting later fails.
                        CityguidePrefs.setItemNotificationShowed(it)

                        // This runs before every posted notification, and Android accepts
                        // registering an existing channel id again.
                        createNotificationChannel(context)

                        val intent = Intent(context, MainActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task
                        // and drops any activities already in it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra(DEEPLINK_ITEM_GUID, it.guid)
                        // The request code is the item's guid, so each item gets its own
                        // PendingIntent: the system matches them without looking at extras.
                        val pendingIntent = PendingIntent.getActivity(context, it.guid.toInt(), intent, 0)

                        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                            .setContentTitle("${it.title}")
                            .setContentText(TextMaker.subtitle(it))
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            // Set the intent that will fire when the user taps the notification
                            .setContentIntent(pendingIntent)

                        val notification = builder.build()
                        // With a random id, each notification sits beside earlier ones instead of
                        // replacing them.
                        with(NotificationManagerCompat.from(context)) {
                            // notification id is a random int
                            notify(Random().nextInt(), notification)
                        }
                    }
                }
            }
        }

        private fun createNotificationChannel(context: Context = appContext) {
            // Create the NotificationChannel, but only on API 26+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = "Debug"
                val descriptionText = "Test"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                    description = descriptionText
                }
                // Register the channel with the system
                val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * Below API 26, NotificationCompat ignores this id.
         */
        val CHANNEL_ID = "DEBUG_CHANNEL"
    }
}
