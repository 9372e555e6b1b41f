/*
 * Contract for a sink that logs one event from a Bundle under a type string.
 */
package app.stats;

import android.os.Bundle;

import kotlin.Metadata;

@Metadata
public interface AnalyticsProvider {

	void logEvent(Bundle bundle, String type);

	@Metadata
	final class Holder {
	}

}
