/*
 * Turns ticket-client reservation calls into LiveData of Resource values. Each function builds a
 * new anonymous NetworkOnlyResource per call, whose createCall override supplies the request, and
 * returns its asLiveData() stream; the object keeps no state of its own between calls.
 */
package cz.jalmevel.cityguide.repository

import androidx.lifecycle.LiveData
import cz.jalmevel.cityguide.model.ReservationVenueDetailRes
import cz.jalmevel.cityguide.model.ReservationVenuesRes
import cz.jalmevel.cityguide.preparator.CityguideClient
import cz.jalmevel.et_kutils.network.api.ApiResponse
import cz.jalmevel.et_kutils.network.repository.NetworkOnlyResource
import cz.jalmevel.et_kutils.network.vo.Resource

object ReservationRepository {

    fun reservationVenues(): LiveData<Resource<ReservationVenuesRes>> =
        object : NetworkOnlyResource<ReservationVenuesRes>() {
            override fun createCall(): LiveData<ApiResponse<ReservationVenuesRes>> =
                CityguideClient.ticketInstance.reservationVenues()
        }.asLiveData()

    /**
     * The id is captured by the anonymous object and passed unchanged to the client's venue detail
     * call.
     */
    fun reservationVenueDetail(id: String): LiveData<Resource<ReservationVenueDetailRes>> =
        object : NetworkOnlyResource<ReservationVenueDetailRes>() {
            override fun createCall(): LiveData<ApiResponse<ReservationVenueDetailRes>> =
                CityguideClient.ticketInstance.reservationVenueDetail(id)
        }.asLiveData()
}
