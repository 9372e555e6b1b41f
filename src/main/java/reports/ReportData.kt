/*
 * Builds a report from a throwable or from cause text, stamps it with the current second and names
 * its file from the type prefix and that stamp, or reads one back from a saved file by its name
 * prefix and JSON fields. save writes the JSON from toString only when isValid holds, and
 * compareTo puts newer reports first.
 */
package reports

import android.os.Build
import org.json.JSONObject
import java.io.File

/**
 * One report of the app's instrument code: a not-responding main thread (cause and stack trace) or a crash caught by
 * `CrashGuard`. It is kept as a JSON file in [ReportUtils.reportDirectory] until it is sent.
 */
class ReportData {
    enum class Type(val prefix: String) { AnrReport("anr_log_"), CrashShield("shield_log_") }

    val fileName: String
    private val type: Type?
    private var cause: String? = null
    private var stackTrace: String? = null
    private var timestamp: Long? = null

    constructor(cause: String?, stackTrace: String?) : this(Type.AnrReport, cause, stackTrace)

    /**
     * The cause text is the throwable's cause when it has one, else the throwable itself; the
     * stack trace joins the frames of each cause in the chain.
     */
    constructor(e: Throwable?, type: Type) : this(type, e?.let { (it.cause ?: it).toString() }, e?.let { ReportUtils.stackTrace(it) })

    private constructor(type: Type, cause: String?, stackTrace: String?) {
        this.type = type
        this.cause = cause
        this.stackTrace = stackTrace
        timestamp = System.currentTimeMillis() / 1000
        // The stamp is in seconds, so two reports of one type in the same second share a file
        // name, and the later save overwrites the earlier one.
        fileName = type.prefix + timestamp + ".json"
    }

    constructor(file: File) {
        fileName = file.name
        // Null when no prefix matches, which makes isValid false.
        type = Type.values().firstOrNull { fileName.startsWith(it.prefix) }
        val json = runCatching { JSONObject(file.readText()) }.getOrNull()
        if (json == null) {
            // An unreadable or non-JSON file is deleted, and the report stays invalid because it
            // has no timestamp.
            file.delete()
        } else {
            timestamp = json.optLong("timestamp")
            cause = json.optString("reason").ifEmpty { null }
            stackTrace = json.optString("callstack").ifEmpty { null }
        }
    }

    /**
     * A crash report may lack a cause; an ANR report needs one.
     */
    fun isValid(): Boolean = type != null && stackTrace != null && timestamp != null && (type != Type.AnrReport || cause != null)

    fun save() {
        if (isValid()) {
            ReportUtils.reportDirectory()?.let { File(it, fileName).writeText(toString()) }
        }
    }

    /** Newer reports sort first. */
    operator fun compareTo(other: ReportData): Int {
        val ts = timestamp ?: return -1
        val otherTs = other.timestamp ?: return 1
        return otherTs.compareTo(ts)
    }

    override fun toString(): String = JSONObject()
        .put("device_os_version", Build.VERSION.RELEASE)
        .put("device_model", Build.MODEL)
        .put("timestamp", timestamp)
        .put("reason", cause)
        .put("callstack", stackTrace)
        .put("type", type)
        .toString()
}
