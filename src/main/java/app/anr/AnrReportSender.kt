package app.anr

import app.crash.CrashGuard
import com.facebook.internal.a1_2
import h.g1_2
import h.x0_2
import org.json.JSONArray
import reports.ReportData
import reports.ReportUtils
import java.io.FileFilter
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

@x0_2
internal object AnrReportSender {
    private val sending = AtomicBoolean(false)

    @JvmStatic
    @g1_2
    fun sendPendingReports() {
        if (CrashGuard.isTracked(AnrReportSender::class.java)) {
            return
        }
        try {
            if (a1_2.y()) {
                return
            }

            val reportDir = ReportUtils.reportDirectory()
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
            val count = Math.min(sortedReports.size, 5)
            for (i in 0 until count) {
                reportsArray.put(sortedReports[i])
            }

            ReportUtils.sendReports("anr_reports", reportsArray, ReportUploadCallback(sortedReports, 0))
        } catch (t: Throwable) {
            CrashGuard.reportCrash(AnrReportSender::class.java, t)
        }
    }
}
