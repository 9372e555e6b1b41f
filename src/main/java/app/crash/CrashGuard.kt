package app.crash

import com.facebook.c1_2
import instrument.CrashAnalyzer
import instrument.CrashReport
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {
    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmField
    var enabled = false

    @JvmStatic
    fun reportCrash(obj: Any, throwable: Throwable?) {
        if (!enabled) return

        trackedObjects.add(obj)
        if (c1_2.d()) {
            CrashAnalyzer.analyze(throwable)
            CrashReport(throwable, CrashReport.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isTracked(obj: Any): Boolean = trackedObjects.contains(obj)
}
