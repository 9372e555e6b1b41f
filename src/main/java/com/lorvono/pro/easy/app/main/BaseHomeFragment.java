/*
 * Base for home-screen fragments that reports a statistics flag on every resume: pageName on the
 * first resume, and the StringHelper.decodeString result on later ones.
 */
package com.lorvono.pro.easy.app.main;

import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.base.BaseFragment;
import com.lorvono.pro.easy.app.StringHelper;
import com.lorvono.pro.easy.app.tool.StatisticsReporter;


public abstract class BaseHomeFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> {

    @androidx.annotation.NonNull
    public String pageName = "";

    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        StatisticsReporter.reportFlag(firstResume ? pageName : StringHelper.decodeString("", ""), true);
        // Cleared after reporting, so only the first resume of this instance reports pageName.
        firstResume = false;
    }

}
