package cz.jalmevel.beaconscan

import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat

object BeaconScanUtils {
    /** Action that the app's services receiving the enter/exit intents declare in the manifest. */
    const val BEACON_EVENT = "cz.jalmevel.beaconscan.BEACON_EVENT"

    private const val KEY_SCAN_ENABLED = "beaconScanEnabled"

    /** Starts every service of the app that declares BEACON_EVENT with a copy of intent. */
    fun sendIntentToAll(intent: Intent, context: Context) {
        // Only this app's package is queried, so services of other apps that declare the same
        // action are never started.
        val query = Intent(BEACON_EVENT).setPackage(context.packageName)
        context.packageManager.queryIntentServices(query, 0).forEach {
            // Each service gets its own copy, so setting the component leaves the caller's intent
            // untouched.
            val serviceIntent = Intent(intent)
                .setComponent(ComponentName(it.serviceInfo.packageName, it.serviceInfo.name))
            // The receiving services call startForeground in onCreate.
            ContextCompat.startForegroundService(context, serviceIntent)
        }
    }

    /** On unless switched off; kept in the preferences that BluetoothScanReceiver uses. */
    fun getBeaconScanEnabled(context: Context): Boolean =
        context.getSharedPreferences(
            context.applicationContext.packageName + "BeaconScanService",
            Context.MODE_PRIVATE
        ).getBoolean(KEY_SCAN_ENABLED, true)

    /**
     * Starts BeaconScanService and, on O and later, a background BLE scan for iBeacons whose
     * results wake BluetoothScanReceiver.
     */
    fun startBeaconScanning(context: Context) {
        ContextCompat.startForegroundService(context, Intent(context, BeaconScanService::class.java))
        // Scans that deliver results through a PendingIntent exist only from O on. Below it, only
        // the service is started.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // No Bluetooth (or switched off): the service still runs, only the wake-up scan is skipped.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val scanner = bluetoothManager?.adapter?.bluetoothLeScanner ?: return
        // iBeacon: Apple's company id, then 0x02 0x15 as in the service's parser layout.
        val filter = ScanFilter.Builder().setManufacturerData(0x004C, byteArrayOf(0x02, 0x15)).build()
        // Same request code and intent on every call, so repeated calls get the same PendingIntent
        // back rather than a new one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, BluetoothScanReceiver::class.java), 0
        )
        // Results arrive as broadcasts to BluetoothScanReceiver, so the filter decides what wakes
        // the app.
        scanner.startScan(listOf(filter), ScanSettings.Builder().build(), pendingIntent)
    }
}
