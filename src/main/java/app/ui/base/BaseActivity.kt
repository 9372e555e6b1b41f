/*
 * Base for data-bound activities: onCreate reads a tag from the launch intent, inflates the layout
 * through DataBindingUtil, optionally sets up the toolbar, makes the status bar transparent and
 * then calls the three init hooks in turn. It also runs a loading dialog paired with a 0 to 100
 * ValueAnimator whose length comes from a preference in seconds; when the animation ends the
 * dialog is dismissed and the caller's callback runs. onPause and onResume pause and resume that
 * animator, so the wait only advances while the screen is in the foreground.
 */
package app.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import callback.DismissCallback
import androidx.annotation.ColorInt
import com.jallazo.AdSlot
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.dialog.AdLoadingDialog
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.lorvono.pro.got.seven.R
import prefs.Prefs

abstract class BaseActivity<BINDING : ViewDataBinding> : BaseActivity2() {
    /**
     * Falls back to getLayoutId, which returns 0, so a subclass has to override one of the two for
     * setContentView to receive a real layout.
     */
    open fun getLayoutResId(): Int = getLayoutId()
    open fun getLayoutId(): Int = 0
    open fun getTitleResId(): Int = 0
    /**
     * -1 means no menu; onCreateOptionsMenu inflates only when the value differs from -1.
     */
    open fun getMenuResId(): Int = -1
    open fun getMenuId(): Int = 0
    open val hasTitleBar: Boolean get() = true
    open fun isSwipeBackEnabled(): Boolean = false
    open fun getVariableId(): Int = 0
    open fun shouldCallExit(): Boolean = true
    open fun onViewReady(savedInstanceState: Bundle?) {}
    open fun init(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}

    @JvmField
    var binding: BINDING? = null

    @JvmField
    var intentTag: String = ""
    /**
     * currentTab and fromPage both read and write intentTag, so setting one also changes the other
     * two.
     */
    var currentTab: String
        get() = intentTag
        set(value) { intentTag = value }
    var fromPage: String
        get() = intentTag
        set(value) { intentTag = value }
    @JvmField
    var fromPermClick = false
    @JvmField
    var wasRestored = false
    @JvmField
    var toolbar: Toolbar? = null

    var loadingDialog: AdLoadingDialog? = null
    private var progressAnimator: ValueAnimator? = null

    @JvmField
    var isResumed = false
    /**
     * True only when both isReadyState and isVisibleState are set; neither flag is set anywhere in
     * this class.
     */
    val isFullyVisible: Boolean get() = isReadyState && isVisibleState
    @JvmField
    var isVisibleState = false
    @JvmField
    var isReadyState = false

    companion object {
        @JvmField
        val EXTRA_TAG: String = StringFogDecoder.decodeString("", "")
    }

    /**
     * Returns false, with a log line, when AdDisplayManager reports no source for the slot or when
     * preference 2 is zero or less; otherwise AppUtils.isAllowedWithMessage decides using
     * preference 63. Preference 2 also sets the loading animation length in seconds, so a value of
     * 0 blocks ads as well.
     */
    fun canShowAd(adSlot: AdSlot): Boolean {
        if (!AdDisplayManager.hasAvailableSource(adSlot)) {
            Logger.info(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") + adSlot.name)
            return false
        }
        if (Prefs.getInt(2, "", null) <= 0) {
            Logger.info(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") + adSlot.name)
            return false
        }
        return AppUtils.isAllowedWithMessage(Prefs.getInt(63, "", null), "", "")
    }

    /**
     * Order matters: onPreCreate runs before the intent is read and before setContentView, so
     * binding is still null there; onViewReady, init and initView run afterwards, when binding and
     * toolbar exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        if (null != intent)
            // A missing extra becomes the empty string, so intentTag is never null.
            intentTag = intent.getStringExtra(EXTRA_TAG).orEmpty()
        binding = DataBindingUtil.setContentView(this, getLayoutResId())

        if (hasTitleBar) setupToolbar()
        setStatusBar(ContextCompat.getColor(this, android.R.color.transparent), true)
        onViewReady(savedInstanceState)
        init(savedInstanceState)
        initView(savedInstanceState)
    }

    /**
     * 设置systembar
     */
    fun setStatusBar(@ColorInt color: Int, lightMode: Boolean) {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = if (lightMode) {
            //back to light mode
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
    }

    /**
     * Save and restore are final, so subclasses cannot change how wasRestored is kept; the saved
     * value is exactly the one last read, and false when the key is absent.
     */
    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        wasRestored = savedInstanceState.getBoolean(StringFogDecoder.decodeString("", ""), false)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringFogDecoder.decodeString("", ""), wasRestored)
    }

    open fun onPreCreate() {}

    fun setToolbarTitle(title: String?) {
        toolbar?.title = title
    }

    /**
     * The toolbar view is always looked up by id, but it is installed as the action bar and styled
     * only when getTitleResId is non-zero.
     */
    fun setupToolbar() {
        toolbar = findViewById(R.id.wm)
        toolbar?.apply {
            if (getTitleResId() != 0) {
                setTitle(getTitleResId())
                setSupportActionBar(this)
                getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
                getSupportActionBar()!!.setHomeAsUpIndicator(R.mipmap.o)
                getSupportActionBar()!!.setHomeButtonEnabled(true)
                setTitleTextColor(ContextCompat.getColor(this@BaseActivity, R.color.ce))
                setBackgroundResource(R.color.d_)
            }
        }
    }

    open fun onMenuItemClicked(itemId: Int) {}

    // overriding options menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuRes = getMenuResId()
        if (menuRes != -1) {
            menuInflater.inflate(menuRes, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        when (itemId) {
            // Home goes to onBackPressed and any other id goes to onMenuItemClicked; the super
            // result is returned in both cases.
            android.R.id.home -> onBackPressed()
            else -> onMenuItemClicked(itemId)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Switches to the alternative look with lightMode false, another up icon, title color and
     * background. Requires that setupToolbar installed the action bar whenever toolbar is
     * non-null.
     */
    fun resetStatusBar() {
        setStatusBar(ContextCompat.getColor(this, android.R.color.transparent), false)
        if (null != toolbar) {
            getSupportActionBar()!!.setHomeAsUpIndicator(R.mipmap.p)
            toolbar!!.setTitleTextColor(ContextCompat.getColor(this, R.color.un))
            toolbar!!.setBackgroundResource(R.color.bx)
        }
    }

    /**
     * Reusable progress animation with callback
     */
    fun showLoadingDialog(callback: DismissCallback?) {
        // 1. Show dialog
        if (loadingDialog == null) {
            // One dialog instance is reused across calls; below, a visible or still showing one is
            // dismissed before show is called again.
            loadingDialog = AdLoadingDialog()
        }

        // Check state BEFORE showing
        val wasVisible = loadingDialog!!.isVisible

        // If it was visible, we MUST close it because
        // we are going to call show() again.
        if (wasVisible) {
            loadingDialog!!.dismissAllowingStateLoss()
        } else {
            if (loadingDialog!!.isDialogShowing) {
                loadingDialog!!.dismissAllowingStateLoss()
            }
        }

        loadingDialog!!.show(
            getSupportFragmentManager(), StringFogDecoder.decodeString("", "")
        )

        // 2. Animate
        if (progressAnimator == null) {
            // The animator is built once, so preference 2 is read only on the first call; a value
            // of 3 gives 3 × 1000 = 3000 ms, and later changes to the preference have no effect.
            progressAnimator = ValueAnimator.ofInt(0, 100)
            progressAnimator?.setDuration(Prefs.getInt(2, "", null) * 1000L)
        }
        // Removing earlier listeners means only the latest callback fires at the end; without it a
        // previous call's callback would run again.
        progressAnimator?.removeAllListeners()
        progressAnimator?.addListener(DismissListener(callback))
        progressAnimator!!.start()
    }

    /** Runs [block] once the loading screen shown before an ad has gone. */
    fun runWhenReady(block: () -> Unit) {
        // block runs only if the animation ends while the dialog is still showing or visible, as
        // DismissListener checks.
        showLoadingDialog(object : DismissCallback {
            override fun onDismiss() = block()
        })
    }

    fun isDialogShowing(): Boolean {
        if (loadingDialog != null && loadingDialog!!.isDialogShowing) {
            return true
        }
        return false
    }

    override fun onDestroy() {
        if (progressAnimator != null) {
            // Dropping the listeners keeps an animation that ends after destruction from touching
            // the dialog or running a callback.
            progressAnimator!!.removeAllListeners()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (progressAnimator != null) {
            // Resuming here pairs with the pause in onPause, so time spent in the background does
            // not count toward the wait.
            if (progressAnimator!!.isPaused) {
                progressAnimator!!.resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        if (progressAnimator != null) {
            if (progressAnimator!!.isRunning) {
                progressAnimator!!.pause()
            }
        }
    }

    inner class DismissListener(val callback: DismissCallback?) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            // onAnimationEnd also fires when the animator is cancelled; the callback runs only if
            // the dialog was still up, so one dismissed some other way skips it.
            if (loadingDialog != null && (loadingDialog!!.isDialogShowing || loadingDialog!!.isVisible)) {
                loadingDialog!!.dismissAllowingStateLoss()

                if (callback != null) {
                    callback.onDismiss()
                }
            }
        }
    }
}
