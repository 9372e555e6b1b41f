package app.pro

import android.app.Activity

/**
 * The "pro" components the six panel cards switch on. Nothing in the app says what they unlock and nothing is bought
 * here (billing answers unpaid), so enabling one has no effect.
 */
object ProManager {
    fun onComponentEnabled(activity: Activity) {}
}
