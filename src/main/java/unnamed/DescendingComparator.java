/*
 * Orders Long values largest first, for sorting CloseDayManager's day lists. The stored manager
 * plays no part in comparisons.
 */
package unnamed;

import java.util.Comparator;

class DescendingComparator implements Comparator {
   final CloseDayManager manager;

   DescendingComparator(CloseDayManager manager) {
      this.manager = manager;
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareDescending((Long)first, (Long)second);
   }

   public int compareDescending(Long first, Long second) {
      // A null on either side counts as equal. Example: [5, 9, 7] sorts to [9, 7, 5].
      if(first == null || second == null) {
         return 0;
      }
      long a = first.longValue();
      long b = second.longValue();
      return a > b ? -1 : (a < b ? 1 : 0);
   }
}
