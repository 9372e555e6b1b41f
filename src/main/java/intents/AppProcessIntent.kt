package intents

import app.model.AppItem
import com.lorvono.pro.easy.lib.mvi.ViewAction

/** What the running-apps screen asks of its view model. */
sealed class AppProcessIntent : ViewAction {
    /** Read the running apps again. */
    class Load : AppProcessIntent()

    /** An app went away; nothing to read. */
    class Warn : AppProcessIntent()

    /** Drop the row of package [text]. */
    class Log(val text: String) : AppProcessIntent()

    /** Check again the app of the row at [pair].first. */
    class Restore(val pair: Pair<Int, AppItem>) : AppProcessIntent()
}
