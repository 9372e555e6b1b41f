package events

/** Holds the listeners screens register for app events. */
class EventCenter {
    val listeners = ArrayList<Any>()

    fun register(listener: Any) {
        listeners.add(listener)
    }

    companion object {
        @JvmField
        val instance = EventCenter()
    }
}
