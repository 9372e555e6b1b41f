/*
 * Shows one line of text passed in the launching intent under EXTRA_MESSAGE and closes on click as
 * Back would. onViewReady sets the status bar colour before reading the extra, and a missing or
 * empty extra shows an empty text.
 */
package com.lorvono.pro.easy.app.filecheck.permission;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;

import app.binding.BaseImageCheckItemBinding;
import app.ui.base.BaseActivity;

/**
 * 通用消息提示Activity
 * 显示通过Intent传入的提示文字，点击时返回
 */
public class MessageActivity extends BaseActivity<BaseImageCheckItemBinding> implements View.OnClickListener {
    public static final String EXTRA_MESSAGE = StringFogDecoder.decodeString("", "");

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        // 记录开机时间
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Boot time is wall-clock now minus time since boot: 1,000,000 minus 400,000 gives 600,000
        // ms. The value and its text are only handed to the helper call below.
        long bootTime = currentTimeMillis - elapsedRealtime;
        String bootTimeText = String.valueOf(bootTime);
        com.applovin.mediation.adapters.b_2.w(com.applovin.mediation.adapters.b_2.l(currentTimeMillis, ' ',
                elapsedRealtime), ' ', bootTime, bootTimeText);

        // 设置状态栏颜色
        setStatusBar(ContextCompat.getColor(ContextHolder.getContext(), R.color.dg), false);

        // 解析参数
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        // setText then receives an empty string rather than null when the extra is absent.
        if (TextUtils.isEmpty(message)) message = "";

        binding.messageText.setText(message);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.at;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Any click routed to this listener closes the screen through the normal back handling.
        onBackPressed();
    }
}
