package listener

/** A screen whose listed items are worked through one at a time off the main thread (the virus results' uninstall all). */
interface BatchHost {
    fun runBatch()
}
