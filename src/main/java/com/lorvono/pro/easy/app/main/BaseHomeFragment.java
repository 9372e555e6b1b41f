package com.lorvono.pro.easy.app.main;

import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.base.BaseFragment;
import com.lorvono.pro.easy.app.StringHelper;
import com.lorvono.pro.easy.app.tool.StatisticsReporter;

import kotlin.l0_2;

@l0_2
public abstract class BaseHomeFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> {

    @rb.l_2
    public String pageName = "";

    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        StatisticsReporter.reportFlag(firstResume ? pageName : StringHelper.decodeString("", ""), true);
        firstResume = false;
    }

}
