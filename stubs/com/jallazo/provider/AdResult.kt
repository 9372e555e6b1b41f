// Stand-in for the ad layer (com.jallazo, not served): the outcome of asking for an ad.
package com.jallazo.provider

sealed class AdResult<out T> {
    open class AdSuccess<out T>(val value: T) : AdResult<T>() {
        val item: T get() = value
        val adItem: T get() = value
        val data: T get() = value
    }

    class Success<out T>(value: T) : AdSuccess<T>(value)

    open class AdFailure<out T>(val errorCode: Int, val message: String? = null) : AdResult<T>()

    class Failure<out T>(code: Int) : AdFailure<T>(code)

    companion object {
        /** The code of every failure here: the layer has no ad source. */
        const val NO_SOURCE = 2
    }
}
