/*
 * Defines the base type for cards that expose title, description and icon resource ids plus a
 * selection hook, together with a factory that turns an action key into a concrete card. The
 * factory compares the key with a series of decoded keys and returns the first matching card, or
 * null. The instance helpers build ordered card lists from key lists through that factory,
 * silently dropping keys it does not recognise, so every card they create shares this card's
 * activity.
 */
package app.action

import android.app.Activity
import app.panels.FifthActivityPanel
import app.panels.FirstActivityPanel
import app.panels.FourthActivityPanel
import app.panels.SecondActivityPanel
import app.panels.SixthActivityPanel
import app.panels.ThirdActivityPanel
import app.action.LargeFileAction
import com.lorvono.pro.easy.app.StringFogDecoder

abstract class BaseCard(protected val activity: Activity) {

    /**
     * Keeps the order of the given keys and leaves out each key for which findCard returns null.
     * An empty list or a list of only unknown keys gives an empty result. The returned list is a
     * new ArrayList copied from the working list.
     */
    fun buildCards(paths: List<String>): ArrayList<BaseCard> {
        val list = ArrayList<BaseCard>()
        for (p in paths) {
            val c = findCard(p)
            if (c != null) list.add(c)
        }
        return ArrayList(list)
    }

    /**
     * Uses this card's own activity, so child cards are tied to the same screen as their parent.
     */
    fun findCard(action: String): BaseCard? {
        return createCard(activity, action)
    }

    /**
     * Subclasses that group other cards override this; the base version hands back a fresh empty
     * list on each call.
     */
    open fun defaultCards(): ArrayList<BaseCard> {
        return ArrayList<BaseCard>()
    }

    /**
     * Every concrete card must supply these; a value of 0 is returned where a card has no icon or
     * description.
     */
    abstract fun setSelected(selected: Boolean)
    abstract val descriptionRes: Int
    abstract val titleRes: Int
    abstract val iconRes: Int

    companion object CardFactory {
        // Maps an action key to its card; unknown keys give null.
        fun createCard(activity: Activity, action: String): BaseCard? {
            // Branches are tested top to bottom, so if two decoded keys were equal only the
            // earlier card type could ever be produced.
            return when (action) {
                StringFogDecoder.decode("", "") -> CleanerAction(activity)
                StringFogDecoder.decode("", "") -> PhotoScanAction(activity)
                StringFogDecoder.decode("", "") -> VideoCleanAction(activity)
                StringFogDecoder.decode("", "") -> JunkFilesAction(activity)
                StringFogDecoder.decode("", "") -> PhotoDuplicateAction(activity)
                StringFogDecoder.decode("", "") -> WechatCleanAction(activity)
                StringFogDecoder.decode("", "") -> AppCleanAction(activity)
                StringFogDecoder.decode("", "") -> ShareToolItem(activity)
                StringFogDecoder.decode("", "") -> ExportToolItem(activity)
                StringFogDecoder.decode("", "") -> CompressToolItem(activity)
                StringFogDecoder.decode("", "") -> StableNotesItem(activity)
                StringFogDecoder.decode("", "") -> FirstActivityPanel(activity)
                StringFogDecoder.decode("", "") -> SecondActivityPanel(activity)
                StringFogDecoder.decode("", "") -> ThirdActivityPanel(activity)
                StringFogDecoder.decode("", "") -> FourthActivityPanel(activity)
                StringFogDecoder.decode("", "") -> FifthActivityPanel(activity)
                StringFogDecoder.decode("", "") -> SixthActivityPanel(activity)
                StringFogDecoder.decode("", "") -> LargeFileAction(activity)

                // Unlike the cards above, this card receives the matching key itself, so one class
                // can serve several keys and still tell them apart.
                StringFogDecoder.decode("", "") -> ShareLinkAction(
                    activity,
                    action)

                StringFogDecoder.decode("", "") -> ShareLinkAction(
                    activity,
                    action
                )

                StringFogDecoder.decode("", "") -> ShareLinkAction(
                    activity,
                    action
                )

                StringFogDecoder.decode("", "") -> ShareLinkAction(
                    activity,
                    action
                )

                StringFogDecoder.decode("", "")->ShareLinkAction(
                    activity,
                    action
                )
                StringFogDecoder.decode("", "")->ShareLinkAction(
                    activity,
                    action
                )

                else -> null
            }
        }
    }
}
