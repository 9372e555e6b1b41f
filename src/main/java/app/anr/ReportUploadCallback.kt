package app.anr

import app.crash.CrashGuard
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException
import reports.ReportData
import reports.ReportUtils

/**
 * Upload callback that deletes the stored reports once the response reports success.
 *
 * @param validReports the reports whose files are deleted on success
 * @param type 0 runs the check guarded by [CrashGuard] for [AnrReportSender]; any other
 *   value runs it unguarded
 */
internal class ReportUploadCallback(
    private val validReports: List<*>,
    private val type: Int,
) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        val json = response.jsonObject
        val error = response.error
        when (type) {
            0 -> {
                if (CrashGuard.isTracked(AnrReportSender::class.java)) {
                    return
                }
                try {
                    if (error == null && json != null && json.getBoolean("success")) {
                        for (r in validReports as List<ReportData>) {
                            ReportUtils.deleteFile(r.fileName)
                        }
                    }
                } catch (ignored: JSONException) {
                    // a malformed response is ignored
                } catch (t: Throwable) {
                    CrashGuard.reportCrash(AnrReportSender::class.java, t)
                }
            }

            else -> {
                try {
                    if (error == null && json != null && json.getBoolean("success")) {
                        for (r in validReports as List<ReportData>) {
                            ReportUtils.deleteFile(r.fileName)
                        }
                    }
                } catch (ignored: JSONException) {
                    // a malformed response is ignored
                }
            }
        }
    }
}
