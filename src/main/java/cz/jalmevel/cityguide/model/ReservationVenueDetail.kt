/*
 * Moshi maps a reservation venue's detail JSON onto this class, reading snake_case keys such as
 * text_blocks and last_modified into Kotlin properties.
 */
package cz.jalmevel.cityguide.model

import com.squareup.moshi.Json

/**
 * Every property is nullable and mutable, so a null or absent JSON value leaves it null; location,
 * images and reservationRule hold nested objects.
 */
data class ReservationVenueDetail(
    @Json(name = "id")               var id: String?,
    @Json(name = "name")             var name: String?,
    @Json(name = "description")      var description: String?,
    @Json(name = "text_blocks")      var textBlocks: String?,
    @Json(name = "venue_type")       var venueType: String?,
    @Json(name = "status")           var status: String?,
    @Json(name = "contact_name")     var contactName: String?,
    @Json(name = "contact_email")    var contactEmail: String?,
    @Json(name = "contact_phone")    var contactPhone: String?,
    @Json(name = "enabled")          var enabled: Boolean?,
    @Json(name = "location")         var location: ReservationVenueLocation?,
    @Json(name = "images")           var images: List<ReservationVenueImage>?,
    @Json(name = "reservation_rule") var reservationRule: ReservationRule?,
    @Json(name = "created")          var created: String?,
    @Json(name = "last_modified")    var lastModified: String?
)
