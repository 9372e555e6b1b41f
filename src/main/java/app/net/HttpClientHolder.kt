package app.net

import okhttp3.OkHttpClient

/** The one OkHttp client the statistics upload shares (created on first use). */
object HttpClientHolder {
    @JvmField
    var client: OkHttpClient? = null
}
