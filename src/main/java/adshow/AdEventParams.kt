package adshow

import com.lorvono.pro.easy.app.StringFogDecoder

/** Event values of the main screen's offers. */
object AdEventParams {
    /** Where an offer was made: on coming back to the app, or on leaving it. */
    fun source(resume: Boolean): String =
        if (resume) StringFogDecoder.decodeString("", "") else StringFogDecoder.decodeString("", "")
}
