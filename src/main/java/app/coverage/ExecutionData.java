/*
 * Holds an id, a name and a boolean flag array of the given length, all false at creation;
 * toString prints the id as 16 zero-padded hex digits.
 */
package app.coverage;

public final class ExecutionData {
   public final long id;
   public final String name;
   public final boolean[] flags;

   public ExecutionData(long id, String name, int count) {
      this.id = id;
      this.name = name;
      this.flags = new boolean[count];
   }

   @Override
   public final String toString() {
      return String.format("ExecutionData[name=%s, id=%016x]", new Object[]{this.name, this.id});
   }
}
