package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallazo.AdSlot

/** State of the result screen: its ad slots, where it was opened from, and whether its ad card loaded. */
class ResultViewModel : ViewModel() {
    var adSlot: AdSlot? = null

    var fallbackAdSlot: AdSlot? = null

    var source: String = ""

    val liveData = MutableLiveData<Boolean>()
}
