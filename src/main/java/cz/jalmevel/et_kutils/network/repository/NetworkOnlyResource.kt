package cz.jalmevel.et_kutils.network.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import cz.jalmevel.et_kutils.network.api.ApiErrorResponse
import cz.jalmevel.et_kutils.network.api.ApiResponse
import cz.jalmevel.et_kutils.network.api.ApiSuccessResponse
import cz.jalmevel.et_kutils.network.vo.Resource

/** A resource read from the network alone: loading, then success with the body or the error. Create it on the main thread. */
abstract class NetworkOnlyResource<T> {

    abstract fun createCall(): LiveData<ApiResponse<T>>

    /**
     * createCall runs on every asLiveData call, so each returned LiveData starts its own request.
     */
    fun asLiveData(): LiveData<Resource<T>> = MediatorLiveData<Resource<T>>().apply {
        // LOADING is set before the call is created, so observers always see it ahead of the
        // result.
        value = Resource.loading(null)
        val call = createCall()
        // The source is removed on its first response, so only one result is published and any
        // later emission of call is ignored.
        addSource(call) { response ->
            removeSource(call)
            value = when (response) {
                is ApiSuccessResponse -> Resource.success(response.body)
                is ApiErrorResponse -> Resource.error(response.errorMessage, null)
            }
        }
    }
}
