/*
 * Collects the stored report files, keeps the valid ones, orders them and uploads at most five in
 * one "anr_reports" request, with a callback that deletes report files after a successful
 * response. A sender already tracked by CrashGuard returns at once, and any throwable is handed to
 * CrashGuard.reportCrash.
 */
package app.anr

import app.crash.CrashGuard
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.Utility
import org.json.JSONArray
import reports.ReportData
import reports.ReportUtils
import java.io.FileFilter
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object AnrReportSender {
    private val sending = AtomicBoolean(false)

    @JvmStatic
    @VisibleForTesting
    fun sendPendingReports() {
        if (CrashGuard.isTracked(AnrReportSender::class.java)) {
            return
        }
        try {
            // Returns before any file is read when data processing is restricted.
            if (Utility.isDataProcessingRestricted()) {
                return
            }

            val reportDir = ReportUtils.reportDirectory()
            // A missing directory or a failed listing gives an empty array, so an empty array is
            // still sent.
            val foundFiles = reportDir?.listFiles(FileFilter { it.isFile }) ?: emptyArray()

            val allReports: MutableList<ReportData> = ArrayList(foundFiles.size)
            for (file in foundFiles) {
                allReports.add(
                    ReportData(file)
                )
            }

            val validReports: MutableList<ReportData> = ArrayList()
            for (report in allReports) {
                if (report.isValid()) {
                    validReports.add(report)
                }
            }

            // Only the first 5 sorted reports are sent.
            val sortedReports: List<ReportData> = validReports.sortedWith { first, second ->
                first.compareTo(second)
            }
            val reportsArray = JSONArray()
            // With 8 valid reports count is 5; with 3 it is 3.
            val count = Math.min(sortedReports.size, 5)
            for (i in 0 until count) {
                reportsArray.put(sortedReports[i])
            }

            // Type 0 makes the callback run its success check under the same CrashGuard tracking.
            ReportUtils.sendReports("anr_reports", reportsArray, ReportUploadCallback(sortedReports, 0))
        } catch (t: Throwable) {
            CrashGuard.reportCrash(AnrReportSender::class.java, t)
        }
    }
}
