/*
 * Handles the enter and leave intents that carry an EtBeacon, passing only enter events to
 * BeaconUtils.onBeaconFound as uuid, major and minor strings. As an IntentService, it handles
 * intents one at a time on a worker thread. On API 26+ it starts in the foreground with its own
 * notification when it is created.
 */
package cz.jalmevel.cityguide

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import cz.jalmevel.beaconscan.EtBeacon
import cz.jalmevel.cityguide.utils.BeaconUtils
import cz.jalmevel.et_kutils.appContext

class BeaconReceiverService : IntentService("BeaconReceiverService") {
    override fun onHandleIntent(intent: Intent?) {
        intent?.let { data ->
            val enter = data.getBooleanExtra("enter", false)
            val beacon = data.getParcelableExtra<EtBeacon>("beacon")
            if (enter) {
                // A missing beacon or null field becomes an empty string rather than null.
                BeaconUtils.onBeaconFound(beacon?.uuid ?: "", beacon?.major?.toString() ?: "", beacon?.minor?.toString() ?: "")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // ID 1012 keeps this notification apart from the one BeaconScanService posts with ID
            // 101.
            startForeground(1012, getServiceNotification())
        }
    }

    fun getServiceNotification(): Notification {
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        } else {
            ""
        }
        val builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(appContext.getString(R.string.beacon_searching))
            .setSmallIcon(cz.jalmevel.beaconscan.R.drawable.lighthouse_on)
            .setOngoing(true)
        return builder.build()
    }

    private fun createNotificationChannel(): String {
        // This channel ID is the same as in BeaconScanService, so both services post to one
        // channel, and the name here is localized.
        val channelId = "scanning_service"
        val name = appContext.getString(R.string.beacon_searching)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, name, importance).apply {
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return channelId
    }
}
