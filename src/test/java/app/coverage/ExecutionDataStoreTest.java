/*
 * Registers id 255 as a/B with three probes and expects the same object back for the same
 * arguments. A different name or probe count for that id must throw, and the store must still hold
 * one entry.
 */
package app.coverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The store keeps one entry an id and refuses data for that id under another name or probe count. */
public class ExecutionDataStoreTest {

    @Test
    public void oneEntryAnIdAndConflictingDataRefused() {
        ExecutionDataStore store = new ExecutionDataStore();
        ExecutionData first = store.getOrCreate(255L, "a/B", 3);
        assertSame(first, store.getOrCreate(255L, "a/B", 3));
        assertEquals(3, first.flags.length);
        // The id is printed as sixteen hex digits, so 255 becomes 00000000000000ff.
        assertEquals("ExecutionData[name=a/B, id=00000000000000ff]", first.toString());

        IllegalStateException name = assertThrows(IllegalStateException.class, () -> store.getOrCreate(255L, "a/C", 3));
        assertEquals("Different class names a/B and a/C for id 00000000000000ff.", name.getMessage());
        assertThrows(IllegalStateException.class, () -> store.getOrCreate(255L, "a/B", 4));
        assertEquals(1, store.entries.size());
    }
}
