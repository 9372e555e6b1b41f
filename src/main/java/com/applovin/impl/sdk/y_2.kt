package com.applovin.impl.sdk

import com.lorvono.pro.easy.app.CleanerService

/** The app's merged start-up tasks: 1 the Application's background task (its work is not in the code), 2 the persistent notification's state. */
class y_2(private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            2 -> CleanerService.updateServiceState()
            else -> {}
        }
    }
}
