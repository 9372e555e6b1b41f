package adsource

import android.content.Context

/** Sets up the ids the ad layer's sources load with; the layer has no sources here, so there are none to set up. */
object AdSourceIds {
    fun init(context: Context) {}
}
