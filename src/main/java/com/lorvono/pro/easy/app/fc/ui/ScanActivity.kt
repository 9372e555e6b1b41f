/*
 * Runs a scan screen. The activity builds a ScanViewModel and a CloudScanPresenter, passes the
 * presenter an inner ScanCallback, and starts the scan once the view is ready. The callback writes
 * progress, tip text and a done flag into the model, and observers copy them into the progress
 * view, its mask text and the tip text. A true done flag is handed to ActivityStateCallback. Back
 * presses show a confirm dialog while exitAllowed is false, and finish dismisses that dialog if it
 * is still visible.
 */
package com.lorvono.pro.easy.app.fc.ui

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import android.app.Activity as HostActivity
import android.content.Intent
import app.binding.BaseProgressBinding
import com.lorvono.pro.easy.app.cleanup.ui.ActivityStateCallback
import com.lorvono.pro.easy.app.cleanup.ui.DialogActionListener
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.model.data.fc11.BaseScanItem
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.got.seven.R
import app.junk.BasePresenter
import app.junk.CloudScanPresenter
import listeners.ScanListener
import app.stats.Analytics2 as EventSource
import viewmodel.BaseViewModel
import viewmodel.ScanViewModel

class ScanActivity : BaseFunctionActivity<BaseProgressBinding, BaseViewModel>() {

	companion object {

		@JvmField
		val EXTRA_FLAG: String = StringFogDecoder.decodeString("", "")

		@JvmStatic
		fun start(
			activity: HostActivity,
			fcName: String?,
			source: String,
			isCloudScan: Boolean,
		) {
			// The three extras carry the source, the normalized fcName and the cloud-scan flag.
			activity.startActivity(
				Intent(activity, ScanActivity::class.java).apply {
					putExtra(StringFogDecoder.decodeString("", ""), source)
					putExtra(StringFogDecoder.decodeString("", ""), StatisticsReporter.normalizeValue(fcName))
					putExtra(StringFogDecoder.decodeString("", ""), isCloudScan)
				}
			)
		}
	}

	@JvmField
	var dialog2: CommonDialog? = null

	@JvmField
	var exitAllowed: Boolean = false

	// Wall-clock time at which the device booted
	fun logBootTime(): Long {
		val currentTimeMillis = System.currentTimeMillis()
		val elapsedRealtime = SystemClock.elapsedRealtime()
		// If now is 1,000,000 ms and elapsedRealtime is 400,000 ms, bootTime is 600,000 ms.
		val bootTime = currentTimeMillis - elapsedRealtime
		val bootTimeText = bootTime.toString()
		com.applovin.mediation.adapters.b_2.w(
			com.applovin.mediation.adapters.b_2.l(currentTimeMillis, ' ', elapsedRealtime),
			' ',
			bootTime,
			bootTimeText
		)
		return bootTime
	}

	override fun getSourceType(): String {
		return StringFogDecoder.decodeString("", "")
	}

	override fun getTitleResId(): Int {
		return R.string.a7
	}

	override fun getLayoutResId(): Int {
		return R.layout.a7
	}

	override fun isAdEnabled(): Boolean = false

	override fun createModel(): BaseViewModel = ScanViewModel()

	/**
	 * If the flag extra is missing, the presenter gets true.
	 */
	override fun createController(): BasePresenter<*> = CloudScanPresenter(
		this,
		ScanCallback(),
		intent.getBooleanExtra(EXTRA_FLAG, true)
	)

	override fun onViewReady(savedInstanceState: Bundle?) {
		logBootTime()
		if (TextUtils.equals(intentTag, StringFogDecoder.decodeString("", ""))) {
			androidx.media3.common.util.g_2.A("", "", EventSource.current(), StringFogDecoder.decodeString("", ""))
		}
		// Observers are attached after the base setup, and progress is reset to 0 before the scan
		// starts.
		super.onViewReady(savedInstanceState)
		(model!! as ScanViewModel).tips.observe(this) { tips: String? ->
			binding!!.totalProgressTxt.text = tips
		}
		(model!! as ScanViewModel).progress.observe(this) { it: Int? ->
			binding!!.progressView.progress = it ?: 0
			binding!!.progressMask.setScanText(it.toString() + "%")
		}
		(model!! as ScanViewModel).done.observe(this) { it: Boolean? ->
			if (it != true) {
				return@observe
			}
			ActivityStateCallback(this, 2).invoke(it)
		}
		(model!! as ScanViewModel).progress.value = 0

		// The scan starts last, so observers already exist when the callback pushes values.
		controller!!.startScan()
	}

	inner class ScanCallback : ScanListener {
		override fun onProgress(progress: Int, processItem: Int) {
			(model!! as ScanViewModel).progress.value = progress
			val tips = getString(R.string.os)
			(model!! as ScanViewModel).tips.value = tips
		}

		override fun onScanResult(result: List<BaseScanItem?>) {
			// Null items are dropped. Done is set even for an empty result, so completion still
			// runs.
			if (result.isNotEmpty()) {
				(controller as CloudScanPresenter).itemList.addAll(result.filterNotNull())
			}
			(model!! as ScanViewModel).done.value = true
		}

		override fun onScanStart() {
		}
	}

	override fun onBackPressed() {
		logBootTime()
		reportScanResult()
		if (!exitAllowed) {
			// No dialog opens while the activity is already finishing, and the back press is
			// consumed.
			if (isFinishing) {
				return
			}
			// The negative and positive buttons go to DialogActionListener with codes 0 and 1.
			CommonDialog.Builder().apply {
				options.title = getString(R.string.a7)
				options.message = getString(R.string.ll)
				dialog2 = build()
				setNegativeButton(
					getString(R.string.jz),
					DialogActionListener(this@ScanActivity, 0)
				)
				setPositiveButton(
					getString(R.string.jy),
					DialogActionListener(this@ScanActivity, 1)
				)
			}
			StatisticsReporter.reportClickThree(
				this@ScanActivity
			)
			dialog2!!.show(supportFragmentManager, StringFogDecoder.decodeString("", ""))
			return
		}
		// Default back handling runs only once exitAllowed is true.
		super.onBackPressed()
	}

	override fun finish() {
		super.finish()
		// dialog2 is cleared only when the dialog was visible. Allowing state loss avoids an
		// exception if state was already saved.
		dialog2?.let {
			if (it.isVisible) {
				it.dismissAllowingStateLoss()
				dialog2 = null
			}
		}
	}


}
