package viewmodel

import androidx.lifecycle.MutableLiveData

/** A scanning screen's model: the tip shown, the progress in percent and whether the scan is done. */
class ScanViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val done = MutableLiveData<Boolean>()
}
