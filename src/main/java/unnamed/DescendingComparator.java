package unnamed;

import java.util.Comparator;

/**
 * Comparator passed to Collections.sort in CloseDayManager.addDays for the day lists. Both
 * arguments are cast to Long.
 */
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
      boolean greater;
      // A null on either side gives 0.
      if(first != null && second != null && first.longValue() > second.longValue()) {
         greater = true;
      } else {
         greater = false;
      }

      int result;
      if(greater) {
         result = -1;
      } else if(first != null && second != null && first.longValue() < second.longValue()) {
         result = 1;
      } else {
         result = 0;
      }

      return result;
   }
}
