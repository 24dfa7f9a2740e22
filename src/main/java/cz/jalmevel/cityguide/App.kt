/*
 * Sets up process-wide state at startup: the shared application context, the app theme, the Room
 * database that App.database exposes, and the beacon scan when its preference allows it.
 */
package cz.jalmevel.cityguide

import android.app.Application
import androidx.room.Room
import cz.jalmevel.beaconscan.BeaconScanUtils
import cz.jalmevel.cityguide.db.AppDatabase

class App : Application() {
    companion object {
        /**
         * A lateinit property, so reading it before onCreate has run throws.
         */
        lateinit var database: AppDatabase
    }

    override fun onCreate() {
        super.onCreate()
        cz.jalmevel.et_kutils.appContext = this
        // The reservation screens read R.attr.colorPrimary through the application context.
        setTheme(R.style.AppTheme)
        database = Room.databaseBuilder(this, AppDatabase::class.java, "cityguide.db").build()
        if (BeaconScanUtils.getBeaconScanEnabled(this)) {
            BeaconScanUtils.startBeaconScanning(this)
        }
    }
}
