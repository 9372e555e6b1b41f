/*
 * Shows the list of installed apps that the user can uninstall, with a size progress bar, filter
 * tabs and a delete button. Setup happens in onViewReady: it registers pageListener with
 * AppInfoManager, asks for the usage permission when it is missing, wires the tabs and the button,
 * and starts three collectors of view model flows. The permission dialog and permissionLauncher
 * share permissionContinuation, so a settings round trip resumes the coroutine that
 * awaitPermissionDialog suspended. The package listener added here is removed again in onDestroy.
 */
package com.lorvono.pro.easy.app.uninstallapp

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.stats.Analytics2
import com.jallazo.AdSlot
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.WebViewActivity as WebActivity
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.feature.BaseBatteryFuncActivity
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.LogListener
import com.lorvono.pro.got.seven.R
import app.binding.UninstallPageBinding
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import format.SizeFormatter
import kotlin.coroutines.resume

class UnInstallAppActivity :
    BaseBatteryFuncActivity<UninstallPageBinding>() {
    override val adPlacement: AdSlot get() = AdPlacements.INTERSTITIAL_20

    /**
     * Scoped to this activity by viewModels(), so the same instance and its flows outlive
     * configuration changes.
     */
    val viewModel: UninstallViewModel by viewModels()
    private val adapter by lazy { UnInstallAppAdapter(ValueLambda(this, 2)) }

    /**
     * The result code is ignored: the permission is checked again after returning from settings.
     * The continuation is cleared so that a later result cannot resume it a second time, which
     * would throw.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        permissionContinuation?.resume(AppOpsPermissions.isPermissionGranted())
        permissionContinuation = null
    }

    // an uninstall's result resumes the waiting delete (RESULT_OK: the app is gone)
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 1))

    // Wall-clock time at which the device booted.
    fun bootTime(): Long {
        // Boot time is wall-clock time minus time since boot: at 1,000,000 ms now with 250,000 ms
        // elapsed, the result is 750,000 ms. The log tag carries the three numbers and the message
        // carries the result.
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val bootTimeMillis = currentTimeMillis - elapsedRealtime
        val bootTimeText = bootTimeMillis.toString()
        Log.d("$currentTimeMillis $elapsedRealtime $bootTimeMillis", bootTimeText)
        return bootTimeMillis
    }

    /**
     * Both buttons dismiss the dialog first. Positive suspends in awaitPermissionDialog until
     * settings return, then reports the granted state to callback. Negative reports false at once.
     */
    fun showPermissionDialog(callback: (Boolean) -> Any?) {
        val builder = CommonDialog.Builder()
        val dialog = builder.build()
        builder.options.title = getString(R.string.qv)
        builder.options.message = getString(R.string.qt)
        builder.setPositiveButton(getString(R.string.i6)) {
            dialog.dismiss()
            lifecycleScope.launch { awaitPermissionDialog(callback) }
        }
        builder.setNegativeButton(getString(R.string.px)) {
            dialog.dismiss()
            callback(false)
        }
        dialog.show(supportFragmentManager, StringFogDecoder.decode("", ""))
        Analytics2.getInstance().trackAction(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
    }

    /**
     * Pairs with the listener added in onViewReady, so a destroyed screen stops receiving package
     * events.
     */
    override fun onDestroy() {
        bootTime()
        super.onDestroy()
        AppInfoManager.getInstance().listeners.remove(pageListener)
    }

    @SuppressLint("")
    override fun onViewReady(savedInstanceState: Bundle?) {
        bootTime()
        super.onViewReady(savedInstanceState)

        AppInfoManager.getInstance().listeners.add(pageListener)

        // System apps are included only when the permission is already granted or the user grants
        // it in settings. Declining passes false.
        if (AppOpsPermissions.isPermissionGranted()) {
            viewModel.setIncludeSystemApps(true)
        } else {
            showPermissionDialog {
                viewModel.setIncludeSystemApps(it)
            }
        }

        binding!!.content.recyclerView.layoutManager = LinearLayoutManager(this@UnInstallAppActivity, RecyclerView.VERTICAL, false)
        binding!!.content.recyclerView.adapter = adapter

        // Three tabs over the included rows. Only the first starts selected, given the true flag.
        val tabs = arrayOf(
            AppRowHolder(binding!!.content.includedLeft, R.string.qx, true),
            AppRowHolder(binding!!.content.includedMiddle, R.string.qy, false),
            AppRowHolder(binding!!.content.includedRight, R.string.qw, false)
        )
        val onSelected: (AppRowHolder) -> Unit = {
            ValueLambda(this, 1)(it)
        }
        // Each tab's change is routed through FilterLambda, which receives all tabs plus
        // onSelected.
        tabs.forEach {
            it.onChange = { selected ->
                FilterLambda(1, tabs, onSelected)(selected)
            }
        }
        binding!!.content.button.setOnClickListener {
            Analytics2.getInstance().trackAction("", "")
            // Launched in lifecycleScope, so the delete flow is cancelled if the activity is
            // destroyed.
            lifecycleScope.launch(block = DeleteClickCoroutine(this@UnInstallAppActivity, null))
        }

        lifecycleScope.launch {
            // Collection runs only while the screen is started and restarts on every start, so the
            // views show the latest state after coming back.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->

                    when (state) {
                        is ScanState.Loading -> {
                            // Loading hides the content and shows only the loading view.
                            binding!!.loadingView.apply {
                                visibility = View.VISIBLE
                                showPrimary()
                            }
                            binding!!.content.root.visibility = View.GONE
                            Analytics2.getInstance().trackAction(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
                        }

                        is ScanState.Progress -> {
                            // Progress shows the content and the retry view but hides the group
                            // that holds the list.
                            binding!!.loadingView.apply {
                                visibility = View.GONE
                                showSecondary()
                            }
                            binding!!.content.root.visibility = View.VISIBLE
                            binding!!.content.group.visibility = View.GONE
                            binding!!.content.emptyRetryView.apply {
                                visibility = View.VISIBLE
                                widgetClickListener = RetryListener(this@UnInstallAppActivity)
                            }
                            updateProgress(state.sizeBytes, state.cacheBytes)
                        }

                        is ScanState.Loaded -> {
                            // Loaded replaces the adapter's whole list and redraws every row, then
                            // refreshes the bar and reports the sort order.
                            binding!!.loadingView.apply {
                                visibility = View.GONE
                                showSecondary()
                            }
                            binding!!.content.root.visibility = View.VISIBLE
                            binding!!.content.group.visibility = View.VISIBLE
                            binding!!.content.emptyRetryView.visibility = View.GONE
                            adapter.items = state.apps
                            adapter.notifyDataSetChanged()
                            updateProgress(state.totalBytes, state.cacheBytes)
                            applyState(state.sortOrder)
                        }

                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // The button is enabled only for a non-empty list. The summed dataSize is appended
                // to its label unless the device runs O or later and system apps are excluded.
                viewModel.appList.collect { apps ->
                    binding!!.content.button.isEnabled = apps.isNotEmpty()
                    if (apps.isNotEmpty()) {
                        with(viewModel) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !viewModel.includeSystemApps) {
                                binding!!.content.button.text = getString(R.string.r3)
                            } else {
                                binding!!.content.button.text =
                                    getString(R.string.r3)+getString(R.string.jj, SizeFormatter.format(apps.sumOf { it.dataSize }))
                            }
                        }
                    } else {
                        binding!!.content.button.text = getString(R.string.r3)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // first suspends until a finished state arrives, so a sort option chosen mid-scan
                // is applied only after the scan ends.
                viewModel.sortOption.collect { option ->
                    viewModel.uiState.first { it.isFinished }
                    applyState(sortOrder = option)
                }
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateProgress(max: Long, progress: Long) {
        binding!!.content.titleText.text = getString(R.string.j_, SizeFormatter.format(progress), SizeFormatter.format(max))
        binding!!.content.progressBar.progress = (progress * 100f / max).toInt()
    }

    override fun getLayoutResId(): Int = R.layout.b0
    override fun getTitleResId(): Int = R.string.f6
    override val screenTag: String get() = StringFogDecoder.decode("", "")

    /**
     * onMessage is handled as a package added and onWarning as a package removed. The add work
     * runs in viewModelScope, so it is not tied to this activity's lifecycle.
     */
    val pageListener = object : LogListener{
        override fun onMessage(msg: String) {
            viewModel.viewModelScope.launch { viewModel.onPackageAddCoroutine(packageName = msg) }
        }

        override fun onWarning(msg: String) {
            viewModel.onPackageRemoved(packageName = msg)
        }
    }
    /**
     * A restored instance answers false once and clears the flag, so later calls fall through to
     * the remaining checks.
     */
    override fun isEnabled(): Boolean {
        if (wasRestored){
            wasRestored = false
            return false
        }
        if ((this as Any) is WebActivity)
            return false
        return true
    }

    /**
     * Holds the last sort order reported. applyState tracks an event only when the packageName
     * differs, so A then A reports once, while A then B reports twice.
     */
    private var currentState: UninstallResult? = null
    private fun applyState(sortOrder: UninstallResult) {
        if (currentState == null || sortOrder.packageName != currentState?.packageName) {
            currentState = sortOrder
            Analytics2.getInstance().trackWithExtra(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""), sortOrder.packageName)
        }
    }
    /**
     * Set by awaitPermissionDialog before launching settings, and consumed and cleared by
     * permissionLauncher.
     */
    var permissionContinuation: CancellableContinuation<Boolean>? = null
    var dialogContinuation: CancellableContinuation<Boolean>? = null

    companion object

}

/** The screen under the name its helpers use. */
typealias UninstallAppActivity = UnInstallAppActivity

