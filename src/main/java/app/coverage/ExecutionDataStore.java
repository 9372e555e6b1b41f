/*
 * Indexes ExecutionData by id in a map and records, in a set, the name of every entry it creates.
 * getOrCreate returns the entry already stored for an id or makes and stores a new one; for an
 * existing entry it checks that id, name and flag count match the request and throws
 * IllegalStateException on any difference.
 */
package app.coverage;

import java.util.HashMap;
import java.util.HashSet;

public final class ExecutionDataStore implements ExecutionDataVisitor {
   public final HashMap<Long, ExecutionData> entries = new HashMap();
   public final HashSet<String> names = new HashSet();

   /**
    * A null id finds no entry and then fails when unboxed for the constructor. A second request
    * with the same id, name and count returns the same object, so its flags are shared.
    */
   public final ExecutionData getOrCreate(Long id, String name, int count) {
      HashMap entries = this.entries;
      ExecutionData data = (ExecutionData)entries.get(id);
      long dataCount;
      long expectedCount;
      if (data == null) {
         data = new ExecutionData(id, name, count);
         entries.put(id, data);
         this.names.add(name);
      } else {
         long idValue = id;
         long existingId = data.id;
         if (existingId != idValue) {
            throw new IllegalStateException(String.format("Different ids (%016x and %016x).", new Object[]{existingId, idValue}));
         }

         String existingName = data.name;
         if (!existingName.equals(name)) {
            throw new IllegalStateException(String.format("Different class names %s and %s for id %016x.", new Object[]{existingName, name, idValue}));
         }

         // A count mismatch, e.g. 10 stored flags against a requested 12, throws instead of
         // resizing the array.
         dataCount = (long)data.flags.length;
         expectedCount = (long)count;
         if (dataCount != expectedCount) {
            throw new IllegalStateException(String.format("Incompatible execution data for class %s with id %016x.", new Object[]{name, idValue}));
         }
      }

      return data;
   }
}
