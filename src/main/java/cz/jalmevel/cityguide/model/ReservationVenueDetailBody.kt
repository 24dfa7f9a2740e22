/*
 * Holds the body of a venue detail response: the venue itself, its availability and price lists,
 * and a displayed price tier and amount.
 */
package cz.jalmevel.cityguide.model

import com.squareup.moshi.Json

data class ReservationVenueDetailBody(
    @Json(name = "reservation_venue")         var reservationVenue: ReservationVenueDetail?,
    @Json(name = "reservation_availabilities") var reservationAvailabilities: List<ReservationAvailability>?,
    @Json(name = "reservation_prices")        var reservationPrices: List<ReservationPrice>?,
    @Json(name = "displayed_price_tier")      var displayedPriceTier: String?,
    @Json(name = "displayed_price")           var displayedPrice: Double?
)
