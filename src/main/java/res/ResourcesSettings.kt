package res

/** Whether the app hands out its own Resources wrapper; switched on by the Application. */
object ResourcesSettings {
    @JvmField
    var enabled = false
}
