package viewmodel

import androidx.lifecycle.ViewModel

/** Base of the feature screens' view models (the MODEL of BaseFunctionActivity). */
abstract class BaseViewModel : ViewModel()
