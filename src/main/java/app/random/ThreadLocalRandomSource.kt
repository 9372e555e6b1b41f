package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.a_2

class ThreadLocalRandomSource : a_2() {
    override fun f(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun h(): Random {
        return ThreadLocalRandom.current()
    }
}
