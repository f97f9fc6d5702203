/*
 * Row of type 2 that keeps entries in insertion order for wide sections, and its accessors return
 * null or zero while it is empty.
 */
package unnamed;

import java.util.ArrayList;

public class GroupRow extends ListRow {
   private ArrayList items;

   public GroupRow() {
      this.setType(2);
      this.items = new ArrayList();
   }

   @Override
   public void addEntry(EntryData item) {
      if(item != null) {
         // Each add overwrites wrapped, so the newest entry's continues flag decides whether a
         // following continuing item may still join this row.
         this.wrapped = item.continues;
         this.items.add(item);
      }
   }

   @Override
   public boolean hasEntries() {
      return this.items == null?false:!this.items.isEmpty();
   }

   @Override
   public ArrayList getEntries() {
      return !this.hasEntries()?null:this.items;
   }

   @Override
   public int getEntryCount() {
      return !this.hasEntries()?0:this.items.size();
   }

   @Override
   public EntryData getEntry(int position) {
      return !this.hasEntries()?null:(EntryData)this.items.get(position);
   }
}
