/*
 * Robolectric tests for the beacon scanning service and its wake-up receiver. They build
 * BeaconScanService, drive its ranging notifier by hand, and read the services it starts from the
 * shadowed application to check the enter and exit intents. Other tests cover the cancel
 * notification action, the stop timer thread ending on destroy, the limit of one restart per 30
 * seconds on scan-result broadcasts, and scanning being skipped when disabled. Because
 * App.onCreate has already started scanning, the tests clear the started services before the step
 * they check.
 */
package cz.jalmevel.beaconscan

import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner

@RunWith(RobolectricTestRunner::class)
class BeaconScanTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    /**
     * The receiver is expected to start nothing when this callback type extra is missing, so the
     * faked scan-result broadcasts carry it.
     */
    private val scanResult = Intent().putExtra("android.bluetooth.le.extra.CALLBACK_TYPE", 1)

    private fun beacon(minor: String) =
        Beacon.Builder().setId1("baa3c8a1-9319-4e86-98a2-3e3645377926").setId2("1").setId3(minor).build()

    /**
     * Drains the queue of started services in order; generateSequence stops at the first null.
     */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.toList()

    private fun activeScans(scanner: BluetoothLeScanner) =
        Shadow.extract<ShadowBluetoothLeScanner>(scanner).activeScans

    // App.onCreate has started scanning before each test: clearStartedServices drops that start.

    @Test
    fun scanServiceSendsEnterAndExitIntents() {
        val service = Robolectric.buildService(BeaconScanService::class.java).create().get()
        val cancel = shadowOf(service).lastForegroundNotification.actions.single()
        assertEquals(app.getString(R.string.cancel_BS), cancel.title)

        service.onBeaconServiceConnect()
        val notifier = BeaconManager.getInstanceForApplication(app).rangingNotifiers.single()
        val region = Region("test", null, null, null)
        shadowOf(app).clearStartedServices()
        // The first ranging pass sees minors 2 and 3, so both are entered. The second pass sees
        // only 3, so 2 is reported as exited, which gives enter 2, enter 3, exit 2.
        notifier.didRangeBeaconsInRegion(listOf(beacon("2"), beacon("3")), region)
        notifier.didRangeBeaconsInRegion(listOf(beacon("3")), region)

        val sent = startedServices()
        assertEquals(
            listOf(true to 2, true to 3, false to 2),
            sent.map { it.getBooleanExtra("enter", false) to it.getParcelableExtra<EtBeacon>("beacon")!!.minor }
        )
        assertTrue(sent.all { it.component!!.className == "cz.jalmevel.cityguide.BeaconReceiverService" })
    }

    @Test
    fun cancelActionStopsService() {
        val controller = Robolectric.buildService(BeaconScanService::class.java).create()
        val cancel = shadowOf(controller.get()).lastForegroundNotification.actions.single()
        // Delivers the cancel action's own intent as a start command; the service must then stop
        // itself.
        controller.withIntent(shadowOf(cancel.actionIntent).savedIntent).startCommand(0, 1)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }

    @Test
    fun destroyCancelsTheFifteenMinuteStopTimer() {
        val before = Thread.getAllStackTraces().keys
        val controller = Robolectric.buildService(BeaconScanService::class.java).create().startCommand(0, 1)
        // The timer is the only new thread whose name starts with Timer-, and startCommand is what
        // started it.
        val timer = Thread.getAllStackTraces().keys.single { it !in before && it.name.startsWith("Timer-") }
        controller.destroy()
        // Waits up to five seconds for the thread to end once destroy has cancelled the timer.
        timer.join(5000)
        assertFalse(timer.isAlive)
    }

    @Test
    fun scanResultBroadcastStartsScanningAtMostOncePer30s() {
        // App.onCreate started scanning: the wake-up scan reports to BluetoothScanReceiver
        val scan = activeScans(adapter.bluetoothLeScanner).single()
        assertEquals(0x004C, scan.scanFilters().single().manufacturerId)
        val wakeUp = scan.pendingIntent()!!
        shadowOf(app).clearStartedServices()

        wakeUp.send(app, 0, scanResult)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BeaconScanService::class.java.name, startedServices().single().component!!.className)

        // A second broadcast right after the first falls inside the 30 second window, so no
        // service starts.
        wakeUp.send(app, 0, scanResult)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun noScanWhenDisabledOrWithoutCallbackType() {
        shadowOf(app).clearStartedServices()
        // An intent without the callback type extra is ignored.
        BluetoothScanReceiver().onReceive(app, Intent())
        // With scanning switched off in the service's preferences, even a proper scan-result
        // intent starts nothing.
        app.getSharedPreferences(app.packageName + "BeaconScanService", Context.MODE_PRIVATE)
            .edit().putBoolean("beaconScanEnabled", false).commit()
        BluetoothScanReceiver().onReceive(app, scanResult)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun withoutBluetoothOnlyTheServiceStarts() {
        val scanner = adapter.bluetoothLeScanner
        // Bluetooth off: the adapter hands out no scanner
        shadowOf(adapter).setEnabled(false)
        shadowOf(adapter).setBleScanAlwaysAvailable(false)
        shadowOf(app).clearStartedServices()
        // With Bluetooth off the service still starts, and the scanner obtained before disabling
        // still holds only the one scan begun by App.onCreate.
        BeaconScanUtils.startBeaconScanning(app)
        assertEquals(BeaconScanService::class.java.name, startedServices().single().component!!.className)
        assertEquals(1, activeScans(scanner).size)
    }
}
