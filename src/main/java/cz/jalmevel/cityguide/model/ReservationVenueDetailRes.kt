/*
 * Top-level envelope whose single body key holds the venue detail payload.
 */
package cz.jalmevel.cityguide.model

import com.squareup.moshi.Json

data class ReservationVenueDetailRes(
    @Json(name = "body") var body: ReservationVenueDetailBody?
)
