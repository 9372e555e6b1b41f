/*
 * Shows a device information screen as one scrolling list. The screen creates a view model,
 * collects its state flow in the lifecycle scope and then asks it to load. Each `Loaded` state is
 * split between two adapters. `pageAdapter` receives `result.first` as a one-item list and
 * `listAdapter` receives `result.second`. Both adapters are wrapped in a `ConcatAdapter` that is
 * attached to the recycler view only once, and later states refill the same adapters in place.
 */
package com.lorvono.pro.easy.app.fc.device.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import androidx.media3.common.util.g_2
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.feature.BaseBatteryFuncActivity
import com.lorvono.pro.got.seven.R

import app.ui.list.InfoAdapter
import app.ui.list.ItemAdapter
import app.binding.BaseListScreenBinding
import intents.DeviceInfoIntent
import states.DeviceInfoState
import app.stats.Analytics2
import x2.DeviceInfoViewModel

import java.util.Random

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeviceInfoActivity : BaseBatteryFuncActivity<BaseListScreenBinding>() {

    /**
     * These values are handed to the base class through the overrides below, so changing a
     * resource here changes the title, layout, tag or ad placement the base class uses.
     */
    private val titleRes = R.string.dd
    private val layoutRes = R.layout.a4
    private val screenName = StringFogDecoder.decodeString("", "")
    private val adConfig = AdPlacements.DEVICE_INFO

    override fun getTitleResId() = titleRes
    override fun getLayoutResId() = layoutRes
    override val screenTag get() = screenName
    override val adPlacement get() = adConfig

    private lateinit var viewModel: DeviceInfoViewModel

    /**
     * Both adapters stay uninitialized until the first `Loaded` state arrives, so nothing may
     * touch them before then without an `isInitialized` check.
     */
    private lateinit var pageAdapter: InfoAdapter
    private lateinit var listAdapter: ItemAdapter

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Posts a message without a callback to the main looper
        val msg = Message.obtain()
        msg.obj = "com.lorvono.pro.easy.app"
        // `nextInt(100000)` gives a `what` code from 0 to 99999 inclusive.
        msg.what = Random().nextInt(100000)
        val handler = Handler(Looper.getMainLooper())
        handler.sendMessage(msg)

        // The base setup runs before the view model is created, so the binding the collector reads
        // later is already in place.
        super.onViewReady(savedInstanceState)
        viewModel = ViewModelProvider(this)[DeviceInfoViewModel::class.java]
        // The collection runs in `lifecycleScope`, so it is cancelled when the activity is
        // destroyed and the collector never outlives its owner.
        lifecycleScope.launch { viewModel.state.collect(StateCollector(this@DeviceInfoActivity)) }
        viewModel.dispatchIntent(DeviceInfoIntent.Load(applicationContext))
    }
    /**
     * Only `DeviceInfoState.Loaded` is handled, and any other state passes through the `when` with
     * no effect.
     */
    private class StateCollector(private val owner: DeviceInfoActivity) : FlowCollector<DeviceInfoState> {
        override suspend fun emit(state: DeviceInfoState) {
            when (state) {
                is DeviceInfoState.Loaded -> {
                    val result = state.result
                    // On the first `Loaded` each adapter is built; on later ones the existing
                    // instance gets `replaceAll`, so the adapters already inside the
                    // `ConcatAdapter` keep showing current data.
                    if (!owner::pageAdapter.isInitialized) {
                        owner.pageAdapter = InfoAdapter(owner, arrayListOf(result.first))
                    } else {
                        owner.pageAdapter.replaceAll(arrayListOf(result.first))
                    }
                    if (!owner::listAdapter.isInitialized) {
                        owner.listAdapter = ItemAdapter(owner, result.second)
                    } else {
                        owner.listAdapter.replaceAll(result.second)
                    }

                    // The adapter and layout manager are set only while the list has no adapter,
                    // so a second `Loaded` does not build a new `ConcatAdapter`; if `binding` is
                    // null, nothing is attached.
                    if (owner.binding?.recyclerView?.adapter == null) {
                        val concatAdapter = ConcatAdapter(owner.pageAdapter, owner.listAdapter)
                        owner.binding?.recyclerView?.adapter = concatAdapter
                        owner.binding?.recyclerView?.layoutManager = LinearLayoutManager(owner)
                    }
                    g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decodeString("", ""))
                }
            }
        }
    }
}
