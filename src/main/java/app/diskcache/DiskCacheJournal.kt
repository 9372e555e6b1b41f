/*
 * Holds two fixed UTF-8 header values and a Source whose every read fails with an
 * IllegalStateException instead of yielding data.
 */
package app.diskcache

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Source
import okio.Timeout

class DiskCacheJournal {
    companion object {
        /**
         * MAGIC and DIRTY each encode to 16 bytes.
         */
        val MAGIC: ByteString = "OkHttp cache v1\n".encodeUtf8()

        val DIRTY: ByteString = "OkHttp DIRTY :(\n".encodeUtf8()
    }

    inner class FailingSource : Source {
        override fun read(sink: Buffer, byteCount: Long): Long {
            // check(false) always throws IllegalStateException, so the return below is never
            // reached.
            check(false)
            return 0L
        }

        override fun close() {}

        // This source keeps no timeout, so null is handed back.
        override fun timeout(): Timeout = noTimeout()

        @Suppress("UNCHECKED_CAST")
        private fun <T> noTimeout(): T = null as T
    }
}
