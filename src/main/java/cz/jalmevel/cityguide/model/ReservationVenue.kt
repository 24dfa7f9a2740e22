/*
 * Moshi-mapped venue record; each nullable var binds to its JSON key, while type and status stay
 * free-form strings.
 */
package cz.jalmevel.cityguide.model

import com.squareup.moshi.Json

data class ReservationVenue (
    @Json(name = "id") var id: String?,
    @Json(name = "name") var name: String?,
    @Json(name = "venue_type") var venueType: String?,
    @Json(name = "status") var status: String?
)
