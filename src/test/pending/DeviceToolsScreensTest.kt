package com.lorvono.pro.easy.app.fc

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListScreenBinding
import com.lorvono.pro.easy.app.fc.device.activity.DeviceInfoActivity
import com.lorvono.pro.easy.app.fc.flavor.RouteFactory
import com.lorvono.pro.easy.lib.utils.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The device tools (jobs C9-C14), each started through the route the home cards and pushes use (RouteFactory). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceToolsScreensTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContextHolder.context = app
    }

    /** Starts the screen of route [type] and runs it until [done] holds (its loading runs off the main thread). */
    private fun <T : Activity> open(type: Int, done: (T) -> Boolean): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(RouteFactory(type)(app, "", "").component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, RouteFactory(type)(app, "", "")).setup().get()
        waitFor { done(activity) }
        return activity
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The texts of the list's rows, in order. */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun deviceInfoShowsTheDevice() {
        val activity = open<DeviceInfoActivity>(4) { (it.binding as BaseListScreenBinding).recyclerView.adapter != null }
        val list = rows((activity.binding as BaseListScreenBinding).recyclerView)
        assertTrue(list[0], list[0].contains(Build.MODEL) && list[0].contains(Build.VERSION.RELEASE))
        assertTrue(list.toString(), list.contains("BRAND | " + Build.BRAND))
        assertTrue(list.toString(), list.contains("SDK_INT | " + Build.VERSION.SDK_INT))
    }
}
