/*
 * Base for the rows a section lays out: type marks header (0), plain (1) or group (2) rows, and
 * wrapped keeps a row out of a section's visible subset.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListRow {
   public static final int TYPE_SINGLE = 0;
   public static final int TYPE_LIST = 1;
   public static final int TYPE_GROUP = 2;
   protected boolean wrapped;
   protected int type;

   public int getType() {
      return this.type;
   }

   public void setType(int type) {
      this.type = type;
   }

   /**
    * Sections check this so that the first content item after the header always gets a new row.
    */
   public boolean isSingleType() {
      return this.getType() == 0;
   }

   public boolean isWrapped() {
      return this.wrapped;
   }

   public abstract EntryData getEntry(int position);

   public abstract ArrayList getEntries();

   public abstract void addEntry(EntryData item);

   public abstract int getEntryCount();

   public abstract boolean hasEntries();
}
