/*
 * Value holding an order and a name. It sorts by order alone, but its equality and hash use both
 * fields.
 */
package unnamed;

public class OrderedItem implements Comparable {
   public int order;
   public String name;

   private OrderedItem() {
   }

   /**
    * The accessor argument is not used; the fields start at 0 and null.
    */
   public OrderedItem(OrderedItemAccessor accessor) {
      this();
   }

   @Override
   public int compareTo(Object other) {
      return this.compareByOrder((OrderedItem)other);
   }

   public int compareByOrder(OrderedItem other) {
      // Negative when this item comes first. Items with equal order compare as 0 even when their
      // names differ, so sorting is not consistent with equals.
      return this.order - other.order;
   }

   @Override
   public boolean equals(Object other) {
      // Both fields must match and the classes must be identical; two null names count as equal.
      boolean equal = true;
      if(this != other) {
         if(other != null && this.getClass() == other.getClass()) {
            OrderedItem item = (OrderedItem)other;
            if(this.order != item.order) {
               equal = false;
            } else if(this.name != null) {
               equal = this.name.equals(item.name);
            } else if(item.name != null) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // For example, order 2 with a null name hashes to 62; equal items always get equal hashes.
      int orderHash = this.order * 31;
      int nameHash;
      if(this.name != null) {
         nameHash = this.name.hashCode();
      } else {
         nameHash = 0;
      }

      return nameHash + orderHash;
   }
}
