// Stand-in for the Sirius SDK's worker thread (com.dashi.sirius, not served).
package com.dashi.sirius.android.utils.thread

import java.util.concurrent.Executors

object ThreadExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }
}
