// Stand-in for the ad layer (com.jallazo, not served): the load state of a provider; nothing loads here.
package com.jallazo

enum class AdStatus { Idle }
