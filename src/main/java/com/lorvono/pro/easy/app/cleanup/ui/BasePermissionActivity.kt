/*
 * A base screen that gates a subclass's work, onProceed, behind storage permission. onViewReady
 * first stores the source type and file path. It then proceeds directly when no check is needed,
 * the source type is not in FeatureRegistry.features, or permission is already held. Otherwise, on
 * API 30 and above, it shows a non-cancelable explanation dialog, and below that it asks for
 * runtime permissions. Answers come back through onActivityResult or onRequestPermissionsResult,
 * both filtered by requestCode. Every granted path goes through reportAndProceed, and dialog
 * tracks the one permission dialog so it can be dismissed before a new one replaces it.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.media3.common.util.g_2
import app.stats.Analytics2
import app.ui.base.BaseActivity
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.filecheck.permission.PermissionActivity
import com.lorvono.pro.easy.lib.FeatureRegistry
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.StoragePermissionUtils
import com.lorvono.pro.got.seven.R

/**
 * 基础权限Activity，提供权限检查和请求功能
 * 
 * 负责统一处理存储权限检查、申请和结果处理，为功能Activity提供基础支持。
 */
abstract class BasePermissionActivity<BINDING : ViewDataBinding> : BaseActivity<BINDING>() {

    /**
     * The two permission names are used only in the runtime request below API 30.
     */
    companion object {
        @JvmField
        val permissions = arrayOf(
            StringHelper.decodeString("", ""),
            StringHelper.decodeString("", "")
        )
    }

    val tag = StringHelper.decodeString("", "")
    /**
     * One code serves both the PermissionActivity launch and the runtime request, so both result
     * callbacks ignore any other code.
     */
    val requestCode = 1011
    
    /**
     * Holds the latest permission dialog. It is dismissed and cleared before a new one is built,
     * so an older one is not left on screen.
     */
    @JvmField
    var dialog: CommonDialog? = null
    
    @JvmField
    var sourceType = ""
    
    /**
     * Filled from an intent extra in onViewReady; it stays empty when the extra is missing.
     */
    @JvmField
    var filePath = ""

    /**
     * 检查是否需要权限，子类可重写
     */
    open fun shouldCheckPermission() = true

    /**
     * 获取来源类型
     */
    abstract fun getSourceType(): String

    /**
     * 权限获取成功后执行的操作
     */
    abstract fun onProceed()

    override fun onViewReady(savedInstanceState: Bundle?) {
        // 【重要】先获取基础数据，即使不需要检查权限，后续统计上报也需要用到
        sourceType = getSourceType()
        filePath = intent.getStringExtra(StringHelper.decodeString("", "")) ?: ""
        
        // Subclasses that return false skip every check and analytics step below.
        if (!shouldCheckPermission()) {
            onProceed()
            return
        }
        
        if (sourceType in FeatureRegistry.features) {
            if (StoragePermissionUtils.hasStoragePermission()) {
                onProceed()
            } else {
                // 统计权限请求
                if (getSourceType() == StringHelper.decodeString("", "")) {
                    g_2.A("", "", Analytics2.getInstance(), StringHelper.decodeString("", ""))
                }
                
                // From API 30 the user first sees a dialog, and the request itself is left to the
                // dialog's listeners (modes 2 and 3).
                if (Build.VERSION.SDK_INT >= 30) {
                    if (dialog?.isVisible == true) {
                        dialog?.dismissAllowingStateLoss()
                        dialog = null
                    }
                    
                    // Four source types share message l7 and one uses l6. Others fall back to li,
                    // unlike the denial dialog below, which falls back to m7.
                    val permissionMessage = when (sourceType) {
                        StringHelper.decodeString("", ""), 
                        StringHelper.decodeString("", ""), 
                        StringHelper.decodeString("", ""), 
                        StringHelper.decodeString("", "") -> R.string.l7
                        StringHelper.decodeString("", "") -> R.string.l6
                        else -> R.string.li
                    }
                    
                    val builder = CommonDialog.Builder()
                    val params = builder.options
                    params.title = getString(R.string.lh)
                    params.message = getString(permissionMessage)
                    builder.setNegativeButton(getString(R.string.lb), DialogClickListener(this, 2))
                    params.neutralListener = DialogClickListener(this, 3)
                    val newDialog = builder.build()
                    dialog = newDialog
                    params.keyListener = BlockBackKeyListener()
                    // Being non-cancelable means the dialog only closes through its own buttons or
                    // explicit dismissal.
                    newDialog.setCancelable(false)
                    dialog?.show(supportFragmentManager, tag)
                } else {
                    requestStoragePermission()
                }
            }
        } else {
            onProceed()
        }
    }

    /**
     * 统计上报并执行后续操作
     */
    fun reportAndProceed() {
        // Tracking is sent before onProceed, so the event is recorded even if the subclass's work
        // fails.
        Analytics2.getInstance().trackExpanded(
            getSourceType(),
            StringHelper.decodeString("", ""),
            intentTag,
            filePath
        )
        onProceed()
    }

    /**
     * 统计权限结果
     */
    fun logPermissionResult(isGranted: Boolean) {
        // Only one source type is tracked; for every other type this returns without doing
        // anything.
        if (getSourceType() != StringHelper.decodeString("", "")) return
        
        Analytics2.getInstance().trackWithExtra(
            StringHelper.decodeString("", ""),
            StringHelper.decodeString("", ""),
            if (isGranted) StringHelper.decodeString("", "") 
            else StringHelper.decodeString("", "")
        )
    }

    /**
     * 请求存储权限
     */
    fun requestStoragePermission() {
        // On API 30+, access is requested through PermissionActivity in mode 1, and wasRestored is
        // set before it launches. The tracking call below runs on both paths.
        if (Build.VERSION.SDK_INT >= 30) {
            wasRestored = true
            val intent = Intent(this, PermissionActivity::class.java)
            intent.putExtra(PermissionActivity.EXTRA_MODE, 1)
            startActivityForResult(intent, requestCode)
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
        
        Analytics2.getInstance().trackExpanded(
            getSourceType(), 
            StringHelper.decodeString("", ""), 
            intentTag, 
            filePath
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != this.requestCode) return
        
        // On API 30+ the result code alone decides. Below that, the real permission state is
        // checked again. A refusal is only logged and the screen stays open.
        if (Build.VERSION.SDK_INT >= 30) {
            if (resultCode == Activity.RESULT_OK) {
                reportAndProceed()
            } else {
                Logger.debug(tag, StringHelper.decodeString("", ""))
            }
        } else {
            if (StoragePermissionUtils.hasStoragePermission()) {
                reportAndProceed()
            } else {
                Logger.debug(tag, StringHelper.decodeString("", ""))
            }
        }
    }

    /**
     * Final, so subclasses cannot change how runtime results are handled. If both arrays are
     * empty, nothing counts as denied and the flow proceeds.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != this.requestCode) return
        
        val deniedPermissions = mutableListOf<String>()
        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission)
            }
        }
        
        if (deniedPermissions.isNotEmpty()) {
            // 被永久拒绝的权限只能通过设置页开启
            val isPermanentlyDenied = deniedPermissions.any {
                 !ActivityCompat.shouldShowRequestPermissionRationale(this, it)
            }
            
            // An ordinary refusal just closes the screen without a dialog.
            if (!isPermanentlyDenied) {
                Logger.debug(tag, StringHelper.decodeString("", ""))
                finish()
            } else {
                if (dialog?.isVisible == true) {
                    dialog?.dismissAllowingStateLoss()
                    dialog = null
                }
                
                val permissionMessage = when(sourceType) {
                    StringHelper.decodeString("", ""), 
                    StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", "") -> R.string.l7
                    StringHelper.decodeString("", "") -> R.string.l6
                    else -> R.string.m7
                }
                
                val builder = CommonDialog.Builder()
                val params = builder.options
                params.title = getString(R.string.lh)
                params.message = buildString {
                    append(getString(permissionMessage))
                }
                // This dialog wires listener modes 0 and 1 with negative text le, unlike the
                // pre-request dialog's modes 2 and 3.
                params.neutralListener = DialogClickListener(this, 0)
                builder.setNegativeButton(getString(R.string.le), DialogClickListener(this, 1))
                val newDialog = builder.build()
                dialog = newDialog
                newDialog.setCancelable(false)
                dialog?.show(supportFragmentManager, tag)
            }
        } else {
            reportAndProceed()
        }
    }
}
