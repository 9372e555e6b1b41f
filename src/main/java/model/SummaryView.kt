package model

import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel

/** Model of the junk screen: its state and the size of what is selected for cleaning. */
class SummaryView : BaseViewModel() {
    val state = MutableLiveData<Int>()

    val size = MutableLiveData(0L)

    fun updateState(value: Int) {
        state.value = value
    }

    /** After a scan everything found is selected: the total is the selected size. */
    fun updateTotal(total: Long) = updateSelectedSize(total)

    fun updateSelectedSize(selected: Long) {
        size.value = selected
    }
}
