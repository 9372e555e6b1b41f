package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import app.crash.CrashGuard
import com.lorvono.pro.easy.lib.utils.ContextHolder
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import org.json.JSONArray
import reports.ReportData
import reports.ReportUtils
import java.util.concurrent.Executors

/**
 * Detects Application Not Responding (ANR) errors via [ActivityManager] polling and
 * records each new main-thread stack trace as a [ReportData].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object AnrDetector {
    private val uid: Int = android.os.Process.myUid()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    // Last reported main-thread stack trace (as a JSON string); an unchanged trace is not reported again.
    private var lastStackTrace: String? = ""

    // Checks this process for an ANR state.
    private val detectionTask = Runnable {
        reportAnr(ContextHolder.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
    }

    @JvmStatic
    @VisibleForTesting
    fun reportAnr(activityManager: ActivityManager?) {
        if (CrashGuard.isTracked(AnrDetector::class.java)) {
            return
        }
        try {
            val errors = activityManager?.getProcessesInErrorState() ?: return
            for (error in errors) {
                if (error.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING ||
                    error.uid != uid
                ) {
                    continue
                }

                val mainThread = Looper.getMainLooper().thread
                val stackTrace = mainThread.stackTrace
                val stackArray = JSONArray()
                for (line in stackTrace) stackArray.put(line.toString())
                val currentTrace = stackArray.toString()

                if (currentTrace != lastStackTrace && ReportUtils.isReportableThread(mainThread)) {
                    lastStackTrace = currentTrace
                    ReportData(error.shortMsg, currentTrace).save()
                }
            }
        } catch (t: Throwable) {
            CrashGuard.reportCrash(AnrDetector::class.java, t)
        }
    }
}
