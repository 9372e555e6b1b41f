package app.action

import android.app.Activity
import app.report.ScanResult
import com.lorvono.pro.got.seven.R

class MediaListAction(activity: Activity, val category: ScanResult) : BaseCard(activity) {
    override fun defaultCards(): ArrayList<BaseCard> = buildCards(category.keys)

    override fun setSelected(value: Boolean) {
    }

    override fun getIconRes(): Int = 0

    override fun getTitleRes(): Int = R.string.jg

    override fun getDescriptionRes(): Int = 0
}
