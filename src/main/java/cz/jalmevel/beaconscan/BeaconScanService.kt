/*
 * Runs a started Android service that ranges beacons through the AltBeacon library and sends enter
 * and leave intents through BeaconScanUtils. onCreate makes the service foreground on API 26+ and
 * calls scan, which sets up the BeaconManager and binds to it. When the library connects,
 * onBeaconServiceConnect starts ranging one region and adds a notifier that compares each result
 * with oldBeacons. onStartCommand stops the service on the "cancel" action from the notification
 * button; otherwise it schedules a one-time 15-minute stop timer, and onDestroy undoes the timer,
 * notifier and binding.
 */
package cz.jalmevel.beaconscan

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import java.util.TimerTask

import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region

class BeaconScanService : Service(), BeaconConsumer {
    /**
     * Beacons from the previous ranging callback, keyed by id1, id2 and id3 joined as strings; the
     * notifier rewrites it after every callback.
     */
    val oldBeacons= HashMap<String, EtBeacon>()
    var isRunning = false
    private var beaconManager: BeaconManager? = null
    private var stopTimer: java.util.Timer? = null

    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        System.out.println("XXXX onBind service")
        return null
    }
    override fun onBeaconServiceConnect() {
        System.out.println("xxxxx onBeaconServiceConnect")
        // Clearing notifiers first means a repeated connect does not leave two notifiers that each
        // send every event.
        beaconManager?.removeAllRangeNotifiers()
        // Only id1 is fixed; the null id2 and id3 let any values of those identifiers match.
        beaconManager?.startRangingBeaconsInRegion(
            Region(
                "myRangingUniqueId",
                Identifier.parse("BAA3C8A1-9319-4E86-98A2-3E3645377926"), null, null
            )
        )
        // Each callback builds a map keyed the same way as oldBeacons. For example, previous {A,
        // B} and current {B, C} give a leave for A, an enter for C and nothing for B.
        beaconManager?.addRangeNotifier { beacons, region ->
            val currentBeacons: MutableMap<String, EtBeacon> = beacons.map { (it.id1.toString() + it.id2 + it.id3) to EtBeacon(it.id1.toString(),it.id2.toInt(), it.id3.toInt()) }.toMap().toMutableMap()

            // Beacons that are no longer in range
            oldBeacons.forEach { (key, beacon) ->
                if (!currentBeacons.containsKey(key)) {
                    // If applicationContext is null, return@also skips the send for this beacon
                    // only.
                    Intent().also { intent ->
                        intent.putExtra("enter", false)
                        intent.putExtra("beacon", beacon)
                        BeaconScanUtils.sendIntentToAll(
                            intent, applicationContext ?: return@also
                        )
                    }
                }
            }

            // Beacons that have just come into range
            currentBeacons.forEach {
                if (!oldBeacons.containsKey(it.key)) {
                    Intent().also { intent ->
                        intent.putExtra("enter", true)
                        intent.putExtra("beacon", it.value)
                        BeaconScanUtils.sendIntentToAll(
                            intent, applicationContext ?: return@also
                        )
                    }
                }
            }
            // The map is replaced only after both loops, because both loops must read the previous
            // set.
            oldBeacons.clear()
            oldBeacons.putAll(currentBeacons)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or null action makes this false, so a sticky restart goes to the else
        // branch.
        if (intent?.action.equals("cancel")) {
            System.out.println("Stop service")
            stopAll()
        } else {
            // The isRunning guard lets only one stop timer be scheduled per instance. onDestroy
            // resets it and cancels the timer.
            if (!isRunning) {
                isRunning = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26+ the timer fires once after 1000 * 60 * 15 = 900000 ms and calls
                    // stopService, which leads to onDestroy.
                    val timer = java.util.Timer()
                    stopTimer = timer
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            val intent = Intent(this@BeaconScanService.applicationContext, BeaconScanService::class.java)
                            stopService(intent)
                        }
                    }, 1000 * 60 * 15)
                }
            }
        }
        // START_STICKY lets the system recreate the service after it is killed.
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(101, getServiceNotification())
        }
        System.out.println("XXXX onStartCommand service " + isRunning)
        scan()
    }

    fun scan() {
        System.out.println("XXXX scan ")
        // getInstanceForApplication returns the app-wide manager, so the parser list changed here
        // is shared.
        beaconManager = BeaconManager.getInstanceForApplication(this)
        // Clearing and then adding leaves exactly one parser, so only frames that match this
        // layout are ranged.
        beaconManager?.beaconParsers?.clear()
        beaconManager?.beaconParsers?.add(
            BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24")
        )
        beaconManager?.setEnableScheduledScanJobs(false)
        // bind leads to onBeaconServiceConnect once the library is ready. Each scan cycle then
        // scans for 3000 ms and pauses for 1000 ms, in foreground and background alike.
        beaconManager?.bind(this)
        beaconManager?.setBackgroundBetweenScanPeriod(1000)
        beaconManager?.setForegroundBetweenScanPeriod(1000)
        beaconManager?.setBackgroundScanPeriod(3000)
        beaconManager?.setForegroundScanPeriod(3000)
    }

    private fun stopAll() {
        // stopSelf leads to onDestroy, which releases the scanner.
        stopSelf()
    }

    override fun onDestroy() {
        System.out.println("XXXX onDestroy service")
        isRunning = false
        // Cancelling keeps the timer thread from calling stopService after the service is gone.
        stopTimer?.cancel()
        beaconManager?.removeAllRangeNotifiers()
        beaconManager?.unbind(this)
        // Setting the field to null turns later calls made through ?. into no-ops.
        beaconManager = null
        super.onDestroy()
    }

    fun getServiceNotification(): Notification {
        // Notification channels exist only on API 26+, so the channel is created only there.
        val channelId = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            true -> createNotificationChannel()
            else -> ""
        }

        // The "cancel" action sends the button tap back to onStartCommand, which stops the
        // service.
        val intent = Intent(this, BeaconScanService::class.java).apply {
            action = "cancel"
        }

        val stopIntent =
            PendingIntent.getService(this, 0, intent, 0)

        val builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.beacon_searching_BS))
            .setSmallIcon(R.drawable.lighthouse_on)
            .setOngoing(true)
            .addAction(R.drawable.close_circle, getString(R.string.cancel_BS), stopIntent)
        return builder.build()
    }

    private fun createNotificationChannel(): String {
        val channelId = "scanning_service"
        val name = "scanning service"
        // High importance with private lockscreen visibility hides the notification's content on a
        // secure lockscreen.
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
