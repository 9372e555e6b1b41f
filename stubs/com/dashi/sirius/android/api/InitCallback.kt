// Stand-in for the Sirius SDK (com.dashi.sirius, not served): the outcome of SiriusCore.init.
package com.dashi.sirius.android.api

interface InitCallback {
    fun onSuccess()
    fun onError(code: Int, message: String)
}
