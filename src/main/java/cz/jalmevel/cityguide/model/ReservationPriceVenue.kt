/*
 * Maps the venue summary nested under a price record's reservation_venue key, and every property
 * may be null.
 */
package cz.jalmevel.cityguide.model

import com.squareup.moshi.Json

data class ReservationPriceVenue(
    @Json(name = "id")
    var id: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "venue_type")
    var venueType: String?,
    @Json(name = "status")
    var status: String?
)
