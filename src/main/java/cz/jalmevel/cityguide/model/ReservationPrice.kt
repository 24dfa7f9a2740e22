/*
 * Maps one price record from JSON through Moshi, nesting whole venue and organization objects
 * instead of bare ids.
 */
package cz.jalmevel.cityguide.model

import com.squareup.moshi.Json

/**
 * Amounts are nullable Doubles kept apart from the currency string, and the validity bounds stay
 * unparsed strings.
 */
data class ReservationPrice(
    @Json(name = "id")
    var id: String?,
    @Json(name = "reservation_venue")
    var reservationVenue: ReservationPriceVenue?,
    @Json(name = "organization")
    var organization: ReservationOrganization?,
    @Json(name = "price")
    var price: Double?,
    @Json(name = "max_day_price")
    var maxDayPrice: Double?,
    @Json(name = "tier")
    var tier: String?,
    @Json(name = "currency")
    var currency: String?,
    @Json(name = "valid_from")
    var validFrom: String?,
    @Json(name = "valid_to")
    var validTo: String?,
    @Json(name = "created")
    var created: String?,
    @Json(name = "last_modified")
    var lastModified: String?
)
