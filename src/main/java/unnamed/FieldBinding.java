/*
 * Pairs a reflected field with a name and an index, and makes the field accessible at construction
 * so later reflective reads and writes can succeed.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldBinding {
   public final Field field;
   public final int index;
   public final String name;

   public FieldBinding(String name, int index, Field field) {
      this.name = name;
      this.index = index;
      this.field = field;
      field.setAccessible(true);
   }
}
