package listener

/** Told when an item of a selectable list is checked or unchecked. */
interface SelectionListener {
    fun onSelectionChanged(key: String?, selected: Boolean)
}
