/*
 * Backs Kotlin's Random with the calling thread's ThreadLocalRandom; the suppressions allow
 * extending the internal AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    /**
     * Looked up on every access, so each calling thread uses its own generator.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
}
