/*
 * Checks how SizeFormatter splits a byte count into number and unit and how its joined forms read,
 * stepping by 1024 from B through KB and MB to GB.
 */
package format;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Sizes as the cleaning screens show them: 1024-based units, one decimal at most. */
public class SizeFormatterTest {

    @Test
    public void sizesInTheLargestWholeUnit() {
        assertArrayEquals(new String[]{"0", "B"}, SizeFormatter.formatSize(0L));
        assertArrayEquals(new String[]{"1023", "B"}, SizeFormatter.formatSize(1023L));
        // 1536 / 1024 = 1.5, while an exact 5 MB shows no trailing .0.
        assertArrayEquals(new String[]{"1.5", "KB"}, SizeFormatter.formatSize(1536L));
        assertArrayEquals(new String[]{"5", "MB"}, SizeFormatter.formatSize(5L * 1024 * 1024));
        // 2469606195 divided by 1024 cubed is just under 2.3 (about 2.29999), so the single
        // decimal is rounded, not cut off.
        assertArrayEquals(new String[]{"2.3", "GB"}, SizeFormatter.formatSize(2469606195L));
        assertEquals("1.5 KB", SizeFormatter.format(1536L));
        assertEquals("1.5 KB", SizeFormatterKt.formatSize(1536L));
    }
}
