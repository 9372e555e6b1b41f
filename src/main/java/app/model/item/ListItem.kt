package app.model.item

/** A row of the device-info list; [viewType] picks its layout (1: section title). */
interface ListItem {
    fun viewType(): Int
}
