package adshow

import com.lorvono.pro.easy.app.StringFogDecoder
import prefs.BasePrefs

/** The switches and pacing of the main screen's offers (on leaving, and on coming back), kept in prefs. */
object AdSettings : BasePrefs(StringFogDecoder.decodeString("", "")) {
    var exitAdSwitch by intDelegate(1)
    var resumeAdSwitch by intDelegate(1)
    var lastResumeAdTime by pref()

    /** The least time between two offers on coming back; the ad config's default show interval. */
    var resumeAdIntervalSeconds by intDelegate(120)

    /** Which offer comes next, so that they take turns. */
    var nextOffer by intDelegate()
}
