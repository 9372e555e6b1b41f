// Stands in for the virus-scan SDK's (com.trustlook.sdk) scan client. It scans the apps installed on this device locally;
// nothing reaches the network, so the region and the two timeouts of the builder are kept but not used.
//
// Scoring rule: every installed app that is not a system app is scored from its APK file (ApplicationInfo.sourceDir):
//  - the SHA-256 digest of the file is on the signature list (data/SignatureList.kt)  -> score 10, threat and category of that entry;
//  - else its package name is on the list                                           -> score 8, threat and category of that entry;
//  - else (also when the file can't be read)                                        -> score 0, no threat.
// A score above 5 is a risk. Callbacks come on the main thread: e() once, d() after each app, then c() with all results
// (or b() when the package list can't be read, or a() when cancel() came first).
package com.trustlook.sdk.cloudscan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import com.trustlook.sdk.data.SignatureList
import com.trustlook.sdk.data.b_2
import com.trustlook.sdk.data.i_2
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.Executors

class c_2(builder: a_2) {
    private val context: Context = builder.a.applicationContext
    private val main = Handler(Looper.getMainLooper())
    private val worker = Executors.newSingleThreadExecutor()

    @Volatile
    private var cancelled = false

    class a_2(@JvmField val a: Context) {
        @JvmField
        var b: i_2 = i_2.INTL

        @JvmField
        var c: Int = 0

        @JvmField
        var d: Int = 0
    }

    fun startScan(callback: k_2) {
        cancelled = false
        worker.execute {
            val apps = try {
                context.packageManager.getInstalledApplications(0).filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            } catch (e: Exception) {
                main.post { callback.b(-1, e.toString()) }
                return@execute
            }
            main.post { callback.e() }
            val results = ArrayList<b_2>()
            for (app in apps) {
                if (cancelled) {
                    main.post { callback.a() }
                    return@execute
                }
                val result = score(app)
                results.add(result)
                val scanned = results.size
                main.post { callback.d(scanned, apps.size, result) }
            }
            main.post { if (cancelled) callback.a() else callback.c(results) }
        }
    }

    fun cancel() {
        cancelled = true
    }

    private fun score(app: ApplicationInfo): b_2 {
        val label = context.packageManager.getApplicationLabel(app).toString()
        val digest = app.sourceDir?.let { runCatching { sha256(File(it)) }.getOrNull() }
        for (line in SignatureList.LINES) {
            val (kind, value, threat, category) = line.split(' ')
            val hit = if (kind == "sha256") value == digest else value == app.packageName
            if (hit) {
                val score = if (kind == "sha256") 10 else 8
                return b_2(app.packageName, label, label, score, arrayOf(category, threat), arrayOf(kind, category), threat)
            }
        }
        return b_2(app.packageName, label, label, 0, null, null, "")
    }

    private fun sha256(file: File): String? {
        if (!file.isFile) return null
        val md = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                md.update(buffer, 0, n)
            }
        }
        return md.digest().joinToString("") { "%02x".format(it) }
    }
}
