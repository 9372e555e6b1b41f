/*
 * Maps a list of (path, count) pairs to the largest count by reducing with MaxPairSecondReducer
 * from a seed of 0; a null list yields 0 directly.
 */
package com.lorvono.pro.easy.app.fc.util;

import android.util.Pair;

import com.lorvono.pro.easy.lib.utils.Function1;
import com.lorvono.pro.easy.lib.utils.Reducer;

import java.util.List;

class ListMaxFunction implements Function1<List<Pair<String, Integer>>, Integer> {
	@Override
	public Integer apply(List<Pair<String, Integer>> list) {
		Integer initial = 0;
		if (list != null) {
			// Because the seed is 0, the result is never below 0; for example, counts -5 and -2
			// give 0.
			return (Integer) Reducer.reduce(list, initial, new MaxPairSecondReducer());
		} else {
			return initial;
		}
	}

	public ListMaxFunction() {}
}
