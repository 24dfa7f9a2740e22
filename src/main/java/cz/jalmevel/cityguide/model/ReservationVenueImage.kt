/*
 * One venue image as received, with its URL, a sortIndex number and a created string.
 */
package cz.jalmevel.cityguide.model

import com.squareup.moshi.Json

data class ReservationVenueImage(
    @Json(name = "id")         var id: String?,
    @Json(name = "name")       var name: String?,
    @Json(name = "url")        var url: String?,
    @Json(name = "sort_index") var sortIndex: Int?,
    @Json(name = "created")    var created: String?
)
