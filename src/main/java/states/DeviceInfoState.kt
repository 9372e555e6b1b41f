package states

import app.model.item.DeviceInfoItem
import app.model.item.ListItem
import com.lorvono.pro.easy.lib.mvi.ViewState

/** The device-info screen: the model row and the rows of each section. */
abstract class DeviceInfoState : ViewState {
    class Loading : DeviceInfoState()

    class Loaded(val result: Pair<DeviceInfoItem, List<ListItem>>) : DeviceInfoState()
}
