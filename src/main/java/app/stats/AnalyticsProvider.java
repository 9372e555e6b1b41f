package app.stats;

import kotlin.l0_2;

@l0_2
public interface AnalyticsProvider {

	@l0_2
	final class Holder {
	}

}
