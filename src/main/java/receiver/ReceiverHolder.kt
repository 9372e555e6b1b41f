package receiver

import app.receiver.LaunchReceiver

/** Keeps the receiver of the persistent notification's buttons registered for the app's life. */
object ReceiverHolder {
    lateinit var launchReceiver: LaunchReceiver
}
