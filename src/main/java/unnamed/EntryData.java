/*
 * Mutable data for one list entry; rows copy its continues flag into their wrapped state.
 */
package unnamed;

public class EntryData {
   public String text;
   public String detail;
   public String hint;
   public String key;
   public String extra;
   public boolean selected;
   public boolean continues;
   public int position;
}
