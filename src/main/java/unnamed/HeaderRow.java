/*
 * Row of type 0 that carries at most one entry, built from the section's header text. setText
 * rebuilds that entry or drops it when the text is empty, and addEntry ignores input, which lets
 * hasEntries require a list of exactly one.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public class HeaderRow extends ListRow {
   public EntryData headerEntry;
   private ArrayList entries;

   public HeaderRow() {
      this.setType(0);
      this.wrapped = false;
   }

   @Override
   public void addEntry(EntryData item) {
   }

   public void setText(String headerText) {
      if(TextUtils.isEmpty(headerText)) {
         this.headerEntry = null;
         this.entries = null;
      } else {
         this.headerEntry = new EntryData();
         this.headerEntry.text = headerText;
         this.headerEntry.key = null;
         this.headerEntry.selected = false;
         if(this.entries == null) {
            this.entries = new ArrayList();
         }

         // Clearing first keeps a single entry when setText runs more than once on the same row.
         this.entries.clear();
         this.entries.add(this.headerEntry);
      }

   }

   @Override
   public boolean hasEntries() {
      return this.headerEntry == null?false:(TextUtils.isEmpty(this.headerEntry.text)?false:(this.entries == null?false:this.entries.size() == 1));
   }

   @Override
   public ArrayList getEntries() {
      return !this.hasEntries()?null:this.entries;
   }

   @Override
   public int getEntryCount() {
      return !this.hasEntries()?0:this.entries.size();
   }

   @Override
   public EntryData getEntry(int position) {
      return !this.hasEntries()?null:(EntryData)this.entries.get(position);
   }
}
