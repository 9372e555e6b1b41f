package viewmodel

import androidx.lifecycle.MutableLiveData
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory

/** The WhatsApp screen's model: the categories found, their total size, the size chosen for cleaning and the state. */
class ProfessionalViewModel : BaseViewModel() {
    @JvmField
    val categoryData = MutableLiveData<List<ProfessionalCategory>>()
    private val totalSizeData = MutableLiveData<Long>()
    private val selectedSizeData = MutableLiveData<Long>()
    val state = MutableLiveData<Int>()

    fun getCategoriesData() = categoryData

    fun getTotalSizeData() = totalSizeData

    fun getSelectedSizeData() = selectedSizeData

    fun getCategories(): List<ProfessionalCategory>? = categoryData.value

    fun categoryList(): MutableList<ProfessionalCategory>? = categoryData.value as MutableList<ProfessionalCategory>?

    /** The size chosen for cleaning. */
    fun getTotalSize(): Long = selectedSizeData.value ?: 0L

    fun updateState(value: Int) {
        state.postValue(value)
    }
}
