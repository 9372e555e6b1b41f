package reports

import com.facebook.GraphRequest
import com.lorvono.pro.easy.lib.utils.ContextHolder
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** Where the instrument reports are kept and how they are sent. */
object ReportUtils {
    /** A thread is reported when the app's own code is on its stack (packages `app.` and `com.lorvono.`). */
    @JvmStatic
    fun isReportableThread(thread: Thread): Boolean =
        thread.stackTrace.any { it.className.startsWith("app.") || it.className.startsWith("com.lorvono.") }

    @JvmStatic
    fun stackTrace(e: Throwable): String {
        val array = JSONArray()
        var t: Throwable? = e
        while (t != null) {
            for (line in t.stackTrace) array.put(line.toString())
            t = t.cause.takeIf { it !== t }
        }
        return array.toString()
    }

    /** `instrument` under the app's cache directory, made when missing; null when it can't be made. */
    @JvmStatic
    fun reportDirectory(): File? {
        val dir = File(ContextHolder.getContext().cacheDir, "instrument")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    @JvmStatic
    fun deleteFile(fileName: String?): Boolean {
        val dir = reportDirectory() ?: return false
        return fileName != null && File(dir, fileName).delete()
    }

    /** Posts the reports under [key] to the Graph API; [callback] gets the answer. */
    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) {
        if (reports.length() == 0) return
        GraphRequest.newPostRequest("instruments", JSONObject().put(key, reports.toString()), callback).executeAsync()
    }
}
