/*
 * Nests sixteen empty classes plus ThemeAttrs, whose only member is a public array of seven int
 * constants.
 */
package com.lorvono.pro.easy.lib;

public final class ResourceIds {

	public static final class IdGroupA { }
	public static final class IdGroupB { }
	public static final class IdGroupC { }
	public static final class IdGroupD { }
	public static final class IdGroupE { }
	public static final class IdGroupF { }
	public static final class IdGroupG { }
	public static final class IdGroupH { }
	public static final class IdGroupI { }
	public static final class IdGroupJ { }
	public static final class IdGroupK { }
	public static final class IdGroupL { }
	public static final class IdGroupM { }
	public static final class IdGroupN { }
	public static final class IdGroupO { }
	public static final class ThemeAttrs {
		/**
		 * final fixes only the array reference, so its elements can still be assigned. The values
		 * keep the order written here.
		 */
		public static final int[] attrs = {
				2130968974,
				2130968975,
				2130968976,
				2130968977,
				2130968978,
				2130968979,
				2130969467,
		};
	}

	public static final class IdGroupQ { }
}
