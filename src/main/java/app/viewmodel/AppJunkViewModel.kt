package app.viewmodel

import viewmodel.BaseViewModel

/** Model of the one-app junk screen: the package whose junk is cleaned. */
class AppJunkViewModel : BaseViewModel() {
    var packageName: String? = null
}
