/*
 * A callback handed to the scan screen whose constructor type picks what each call does: type 0
 * shows a progress text and type 1 sets the progress bar. Any other type ends the scan. It reads
 * the controller's item list, then opens either the result screen or the list screen, and finishes
 * the scan activity.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.content.Intent
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.fc.model.data.fc11.ScanItem
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import app.junk.CloudScanPresenter as ScanController
import com.lorvono.pro.easy.app.fc.ui.ScanActivity as CleanExpertActivity
import com.lorvono.pro.easy.app.fc.ui.AppUninstallActivity as ScanResultListActivity
import logging.PageLogger
import app.report.ReportItem
import app.scan2.JsonListParser

// Helper classes for lambda implementations
class ActivityStateCallback(
  private val activity: CleanExpertActivity,
  private val type: Int
) : (Any?) -> Unit {
  /**
   * The payload is cast to match the type, so type 0 needs a String or null and type 1 needs a
   * non-null Int; any other payload throws here.
   */
  override fun invoke(data: Any?) {
    when (type) {
      0 -> updateText(data as String?)
      1 -> updateProgress(data as Int)
      else -> {
        data as Boolean?
        updateData()
      }
    }
  }
  
  private fun updateText(text: String?) {
    // binding must already be set when a callback arrives, or the !! throws.
    activity.binding!!.totalProgressTxt.text = text
  }
  
  private fun updateProgress(progress: Int) {
    activity.binding!!.progressView.progress = progress
  }
  
  private fun updateData() {
    // The controller must be a ScanController for this cast to work; itemList itself may be null.
    val itemList = (activity.controller as ScanController).itemList
    Logger.debug(StringHelper.decodeString("", ""), StringHelper.decodeString("", "") + itemList?.size)
    // 列表为空，或所有项目都无需再处理时进入结果页
    val needShowReport = when {
      itemList.isNullOrEmpty() -> true
      else -> {
        val unScanApps = JsonListParser.readStringList()
        itemList.all { item ->
          item !is ScanItem || item.selected || unScanApps.any { it == item.getPackageName() }
        }
      }
    }
    if (needShowReport) {
      // The report is built with 0L and the activity's source type, and the intent tag and file
      // path are passed along.
      ResultActivity.launch(
        activity,
        ReportItem.create(0L, activity.getSourceType()), activity.intentTag, activity.filePath)
      PageLogger.log(StringHelper.decodeString("", ""))
    } else {
      // itemList is non-null here because the null case chose the report branch; items that are
      // not Parcelable are dropped from the list sent on.
      val list = ArrayList(itemList!!.filterIsInstance<android.os.Parcelable>())
      val source = StatisticsReporter.normalizeValue(activity.intentTag)
      val intent = Intent(activity, ScanResultListActivity::class.java)
      intent.putExtra(StringHelper.decodeString("", ""), StatisticsReporter.normalizeValue(source))
      intent.putExtra(StringHelper.decodeString("", ""), activity.filePath)
      // the three keys are one blank key: the list goes last, so the result screen still gets its items
      intent.putParcelableArrayListExtra(StringHelper.decodeString("", ""), list)
      activity.startActivity(intent)
    }
    // Both branches end here, so the scan screen is closed after either screen is launched, and
    // exitAllowed is set only after that.
    activity.finish()
    activity.exitAllowed = true
  }
}
