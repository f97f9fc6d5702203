/*
 * Flattens SectionGroups into one list of rows addressed by position: rowToSection maps each
 * position to a section index, and sectionStartRow holds each section's first position.
 * setSections registers and keys the valid sections, then rebuildIndex builds the maps, and
 * getSection, getRow and getChild turn a position back into a section and row. expand and collapse
 * change a section's row set and must rebuild the index, or positions would map to outdated rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SectionedListModel {
   public ArrayList sections;
   public ArrayList rowToSection;
   public ArrayList sectionStartRow;
   public HashMap sectionsByKey;
   /**
    * Collapsible sections from the last setSections call, used only to seed their expanded flag
    * from a parent.
    */
   private ArrayList defaultSections;
   public int rowCount;
   
   public SectionedListModel() {
      this.sections = new ArrayList();
      this.rowToSection = new ArrayList();
      this.sectionStartRow = new ArrayList();
      this.sectionsByKey = new HashMap();
      this.defaultSections = new ArrayList();
      this.rowCount = 0;
   }
   
   /**
    * Appends without clearing, so repeated calls add up, and null or empty input changes nothing;
    * a later section with the same key replaces the earlier one in sectionsByKey.
    */
   public void setSections(List sections) {
      if(sections != null && !sections.isEmpty()) {
         this.defaultSections.clear();
         Iterator sectIter = sections.iterator();

         while(sectIter.hasNext()) {
            SectionGroup section = (SectionGroup)sectIter.next();
            if(section.isValid()) {
               if(section.collapsible) {
                  this.defaultSections.add(section);
               }

               this.sections.add(section);
               this.sectionsByKey.put(Integer.valueOf(section.key), section);
            }
         }

         sectIter = this.defaultSections.iterator();

         while(sectIter.hasNext()) {
            SectionGroup section = (SectionGroup)sectIter.next();
            SectionGroup parent = (SectionGroup)this.sectionsByKey.get(Integer.valueOf(section.parentKey));
            // A section whose parentKey matches no registered key starts collapsed; otherwise it
            // copies its parent's expanded flag.
            section.expanded = parent == null?false:parent.expanded;
         }

         this.rebuildIndex();
      } 
   }
   
   /**
    * Here section is a position in the flat list of rows and row is an entry index within that
    * row.
    */
   public EntryData getChild(int section, int row) {
      SectionGroup listRow1 = this.getSection(section);
      EntryData entryDataObj1 =null;
      if(listRow1 == null) {
         return entryDataObj1; 
      }else{
	      int sectionId = ((Integer)this.rowToSection.get(section)).intValue();
	
	      if(sectionId >= this.sections.size() || sectionId >= this.sectionStartRow.size()) {
	         return entryDataObj1;
	      }

	      // Example: with sectionStartRow [0, 3], position 4 in section 1 is row 1 of that
	      // section, counting its header as row 0.
	      int rowInSection = section - ((Integer)this.sectionStartRow.get(sectionId)).intValue();
	      if(rowInSection >= 0 && rowInSection < listRow1.getRowCount()) {
	    	  entryDataObj1 = listRow1.getChild(rowInSection,row);
	    	  return entryDataObj1;
	      }else{
	    	  return entryDataObj1;
	      }
      }
   }
   
   public ListRow getRow(int position) {
	      SectionGroup listRow1 = this.getSection(position);
	      if(listRow1 == null) {
	         return null;
	      }else{
	
	      // getRows also refreshes the section's currentRows before the offset is looked up.
	      ArrayList rowsObj = listRow1.getRows();

	      if(this.rowToSection == null || position >= this.rowToSection.size()) {
	         return null;
	      }else {
		      int sectionId = ((Integer)this.rowToSection.get(position)).intValue();
		
		      if(this.sectionStartRow == null || sectionId >= this.sectionStartRow.size()) {
		         return null;
		      }
		
		      int row = position - ((Integer)this.sectionStartRow.get(sectionId)).intValue();
		      if(rowsObj != null && row < rowsObj.size()) {
		         return (ListRow)rowsObj.get(row);
		      } else {
		         return null;
		      }
	       }
	    }
   }

   /**
    * Returns false when no section maps to the position or it already shows all rows; if it has no
    * hidden rows, showAll does nothing, yet the index is still rebuilt and true returned.
    */
   public boolean expand(int position) {
      SectionGroup section = this.getSection(position);
      if(section != null && !section.showingAll) {
    	  section.showAll();
         if(section.linkedKey != -1 && this.sectionsByKey != null) {
            SectionGroup linkedSection = (SectionGroup)this.sectionsByKey.get(Integer.valueOf(section.linkedKey));
            if(linkedSection != null) {
               // The linked section is only flagged here; its currentRows change when rebuildIndex
               // calls its getRows.
               linkedSection.expanded = true;
               linkedSection.showingAll = true;
            }
         }

         this.rebuildIndex();
         return true;
      } else {
         return false;
      }
   }

   public boolean collapse(int position) {
      SectionGroup section = this.getSection(position);
      if(section == null) {
         return false;
      } else if(!section.showingAll) {
         return false;
      } else {
    	  section.showVisibleOnly();
         // Clearing expanded matters, since getRows would otherwise turn showingAll back on for a
         // collapsible section.
         section.expanded = false;
         if(section.linkedKey != -1 && this.sectionsByKey != null) {
            SectionGroup linkedSection = (SectionGroup)this.sectionsByKey.get(Integer.valueOf(section.linkedKey));
            if(linkedSection != null) {
               linkedSection.expanded = false;
               linkedSection.showingAll = false;
            }
         }

         this.rebuildIndex();
         return true;
      }
   }

   /**
    * Returns null until rebuildIndex has filled the maps, and for any position at or past
    * rowCount.
    */
   public SectionGroup getSection(int position) {
      if(this.rowToSection != null && !this.rowToSection.isEmpty()) {
         if(this.sections != null && !this.sections.isEmpty()) {
            if(this.sectionStartRow != null && !this.sectionStartRow.isEmpty()) {
               if(position >= this.rowCount) {
                  return null;
               } else if(position >= this.rowToSection.size()) {
                  return null;
               } else {
                  int sectionId = ((Integer)this.rowToSection.get(position)).intValue();
                  if(sectionId >= this.sections.size()) {
                     return null;
                  } else {
                     return (sectionId >= this.sectionStartRow.size()?null:(SectionGroup)this.sections.get(sectionId));
                 }
               }
            } else {
               return null;
            }
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   // Maps every flat row to its section index and records where each valid section starts.
   private void rebuildIndex() {
      // An empty sections list leaves the earlier maps and rowCount as they were.
      if(this.sections != null && !this.sections.isEmpty()) {
         ArrayList newrowstosection = new ArrayList();
         ArrayList newsectionstartpos = new ArrayList();
         int currentrow = 0;

         for(int sectionindex = 0; sectionindex < this.sections.size(); ++sectionindex) {
            SectionGroup section = (SectionGroup)this.sections.get(sectionindex);
            if(section.isValid()) {
               // getRowCount calls getRows, so this loop also brings each section's currentRows in
               // line with its showingAll flag.
               for(int row = 0; row < section.getRowCount(); ++row) {
                  newrowstosection.add(Integer.valueOf(sectionindex)); 
               }

               newsectionstartpos.add(Integer.valueOf(currentrow));
               currentrow += section.getRowCount();
            }
         }

         // Example: sections showing 3 and 2 rows give rowToSection [0,0,0,1,1], sectionStartRow
         // [0,3] and rowCount 5.
         this.rowCount = currentrow;
         this.rowToSection = newrowstosection;
         this.sectionStartRow = newsectionstartpos;
      }
   }
}
