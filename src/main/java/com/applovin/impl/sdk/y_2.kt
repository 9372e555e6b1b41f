package com.applovin.impl.sdk

import com.lorvono.pro.easy.app.CleanerService

/** The app's start-up tasks, chosen by [type]: 2 brings the foreground service in line with its setting. */
class y_2(private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            2 -> CleanerService.updateServiceState()
        }
    }
}
