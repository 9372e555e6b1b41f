/*
 * Final class that implements c_2 and declares no members of its own.
 */
package converters;

import com.github.megatronking.stringfog.c_2;

public final class StringConverter implements c_2 {
}
