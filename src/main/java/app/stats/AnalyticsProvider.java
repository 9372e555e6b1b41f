package app.stats;

import kotlin.Metadata;

@Metadata
public interface AnalyticsProvider {

	@Metadata
	final class Holder {
	}

}
