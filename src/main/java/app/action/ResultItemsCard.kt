package app.action

import android.app.Activity
import app.report.ScanResult
import com.lorvono.pro.got.seven.R

class ResultItemsCard(activity: Activity, val settings: ScanResult) :
    BaseCard(activity) {


    override fun defaultCards(): ArrayList<BaseCard> {
        return buildCards(settings.extras)
    }

    override fun setSelected(selected: Boolean) {}

    override fun getIconRes(): Int {
        return 0
    }

    override fun getTitleRes(): Int {
        return R.string.ji
    }

    override fun getDescriptionRes(): Int {
        return 0
    }
}
