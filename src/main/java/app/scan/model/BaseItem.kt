package app.scan.model

/** A row of the permission detail list: [viewType] 1 is a group, 2 one permission. */
open class BaseItem(val viewType: Int)
