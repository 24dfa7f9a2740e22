/*
 * Envelope for a venue list response; body holds the venues array, possibly null.
 */
package cz.jalmevel.cityguide.model

import com.squareup.moshi.Json

data class ReservationVenuesRes(
    @Json(name = "body") var body: List<ReservationVenue>?
)
