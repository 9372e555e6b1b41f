// Stand-in for the ad layer (com.jallazo, not served): the kinds of ad a slot asks for.
package com.jallazo

enum class AdFormat { Open, Banner, Interstitial, Native, Rewarded }
