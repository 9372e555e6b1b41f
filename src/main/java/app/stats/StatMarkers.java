/*
 * Holds 37 empty numbered marker interfaces, five of which nest further empty interfaces; they
 * declare no members, so only their types can be used.
 */
package app.stats;

public interface StatMarkers {

	interface Marker01 {
	}

	interface Marker02 {
	}

	interface Marker03 {
	}

	interface Marker04 {
	}

	interface Marker05 {
	}

	interface Marker06 {
	}

	interface Marker07 {
	}

	interface Marker08 {
	}

	interface Marker09 {
	}

	interface Marker10 {
		interface JunkClean {
		}
	}

	interface Marker11 {
	}

	interface Marker12 {
	}

	interface Marker13 {
	}

	interface Marker14 {
	}

	interface Marker15 {
	}

	interface Marker16 {
	}

	interface Marker17 {
	}

	interface Marker18 {
	}

	interface Marker19 {
	}

	interface Marker20 {
	}

	interface Marker21 {
	}

	interface Marker22 {
	}

	interface Marker23 {
	}

	interface Marker24 {
	}

	interface Marker25 {
	}

	interface Marker26 {
	}

	interface Marker27 {
		interface HomeClean {
		}
	}

	interface Marker28 {
		/**
		 * The only marker holding two nested interfaces.
		 */
		interface SubA {
		}

		interface SubB {
		}
	}

	interface Marker29 {
	}

	interface Marker30 {
		interface BatteryOpt {
		}
	}

	interface Marker31 {
	}

	interface Marker32 {
	}

	interface Marker33 {
	}

	interface Marker34 {
	}

	interface Marker35 {
	}

	interface Marker36 {
	}

	interface Marker37 {
		interface WhiteListApps {
		}
	}
}
