/*
 * Shows a three-column grid of checkable cards and keeps a list of selected package names, loaded
 * first from JsonListParser.readStringList(). Each card toggle reaches the SelectionListener,
 * which adds or removes the package and re-enables the confirm button only while the list is
 * non-empty. After wiring the grid, the adapter is emptied and refreshed, and AppScanCallback is
 * handed to ThreadUtils.execute with an empty list and this activity.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.photo.adapter.CheckableCardAdapter
import app.ui.base.BaseActivity
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import app.scan2.JsonListParser
import app.binding.AppSelectBinding
import listener.SelectionListener
import com.lorvono.pro.easy.lib.utils.AppInfo as AppEntry
import java.util.Random

class AppSelectActivity : BaseActivity<AppSelectBinding>() {
    /**
     * Created with an empty list, so the grid shows nothing until items are added to adapter.items
     * later.
     */
    lateinit var adapter: CheckableCardAdapter
    /**
     * Assigned in onViewReady before the adapter, whose callback mutates it, is created.
     */
    lateinit var selectedPackages: ArrayList<String>

    override fun getTitleResId(): Int = R.string.qg

    override fun getLayoutResId(): Int = R.layout.b1

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewReady(savedInstanceState: Bundle?) {

        Message.obtain().apply {
            obj = "com.lorvono.pro.easy.app"
            what = Random().nextInt(100000)
        }.let {
            Handler(Looper.getMainLooper()).sendMessage(it)
        }

        intent.getStringExtra(StringHelper.decodeString("", ""))
        selectedPackages = JsonListParser.readStringList()
        adapter = CheckableCardAdapter(ArrayList(), applicationContext, object : SelectionListener {
            override fun onSelectionChanged(packageName: String?, selected: Boolean) {
                if (selected) {
                    // The contains check keeps duplicates out, so selecting an already stored
                    // package leaves the size unchanged.
                    if (!selectedPackages.contains(packageName)) {
                        // Throws if a card reports selection with a null package name.
                        selectedPackages.add(packageName!!)
                    }
                } else {
                    selectedPackages.remove(packageName)
                }
                // With one stored package, deselecting it drops the size to 0 and disables the
                // button.
                binding!!.confirmButton.isEnabled = selectedPackages.size > 0
            }
        })
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding!!.recyclerView.layoutManager = gridLayoutManager
        // No item animator, so changes to the grid's items are shown without animation.
        binding!!.recyclerView.itemAnimator = null
        binding!!.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(rect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(rect, view, recyclerView, state)
                // Each card gets 10dp on the left, right and bottom and none on top, so
                // neighbouring columns sit 20dp apart.
                rect.left = DensityUtils.dp(this@AppSelectActivity, 10F)
                rect.top = DensityUtils.dp(this@AppSelectActivity, 0F)
                rect.right = DensityUtils.dp(this@AppSelectActivity, 10F)
                rect.bottom = DensityUtils.dp(this@AppSelectActivity, 10F)
            }
        })
        binding!!.recyclerView.adapter = adapter
        binding!!.confirmButton.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 5))

        // Sets the starting state from the loaded list, because the listener only runs when a card
        // changes.
        binding!!.confirmButton.isEnabled = selectedPackages.size > 0
        adapter.items.clear()
        // A full refresh, which the NotifyDataSetChanged suppression on this method covers.
        adapter.notifyDataSetChanged()

        val arrayList: ArrayList<AppEntry> = ArrayList<AppEntry>()
        ThreadUtils.execute(AppScanCallback(arrayList, this))

    }

    companion object {

    }
}
