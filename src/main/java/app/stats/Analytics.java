/*
 * Declares the logging contract. Callers init with the application, an app id and an
 * ActionInvoker, log events from a label, a number and strings or a map, and set user properties.
 * getInstance returns whatever Analytics2.getInstance returns.
 */
package app.stats;

import android.app.Application;

import java.util.Map;

import com.lorvono.pro.easy.app.ActionInvoker;

import kotlin.Metadata;

import androidx.annotation.NonNull;

@Metadata
public interface Analytics {

	/** The event analytics, which the launcher actions reach under this name. */
	static Analytics2 getInstance() {
		return Analytics2.getInstance();
	}

	void init(@NonNull Application ctx, @NonNull String appId, @NonNull ActionInvoker actionInvoker);

	void logEventWithValue(@NonNull String label, double paramDouble, @NonNull String value);

	void logEventWithParams(@NonNull String label, double paramDouble,
			@NonNull String extraKey, @NonNull String extraValue, @NonNull String value);

	/**
	 * Takes the number before the label, unlike the two methods above.
	 */
	void logEventWithMap(double paramDouble, @NonNull String label, @NonNull Map<String, String> params);

	void logValue(double paramDouble, @NonNull String value);

	void setUserProperties(@NonNull Map<String, String> params);

	@Metadata
	final class Holder {
	}

}
