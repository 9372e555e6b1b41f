/*
 * Base DialogFragment that inflates a data-binding layout from the subclass's layout id. After the
 * view is created it calls the subclass's setupDialog and then sizes the window to the screen
 * width minus 60 dp, with wrapped height, centered, dimmed at 0.8 and on a transparent background.
 * After the first show, later calls to show on the same instance first remove this fragment if it
 * is still added or its tag is taken. dismiss always goes through the state-loss-tolerant path,
 * exceptions from dismissal and view teardown are logged rather than thrown, and the dismiss
 * callback runs after each dismissal.
 */
package com.lorvono.pro.easy.app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import callback.DismissCallback
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DensityUtils

abstract class BaseDialog<B : ViewDataBinding> : DialogFragment() {
    private val tag: String = StringFogDecoder.decodeString(
        "",
        ""
    )

  /**
   * Null until onCreateView runs, so subclasses can rely on it only from setupDialog onward.
   */
  var binding: B? = null

    var dismissListener: DismissCallback? = null
    /**
     * Set by the first show. Every later show takes the remove-then-show path.
     */
    var shown = false

    /**
     * 加载布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 加载布局后调用
     */
    abstract fun setupDialog(savedInstanceState: Bundle?)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the window sizing below, so subclass setup cannot change these window
        // attributes. A subclass has to override onViewCreated after super to do that.
        setupDialog(savedInstanceState)
        val window = dialog!!.window!!
        val params = window.attributes
        params.dimAmount = 0.8F
        val dm = context!!.resources.displayMetrics
        // Falls back to 0 when display metrics are null. For example, on a 1080 px wide screen
        // where dp2px gives 180 px for 60 dp, the width is 900 px.
        val maxWidth = (dm?.widthPixels ?: 0) - DensityUtils.dp2px(context, 60f)
        params.width = maxWidth
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes = params
    }
    val isDialogShowing: Boolean
        get() = dialog != null && dialog!!.isShowing

    override fun show(manager: FragmentManager, tag: String?) {
        if (shown) {
            // Flushes pending transactions so that isAdded and findFragmentByTag reflect any
            // earlier show that was only queued.
            manager.executePendingTransactions()
            if (isAdded || manager.findFragmentByTag(tag) != null) {
                val transaction = manager.beginTransaction()
                transaction.remove(this)
                // The removal commits immediately, so super.show adds a fragment that is no longer
                // attached; adding an already added fragment would throw IllegalStateException.
                transaction.commitNowAllowingStateLoss()
            }
        } else {
            shown = true
        }
        super.show(manager, tag)
    }

    override fun dismiss() {
        // Routes every dismiss through the state-loss path, which also swallows and logs failures.
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ex: Exception) {
            Logger.debug(tag, StringFogDecoder.decodeString("", "") + ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told after the framework has handled the dismissal, and only if one was
        // set.
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
        } catch (e: Exception) {
            Logger.debug(tag, StringFogDecoder.decodeString("", "") + e)
        }
    }
}
