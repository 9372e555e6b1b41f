package app.stats;

import android.app.Application;

import java.util.Map;

import com.lorvono.pro.easy.app.ActionInvoker;

import kotlin.Metadata;

import rb.l_2;

@Metadata
public interface Analytics {

	/** The event analytics, which the launcher actions reach under this name. */
	static Analytics2 getInstance() {
		return Analytics2.getInstance();
	}

	void init(@l_2 Application ctx, @l_2 String appId, @l_2 ActionInvoker actionInvoker);

	void logEventWithValue(@l_2 String label, double paramDouble, @l_2 String value);

	void logEventWithParams(@l_2 String label, double paramDouble,
			@l_2 String extraKey, @l_2 String extraValue, @l_2 String value);

	void logEventWithMap(double paramDouble, @l_2 String label, @l_2 Map params);

	void logValue(double paramDouble, @l_2 String value);

	void setUserProperties(@l_2 Map params);

	@Metadata
	final class Holder {
	}

}
