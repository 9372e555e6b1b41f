/*
 * Reduction step that keeps the larger of a pair's second value and the running value; for
 * example, (p, 7) against 4 gives 7.
 */
package com.lorvono.pro.easy.app.fc.util;

import android.util.Pair;

import com.lorvono.pro.easy.lib.utils.Function2;

class MaxPairSecondReducer implements Function2<Pair<String, Integer>, Integer, Integer> {
	@Override
	public Integer apply(Pair<String, Integer> e, Integer preValue) {
		return Math.max(e.second, preValue.intValue());
	}

	public MaxPairSecondReducer() {}
}
