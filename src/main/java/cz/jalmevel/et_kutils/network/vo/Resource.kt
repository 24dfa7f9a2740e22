package cz.jalmevel.et_kutils.network.vo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** A value with the state of its loading. */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)
        /**
         * An error always carries a message. Data may still hold a value to show alongside it.
         */
        fun <T> error(message: String, data: T?): Resource<T> = Resource(Status.ERROR, data, message)
    }
}

/** Hands every emission to block and stops observing after the first one that is not LOADING. */
fun <T> LiveData<Resource<T>>.observeOnceWhenFinished(owner: LifecycleOwner, block: (Resource<T>) -> Unit) {
    observe(owner, object : Observer<Resource<T>> {
        override fun onChanged(value: Resource<T>) {
            // The observer is removed before block runs. LOADING values keep it attached, and the
            // first SUCCESS or ERROR is the last value block receives.
            if (value.status != Status.LOADING) removeObserver(this)
            block(value)
        }
    })
}
