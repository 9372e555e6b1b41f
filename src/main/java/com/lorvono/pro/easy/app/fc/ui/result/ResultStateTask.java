package com.lorvono.pro.easy.app.fc.ui.result;

import app.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultStateTask implements Function0 {

	public final int caseIndex;
	public final ResultActivity activity;

	public ResultStateTask(ResultActivity resultActivity, int i) {
		caseIndex = i;
		this.activity = resultActivity;
	}

	@Override
	public final Object invoke() {
		int i = this.caseIndex;
		BaseActivity baseActivity = this.activity;
		switch (i) {
			case 0: {
				ResultActivity.Launcher launcher = ResultActivity.Companion;
				baseActivity.wasRestored = true;
				return Unit.INSTANCE;
			}
			case 1: {
				ResultActivity.Launcher launcher = ResultActivity.Companion;
				baseActivity.wasRestored = true;
				return Unit.INSTANCE;
			}
			default: {
				int state = CacheState.state;
				baseActivity.wasRestored = true;
				return Unit.INSTANCE;
			}
		}
	}
}
