/*
 * Section that packs entries into GroupRows of at most four. A new row joins visibleRows only if
 * it is not wrapped when added and that list holds fewer than two rows, while every row joins
 * allRows and any difference sets hasHiddenRows.
 */
package unnamed;

public class WideSection extends SectionGroup {
   public static final int ROW_LIMIT = 4;
   public static final int MAX_VISIBLE = 4;
   /**
    * In a non-collapsible section the header fills one of these two slots, so only the first
    * unwrapped content row stays visible.
    */
   private int visibleLimit = 2;

   public WideSection(String headerText, int key, boolean collapsible) {
      super(headerText, key, collapsible);
   }

   @Override
   public boolean isValid() {
      return super.isValid();
   }

   @Override
   public int getRowLimit() {
      return 4;
   }

   @Override
   public void addItem(EntryData item) {
      if(this.isValid() && item != null) {
         if(this.needsNewRow(item)) {
            ListRow listRow = new GroupRow();
            listRow.addEntry(item);
            this.addRow(listRow);
         } else {
            ((ListRow)this.allRows.get(this.allRows.size() - 1)).addEntry(item);
         }

      }
   }

   private void addRow(ListRow listRow) {
      if(listRow != null && listRow.hasEntries() && this.isValid()) {
         if(!listRow.wrapped && this.visibleRows.size() < this.visibleLimit) {
            this.visibleRows.add(listRow);
         }

         this.allRows.add(listRow);
         this.hasHiddenRows = this.visibleRows.size() != this.allRows.size();
      }
   }

   private boolean needsNewRow(EntryData item) {
      if(item == null) {
         return false;
      } else if(!this.isValid()) {
         return false;
      } else {
         // isValid ensures allRows holds at least the header, so a last row exists.
         ListRow lastRow = (ListRow)this.allRows.get(this.allRows.size() - 1);
         if(lastRow.isSingleType()) {
            return true;
         } else {
            // Example: the last row is unwrapped with four entries, so any item opens a new row;
            // with three, only a continuing item does, and that row is wrapped and hidden.
            return lastRow.getEntryCount() >= this.getRowLimit()?true:item.continues && !lastRow.wrapped;
         }
      }
   }
}
