/*
 * While enabled, records each reported object in a weakly held set, and passes the throwable on
 * for analysis and saving only when Facebook automatic event logging is on.
 */
package app.crash

import com.facebook.FacebookSdk
import instrument.CrashAnalyzer
import reports.ReportData
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {
    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmField
    var enabled = false

    @JvmStatic
    fun reportCrash(obj: Any, throwable: Throwable?) {
        // Until enabled is set to true, calls do nothing and nothing is tracked.
        if (!enabled) return

        trackedObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            CrashAnalyzer.analyze(throwable)
            ReportData(throwable, ReportData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isTracked(obj: Any): Boolean = trackedObjects.contains(obj)
}
