/*
 * Caches the latest battery status intent and passes each received one to the registered
 * listeners. getStatusIntent registers the shared receiver when nothing is cached,
 * getBatteryPercent derives a percentage from that intent's extras, and getBatteryCapacity reads a
 * value through reflection, returning 0 on any failure.
 */
package com.lorvono.pro.easy.app.fc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.log.Logger;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.easy.lib.utils.Function1;

import java.util.concurrent.CopyOnWriteArrayList;

public class BatteryStatus {

	public static final IntentFilter statusFilter = new IntentFilter(StringFogDecoder.decodeString("", ""));

	public static Intent lastStatus;

	public static final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Logger.debug(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""));
			// Caching the intent here lets later getStatusIntent calls skip registration once any
			// broadcast has arrived.
			lastStatus = intent;

			// The CopyOnWriteArrayList lets listeners be added or removed while this loop runs,
			// without a ConcurrentModificationException.
			for (Function1<Intent, Void> listener : listeners) {
				listener.apply(intent);
			}
		}
	};

	public static final CopyOnWriteArrayList<Function1<Intent, Void>> listeners = new CopyOnWriteArrayList<>();

	public static Intent getStatusIntent() {
		if (lastStatus == null) {
			try {
				// registerReceiver returns the most recent matching sticky broadcast, or null if
				// there is none; any exception is swallowed, and the method then falls through to
				// return the cached value.
				Intent intent = ContextHolder.getContext().registerReceiver(statusReceiver, statusFilter);
				return intent;
			} catch (Throwable ignore) {
			}
		}

		return lastStatus;
	}

	/**
	 * 获取电池总电量
	 */
	public static double getBatteryCapacity() {
		Object mPowerProfile;
		double batteryCapacity = 0;
		try {
			mPowerProfile = Class.forName(StringFogDecoder.decodeString("", "")).getConstructor(Context.class).newInstance(ContextHolder.getContext());
			batteryCapacity = (double) Class.forName(StringFogDecoder.decodeString("", "")).getMethod(StringFogDecoder.decodeString("", "")).invoke(mPowerProfile);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return batteryCapacity;
	}


	public static int getBatteryPercent() {
		Intent statusIntent = getStatusIntent();
		int result = 0;

		if (statusIntent != null) {
			int scale = statusIntent.getIntExtra(StringFogDecoder.decodeString("", ""), 0);
			int level = statusIntent.getIntExtra(StringFogDecoder.decodeString("", ""), 0);

			// Example: level 45 with scale 200 gives 45*100/200 = 22. A scale of 0, or a null
			// intent, yields 0, which avoids a division by zero.
			if (scale > 0) {
				result = level * 100 / scale;
			}
		}
		return result;
	}
}
