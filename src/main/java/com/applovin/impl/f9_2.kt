package com.applovin.impl

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The app's merged tab helper; 2: each guide tab shows its title ([a] titles; [b] the fragment, [c] the tab keys). */
class f9_2(private val type: Int, private val a: List<String?>, private val b: Any?, private val c: Any?) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = a[position]
    }
}
