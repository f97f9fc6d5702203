/*
 * One section of a sectioned list: a header row and content rows held in allRows, in visibleRows
 * (the collapsed subset) and in currentRows (the list handed out). Subclasses fill the first two
 * through addItem. getRows copies one of them into currentRows according to showingAll, and
 * showAll and showVisibleOnly switch between them. A section without header text is never valid,
 * so every accessor then returns null or zero.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class SectionGroup {
   public boolean collapsible;
   public boolean expanded;
   public int parentKey;
   public int linkedKey;
   public int key;
   public ListRow headerRow;
   public ArrayList allRows;
   public ArrayList visibleRows;
   public ArrayList currentRows;
   public boolean showingAll;
   public boolean hasHiddenRows;

   /**
    * collapsible must be set before setHeaderText, which reads it to decide whether the header
    * joins visibleRows.
    */
   public SectionGroup(String headerText, int key, boolean collapsible) {
	   this.collapsible = false;
	   this.expanded = false;
	   this.parentKey = -1;
	   this.linkedKey = -1;
	   this.key = key;
	   this.allRows = new ArrayList();
	   this.visibleRows = new ArrayList();
	   this.currentRows = new ArrayList();
	   this.showingAll = false;
	   this.hasHiddenRows = false;
	   this.collapsible = collapsible;
	   this.setHeaderText(headerText);
   }

   public abstract int getRowLimit();

   public abstract void addItem(EntryData item);

   public boolean isValid() {
      // A newly built section with header text already passes, because setHeaderText puts the
      // header into allRows.
      return this.headerRow == null?false:(!this.headerRow.hasEntries()?false:(this.allRows != null && !this.allRows.isEmpty()?true:false));
   }

   public EntryData getChild(int groupPosition, int childPosition) {
      if (this.isValid() && groupPosition >= 0 && groupPosition < this.getRowCount()) {
         ListRow listRow = (ListRow)this.currentRows.get(groupPosition);
         // Reads currentRows, which the getRowCount call above has just refreshed through getRows,
         // so lookups follow the current expanded or collapsed state.
         return !listRow.hasEntries()?null:(childPosition >= 0 && childPosition < listRow.getEntryCount()?(EntryData)listRow.getEntries().get(childPosition):null);
      } else {
         return null;
      }
   }
   
   public ArrayList getRows() {
      if(!this.isValid()) {
         return null;
      } else {
         // An expanded collapsible section is switched to the full list here, even when showingAll
         // was false.
         if(this.expanded && this.collapsible) {
            this.showingAll = true;
         }

         if(this.showingAll) {
            // A matching size is taken to mean the copy is already current, so the list is rebuilt
            // only when the counts differ.
            if(this.currentRows.size() != this.allRows.size()) {
               this.currentRows.clear();
               Iterator row = this.allRows.iterator();

               while(row.hasNext()) {
                  Object row1 = row.next();
                  this.currentRows.add((ListRow)row1);
               }
            }
         } else if(this.currentRows.size() != this.visibleRows.size()) {
            this.currentRows.clear();
            Iterator row2 = this.visibleRows.iterator();

            while(row2.hasNext()) {
               Object row3 = row2.next();
               this.currentRows.add((ListRow)row3);
            }
         }

         return this.currentRows;
      }
   }

   public int getRowCount() {
      // getRows may rebuild currentRows, so asking for the count also refreshes the current
      // selection.
      return !this.isValid()?0:(this.getRows() == null?0:this.getRows().size());
   }

   public boolean hasHidden() {
      return this.hasHiddenRows;
   }

   public void showAll() {
      // Does nothing when every row is already visible, leaving showingAll unchanged.
      if(this.isValid() && this.hasHidden()) {
         if(!this.showingAll) {
            this.currentRows.clear();
            Iterator row = this.allRows.iterator();

            while(row.hasNext()) {
               Object row1 = row.next();
               this.currentRows.add((ListRow)row1);
            }

            this.showingAll = true;
         }
      }
   }

   public void showVisibleOnly() {
      if(this.isValid() && this.hasHidden()) {
         if(this.showingAll) {
            this.currentRows.clear();
            Iterator row = this.visibleRows.iterator();

            while(row.hasNext()) {
               Object row1 = row.next();
               this.currentRows.add((ListRow)row1);
            }

            this.showingAll = false;
         }
      }
   }

   protected void setHeaderText(String text) {
      if(TextUtils.isEmpty(text)) {
         this.headerRow = null;
      } else {
         HeaderRow newheader = new HeaderRow();
         newheader.setText(text);
         if(!newheader.hasEntries()) {
            this.headerRow = null;
         } else {
            this.headerRow = newheader;
            // The constructor creates both lists before calling this, so the header is inserted at
            // the front of each list it joins.
            if(this.allRows != null && this.visibleRows != null) {
               this.allRows.add(0, this.headerRow);
               // A collapsible section keeps its header out of visibleRows and marks it wrapped
               // below, so when collapsed it shows only content rows.
               if(!this.collapsible) {
                  this.visibleRows.add(0, this.headerRow);
               }
            }

            this.headerRow.wrapped = this.collapsible;
         }
      }
   }
}
