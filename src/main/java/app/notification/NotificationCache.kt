/*
 * Keeps one process-wide list of notification entries behind a lazily created singleton and hands
 * it out sorted newest first.
 */
package app.notification

import java.util.Collections

class NotificationCache {
    @JvmField
    val entries: ArrayList<NotificationEntry> = ArrayList()

    @Synchronized
    fun getSortedEntries(): ArrayList<NotificationEntry> {
        // Sorts the shared list in place, largest time first, and returns that same list object,
        // so callers read and change the live cache.
        Collections.sort(entries)
        return entries
    }

    companion object Holder {
        @JvmField
        var instance: NotificationCache? = null

        @JvmField
        val holder = this

        fun getInstance(): NotificationCache {
            // The outer check skips the lock once the instance exists, and the inner check stops
            // two racing threads from each creating one.
            if (instance == null) {
                synchronized(NotificationCache::class.java) {
                    if (instance == null) {
                        instance = NotificationCache()
                    }
                }
            }
            return instance!!
        }
    }
}
