// Stand-in for the ad layer (com.jallazo, not served): an ad a load produced. None ever is here, so the flows of
// provider.AdProvider2, AdCache and AdStrategy only emit null.
package com.jallazo

class AdResult
