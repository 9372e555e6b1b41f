package callback

/** Told when a dialog or loading screen has gone away. */
interface DismissCallback {
    fun onDismiss()
}
