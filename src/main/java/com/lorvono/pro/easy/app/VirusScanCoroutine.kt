/*
 * Shows the virus confirmation through the splash activity's fragment manager and returns whatever
 * showVirusConfirm yields.
 */
package com.lorvono.pro.easy.app

import com.lorvono.pro.easy.app.fc.flavor.VirusConfirm

class VirusScanCoroutine(private val activity: SplashActivity) {

    suspend fun run(): Any? {
        val supportFragmentManager = activity.supportFragmentManager
        VirusConfirm()
        return VirusConfirm.showVirusConfirm(supportFragmentManager)
    }
}
