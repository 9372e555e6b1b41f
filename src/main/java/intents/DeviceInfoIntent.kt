package intents

import android.content.Context
import com.lorvono.pro.easy.lib.mvi.ViewAction

/** What the device-info screen asks of its view model. */
sealed class DeviceInfoIntent : ViewAction {
    class Load(val context: Context) : DeviceInfoIntent()
}
