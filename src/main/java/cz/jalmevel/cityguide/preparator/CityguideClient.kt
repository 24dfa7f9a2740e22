/*
 * Builds the Retrofit client for the ticket service, whose two GET endpoints list venues and fetch
 * one venue's detail by id. Responses are parsed by Moshi with Kotlin reflection and wrapped by
 * LiveDataCallAdapterFactory, so each call runs only once its LiveData is observed. Assigning
 * ticketUrl rebuilds ticketInstance, so callers should read ticketInstance each time rather than
 * hold on to an older service.
 */
package cz.jalmevel.cityguide.preparator

import androidx.lifecycle.LiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.jalmevel.cityguide.model.ReservationVenueDetailRes
import cz.jalmevel.cityguide.model.ReservationVenuesRes
import cz.jalmevel.et_kutils.network.api.ApiResponse
import cz.jalmevel.et_kutils.network.api.LiveDataCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

interface TicketService {
    @GET("reservation/venues")
    fun reservationVenues(): LiveData<ApiResponse<ReservationVenuesRes>>

    @GET("reservation/venues/{id}")
    fun reservationVenueDetail(@Path("id") id: String): LiveData<ApiResponse<ReservationVenueDetailRes>>
}

object CityguideClient {
    /** The ticket service's base URL: this machine, where stubs/ticket-server stands in for it (README). */
    var ticketUrl = "http://127.0.0.1:8089/"
        set(value) {
            field = value
            // Rebuilt here because a Retrofit instance keeps the base URL it was created with.
            ticketInstance = ticketService(value)
        }

    var ticketInstance: TicketService = ticketService(ticketUrl)
        private set

    private fun ticketService(baseUrl: String): TicketService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()
        .create(TicketService::class.java)
}
