package config

/** Told when a remote-config fetch has brought new values. */
interface OnFetchCompleteListener {
    fun onComplete()
}
