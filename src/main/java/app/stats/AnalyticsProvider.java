package app.stats;

import android.os.Bundle;

import kotlin.l0_2;

@l0_2
public interface AnalyticsProvider {

	void logEvent(Bundle bundle, String type);

	@l0_2
	final class Holder {
	}

}
