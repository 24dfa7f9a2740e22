/*
 * Parcels a beacon's uuid, major and minor; writeToParcel and createFromParcel must keep the same
 * field order, the string first and then the two ints.
 */
package cz.jalmevel.beaconscan

import android.os.Parcel
import android.os.Parcelable

/**
 * A ranged beacon, sent as the "beacon" extra of the enter and exit intents.
 */
class EtBeacon(val uuid: String, val major: Int, val minor: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeInt(major)
        dest.writeInt(minor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EtBeacon> {
            // Arguments are evaluated left to right, so the first readInt is major; a null uuid
            // comes back as an empty string.
            override fun createFromParcel(source: Parcel) =
                EtBeacon(source.readString() ?: "", source.readInt(), source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<EtBeacon>(size)
        }
    }
}
