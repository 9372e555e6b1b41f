// Stand-in for the ad layer (com.jallazo, not served): the outcome of a load or show step; a failure is also an
// AdResult.AdFailure, so it can be reported like one.
package com.jallazo.provider

sealed interface AdResultState<out T> {
    class Success<out T>(val value: T) : AdResultState<T>

    class Failure(val code: Int) : AdResult.AdFailure<Nothing>(code), AdResultState<Nothing>
}
