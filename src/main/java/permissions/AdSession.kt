package permissions

import android.app.Activity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.ExitActionCallback

/**
 * One offer the exit dialog can make instead of letting the user leave: a feature with its texts and art. The
 * primary button opens the feature ([onConfirm]), the secondary one leaves the host screen ([dismissOwner]).
 */
abstract class AdSession(val activity: Activity) {
    abstract fun getTitleRes(): Int
    abstract fun getMessageRes(): Int
    abstract fun getPositiveRes(): Int
    abstract fun getNegativeRes(): Int
    abstract fun getIconRes(): Int
    abstract fun getHintRes(): Int
    abstract fun getImageRes(): Int
    abstract fun getButtonRes(): Int
    abstract fun getFooterRes(): Int
    abstract fun getLabel(): String
    abstract fun onConfirm(onDone: () -> Unit)
    abstract fun dismissOwner(onDismissed: ExitActionCallback)

    open fun isEnabled(): Boolean = true

    // the labels are hidden strings (blank here): the class then tells the offers apart
    fun key(): String = getLabel().ifEmpty { javaClass.name }

    fun eventName(): String = getLabel()

    fun title(): String = text(getTitleRes())

    fun message(): String = text(getMessageRes())

    fun primaryButtonText(): String = text(getPositiveRes())

    fun secondaryButtonText(): String = text(getNegativeRes())

    fun iconRes(): Int = getIconRes()

    fun onPrimaryClick(callback: ExitActionCallback) = onConfirm { callback() }

    fun onSecondaryClick(callback: ExitActionCallback) = dismissOwner(callback)

    // some offers have no text for a part (id 0)
    private fun text(res: Int): String = if (res == 0) "" else activity.getString(res)

    companion object {
        /** The source the opened feature is told it came from. */
        fun sessionKey(): String = StringFogDecoder.decodeString("", "")
    }
}
