package com.applovin.impl

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The app's merged tab helper; 2: each guide tab shows its title ([titles]; [fragment], [tabKeys] unused). */
class f9_2(private val type: Int, private val titles: List<String?>, private val fragment: Any?, private val tabKeys: Any?) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
