/*
 * Maps one availability window of a venue from snake_case JSON keys through the Moshi @Json names.
 */
package cz.jalmevel.cityguide.model

import com.squareup.moshi.Json

/**
 * Dates and times stay unparsed strings, and every property is nullable, so callers must parse and
 * null-check each one.
 */
data class ReservationAvailability(
    @Json(name = "id")
    var id: String?,
    @Json(name = "reservation_venue_id")
    var reservationVenueId: String?,
    @Json(name = "day_of_week")
    var dayOfWeek: Int?,
    @Json(name = "specific_date")
    var specificDate: String?,
    @Json(name = "time_from")
    var timeFrom: String?,
    @Json(name = "time_to")
    var timeTo: String?,
    @Json(name = "created")
    var created: String?,
    @Json(name = "last_modified")
    var lastModified: String?
)
