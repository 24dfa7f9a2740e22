package cz.jalmevel.et_kutils.network.api

import retrofit2.Response

/** The outcome of one service call: success with its body, or an error with a message. */
sealed class ApiResponse<T> {
    companion object {
        /**
         * Falls back to the exception's class name when it has no message.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: error.javaClass.simpleName)

        /**
         * A success may carry a null body. An error uses the error body's text, or "HTTP 404" and
         * the like when that is blank.
         */
        fun <T> create(response: Response<T>): ApiResponse<T> =
            if (response.isSuccessful) ApiSuccessResponse(response.body())
            else ApiErrorResponse(response.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: "HTTP ${response.code()}")
    }
}

class ApiSuccessResponse<T>(val body: T?) : ApiResponse<T>()

class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
