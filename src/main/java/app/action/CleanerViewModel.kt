/*
 * Holds the observable state of a cleaner entry as LiveData resource ids and colours for a UI to
 * render. setState maps the codes 0, 1 and 3 to fixed sets of titles, icons, descriptions and
 * colours, and leaves every value unchanged for any other code. handleAction reads the current
 * code, always records an analytics event, and opens JunkScanActivity only for codes 1 and 3. A
 * companion helper records an event and starts the billing screen.
 */
package app.action

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.stats.Analytics2
import com.lorvono.pro.easy.app.BillingActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.JunkScanActivity
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R

open class CleanerViewModel : ViewModel() {
    /**
     * State 0 uses these idle values. Note that idleIconRes feeds buttonLiveData and idleColorRes
     * feeds iconLiveData in setState.
     */
    protected val idleTitleRes: Int = R.string.n3

    protected val idleSubtitleRes: Int = R.string.n3

    protected val idleIconRes: Int = R.mipmap.ai
    protected val idleColorRes: Int = R.mipmap.aj

    /**
     * Used as the description for state 0; states 1 and 3 share the titles and images below and
     * differ only in description.
     */
    protected val stateRes: Int = R.string.n3
    protected val titleRes: Int = R.string.m1
    protected val subtitleRes: Int = R.string.md

    protected val buttonRes: Int = R.mipmap.f
    protected val colorRes: Int = R.mipmap.aj
    protected val descriptionRes: Int = R.string.k0

    protected val hintRes: Int = R.string.km

    val iconRes: Int = R.drawable.km


    /**
     * Starts at -1, which matches no branch in setState or handleAction, so handleAction only
     * records its event until setState(1) or setState(3) is called.
     */
    var stateLiveData: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }

    /**
     * These initial values match what setState(0) writes, so the idle look is shown before any
     * state is set.
     */
    var iconLiveData: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = idleColorRes }

    var buttonLiveData: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = idleIconRes }

    var titleLiveData: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = R.string.n3 }

    var subtitleLiveData: MutableLiveData<Int> =
        MutableLiveData<Int>().apply { value = idleSubtitleRes }

    var descriptionLiveData: MutableLiveData<Int> =
        MutableLiveData<Int>().apply { value = stateRes }

    /**
     * Only states 1 and 3 write this, always with iconRes; state 0 leaves whatever value it
     * already holds.
     */
    var buttonTextLiveData: MutableLiveData<Int?> =
        MutableLiveData<Int?>().apply { value = iconRes }

    /**
     * Starts with colour c4; updateColors switches it to c0 in states 1 and 3, and state 0 does
     * not switch it back.
     */
    var colorLiveData: MutableLiveData<Int> = MutableLiveData<Int>().apply {
            value = ContextCompat.getColor(ContextHolder.context, R.color.c4)
        }
    var messageLiveData: MutableLiveData<String?>? = null
    var labelLiveData: MutableLiveData<String?>? = null
    var hintLiveData: MutableLiveData<String?>? = null

    fun handleAction() {
        val integer = stateLiveData.value
        // This event is recorded on every call, whatever the state.
        Analytics2.getInstance().trackWithExtra(
            StringFogDecoder.decode("", ""),
            String.format(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", "")),
            StringFogDecoder.decode("", "")
        )

        if (integer != null && integer == 1) {
            JunkScanActivity.launch(
                ContextHolder.context,
                StringFogDecoder.decode("", ""),
                ""
            )
        } else if (integer != null && integer == 3) {
            // State 3 records an extra event before launching the same screen as state 1.
            Analytics2.getInstance()
                .trackWithExtra(
                    StringFogDecoder.decode("", ""),
                    StringFogDecoder.decode("", ""),
                    StringFogDecoder.decode("", "")
                )
            JunkScanActivity.launch(
                ContextHolder.context,
                StringFogDecoder.decode("", ""),
                ""
            )
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so this method must be called from there. The
     * state is written first and then read back to choose the branch.
     */
    fun setState(state: Int) {
        stateLiveData.value = state

        val currentState = stateLiveData.value

        if (currentState != null && currentState == 0) {
            titleLiveData.value = idleTitleRes
            subtitleLiveData.value = idleSubtitleRes
            buttonLiveData.value = idleIconRes
            iconLiveData.value = idleColorRes
            // State 0 updates the description but does not touch the button text or the colour.
            setDescription(stateRes)
        } else if (currentState != null && currentState == 1) {
            titleLiveData.value = titleRes
            subtitleLiveData.value = subtitleRes
            buttonLiveData.value = buttonRes
            iconLiveData.value = colorRes
            setDescription(descriptionRes)
            setButtonText(iconRes)
            updateColors()
        } else if (currentState != null && currentState == 3) {
            titleLiveData.value = titleRes
            subtitleLiveData.value = subtitleRes
            buttonLiveData.value = buttonRes
            iconLiveData.value = colorRes
            // This hint description is the only difference between state 3 and state 1.
            setDescription(hintRes)
            setButtonText(iconRes)
            updateColors()
        }
    }

    fun updateColors() {
        colorLiveData.value = ContextCompat.getColor(ContextHolder.context, R.color.c0)
    }

    fun setButtonText(text: Int) {
        buttonTextLiveData.value = text
    }

    fun setDescription(description: Int) {
        descriptionLiveData.value = (description)
    }

    companion object {
        @JvmStatic
        fun openStoreLink() {
            Analytics2.getInstance().track(
                StringFogDecoder.decode("", ""),
                StringFogDecoder.decode("", "")
            )
            BillingActivity.launcher.start(
                ContextHolder.context,
                StringFogDecoder.decode("", "")
            )
        }
    }
}
