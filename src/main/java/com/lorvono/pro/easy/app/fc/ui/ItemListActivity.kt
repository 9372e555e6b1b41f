/*
 * Shows a list of cards and refills it when the screen opens and after a successful return from
 * request 1002. onViewReady reads the source name extra and sends an analytics event. It then
 * builds the adapter with a selection listener that switches between the data container and the
 * empty view, and calls reloadData. reloadData first empties both this activity's items and the
 * adapter's own list. It then hands a new list and this activity to a background task through
 * ThreadUtils.execute. The companion's launch opens the screen with startActivityForResult and
 * request code 1002.
 */
package com.lorvono.pro.easy.app.fc.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.f0_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.photo.adapter.ItemCardAdapter
import app.ui.base.BaseActivity
import binding.ItemListBinding
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import listener.SelectionListener
import app.stats.Analytics2
import java.util.Random

class ItemListActivity : BaseActivity<ItemListBinding>() {
    var adapter: ItemCardAdapter? = null
    val items: ArrayList<Any?> = ArrayList()
    var sourceName: String = ""

    // Sends a message with a random code to the main looper
    fun sendHandlerMessage() {
        // The message's what is a random int in the range 0 to 99999, and it is posted to a plain
        // Handler on the main looper.
        val obtain = Message.obtain()
        obtain.obj = "com.lorvono.pro.easy.app"
        obtain.what = Random().nextInt(100000)
        val mainLooper = Looper.getMainLooper()
        Handler(mainLooper).sendMessage(obtain)
    }

    fun reloadData() {
        items.clear()
        // Requires onViewReady to have created the adapter first; before that, the !! throws.
        val photoCleaningAdapter = adapter!!
        photoCleaningAdapter.items.clear()
        // Clearing and notifying here makes the list show empty at once, before the background
        // task runs.
        photoCleaningAdapter.notifyDataSetChanged()
        val copy = ArrayList<Any?>()
        // The task receives a fresh empty list, not items or the adapter's list, along with this
        // activity.
        ThreadUtils.execute(f0_2(21, copy, this))
    }

    override fun getLayoutResId(): Int {
        return R.layout.b4
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        sendHandlerMessage()
        val stringExtra = intent.getStringExtra(StringFogDecoder.decode("", ""))
        // A missing extra becomes an empty string, so sourceName is never null.
        val str = stringExtra ?: ""
        this.sourceName = str
        val analytics3 = Analytics2.getInstance()
        analytics3.trackExpanded(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""), intentTag, this.sourceName)
        adapter = ItemCardAdapter(ArrayList(), applicationContext, object : SelectionListener {
            override fun onSelectionChanged(sign: String?, isSelected: Boolean) {
                // Visibility is recomputed from the adapter's current count on every selection
                // change; when the count drops to 0, the empty view replaces the list.
                if (adapter!!.itemCount > 0) {
                    (binding as ItemListBinding).dataContainer.visibility = View.VISIBLE
                    (binding as ItemListBinding).emptyView.visibility = View.GONE
                } else {
                    (binding as ItemListBinding).dataContainer.visibility = View.GONE
                    (binding as ItemListBinding).emptyView.visibility = View.VISIBLE
                }
                Analytics2.getInstance().trackWithExtra(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""), sign)
                // Any selection change marks the result as OK, so the activity that started this
                // screen sees RESULT_OK when it closes.
                this@ItemListActivity.setResult(RESULT_OK)
            }
        })
        (binding as ItemListBinding).items.setLayoutManager(LinearLayoutManager(this))
        (binding as ItemListBinding).items.setAdapter(adapter)
        (binding as ItemListBinding).navigateToApp.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 4))
        // Runs only after the adapter exists, as reloadData's !! requires.
        reloadData()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        sendHandlerMessage()
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or a result for any other request code, leaves the current list as
        // it is.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            reloadData()
        }
    }

    override fun getTitleResId(): Int {
        return R.string.qg
    }

    companion object launcher {
        fun launch(activity: AppCompatActivity, str: String?, str2: String) {
            val intent = Intent(activity, ItemListActivity::class.java)
            intent.putExtra(StringFogDecoder.decode("", ""), StatisticsReporter.normalizeValue(str))
            activity.startActivityForResult(intent, 1002)
        }
    }
}
