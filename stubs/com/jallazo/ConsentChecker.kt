// Stand-in for the ad layer's consent check (com.jallazo, not served; the real one asks the user through a consent
// form). Here ads may not be requested without asking, and no form is ever shown: a request ends at once with
// status 0 (unknown).
package com.jallazo

import android.app.Activity

class ConsentChecker(activity: Activity) {
    val consentManager = ConsentManager()

    fun request(activity: Activity): ConsentResult = ConsentResult(0)

    class ConsentManager {
        fun canRequestAds(): Boolean = false
    }

    class ConsentResult(val status: Int) {
        override fun toString() = "ConsentResult(status=$status)"
    }
}
