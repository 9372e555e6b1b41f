package app.model.item

/**
 * Detail row with primary and secondary text.
 */
data class TitledItem(
    val title: String,
    val subtitle: String,
    val count: Int,
) : ListItem {
    override fun viewType() = 2
}
