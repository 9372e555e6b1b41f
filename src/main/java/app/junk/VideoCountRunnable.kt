/*
 * Tells the presenter's activity that the scan finished, passing the group count as text and
 * false.
 */
package app.junk

class VideoCountRunnable(
    val presenter: VideoScanPresenter
) : Runnable {
    override fun run() {
        presenter.activity!!.onScanFinished("" + presenter.groups.size, false)
    }
}
