/*
 * Kotlin no-argument function that sets wasRestored to true on the held ResultActivity and returns
 * Unit, so it can be passed wherever a Function0<Unit> callback is expected.
 */
package com.lorvono.pro.easy.app.fc.ui.result;

import app.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultStateTask implements Function0<Unit> {

	public final int caseIndex;
	public final ResultActivity activity;

	public ResultStateTask(ResultActivity resultActivity, int i) {
		caseIndex = i;
		this.activity = resultActivity;
	}

	@Override
	public final Unit invoke() {
		int i = this.caseIndex;
		BaseActivity baseActivity = this.activity;
		// Every caseIndex value, including any outside 0 and 1, ends the same way: the flag is set
		// and Unit.INSTANCE is returned.
		switch (i) {
			case 0: {
				ResultActivity.Launcher launcher = ResultActivity.Launcher;
				baseActivity.wasRestored = true;
				return Unit.INSTANCE;
			}
			case 1: {
				ResultActivity.Launcher launcher = ResultActivity.Launcher;
				baseActivity.wasRestored = true;
				return Unit.INSTANCE;
			}
			default: {
				baseActivity.wasRestored = true;
				return Unit.INSTANCE;
			}
		}
	}
}
