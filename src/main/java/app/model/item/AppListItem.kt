package app.model.item

/** Section title row of the device-info list. */
data class AppListItem(val name: String) : ListItem {
    override fun viewType() = 1
}
