/*
 * Moshi maps the id and name JSON keys here, and either one may be null.
 */
package cz.jalmevel.cityguide.model

import com.squareup.moshi.Json

data class ReservationOrganization(
    @Json(name = "id")
    var id: String?,
    @Json(name = "name")
    var name: String?
)
