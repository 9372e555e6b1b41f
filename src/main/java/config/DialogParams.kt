package config

/**
 * The update dialog's settings: the remote config fills them by their JSON names, the main
 * screen reads them by its names and the dialog by its own.
 */
class DialogParams : Cloneable {
    @JvmField
    var updateEnabled = false
    @JvmField
    var forceUpdate = false
    @JvmField
    var popupIntervalTime = 0
    @JvmField
    var versionCode = 0
    @JvmField
    var appPackageName: String? = null
    @JvmField
    var updatePopupInfo: String? = null

    var enabled by this::updateEnabled
    var ignoreInterval by this::forceUpdate
    var locked by this::forceUpdate
    var intervalSeconds by this::popupIntervalTime
    var showLimit by this::versionCode
    var title by this::appPackageName
    var content by this::updatePopupInfo
    var message by this::updatePopupInfo

    public override fun clone() = super.clone() as DialogParams
}
