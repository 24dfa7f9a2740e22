/*
 * Responds to Bluetooth LE scan broadcasts by starting beacon scanning through BeaconScanUtils. It
 * does this only when scanning is enabled and no more than once every 30 seconds, using a
 * timestamp kept in shared preferences.
 */
package cz.jalmevel.beaconscan

import android.bluetooth.le.BluetoothLeScanner
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.Date

class BluetoothScanReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        System.out.println("xxxxxy BluetoothScanReceiver onreceive ")
        // The -1 default marks a missing extra, so intents that do not come from a BLE scan are
        // ignored.
        val bleCallbackType: Int =
            intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, -1)

        val enable = BeaconScanUtils.getBeaconScanEnabled(context)

        if (bleCallbackType != -1 && enable) {

            val currentDate = Date()
            var before30sec  = Date(currentDate.time - 30000)
            val preferences = context.getSharedPreferences(
                context.applicationContext.packageName + "BeaconScanService",
                Context.MODE_PRIVATE
            )

            // A value of 0 means no scan has been stored, so the first broadcast always starts
            // one.
            val lastScanDate =
                preferences.getLong("lastScanDate", 0)

            // Start a scan at most once every 30 seconds
            if (lastScanDate < before30sec.time){
                System.out.println("xxxxxy bleCallbackType" + bleCallbackType + " enable: " + enable)
                BeaconScanUtils.startBeaconScanning(context)
                // The time is stored after starting. For example, a scan at 10:00:00 blocks a
                // broadcast at 10:00:20, but a broadcast at 10:00:31 starts a new scan.
                preferences.edit().putLong("lastScanDate", Date().time).apply()
            }
        }
    }
}
