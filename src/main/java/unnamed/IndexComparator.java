/*
 * Raw Comparator that orders SortableItem objects by ascending index.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Comparator;

import mqq.app.MobileQQ;

public final class IndexComparator
  implements Comparator
{
  public IndexComparator()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public int compare(Object first, Object second)
  {
    // Casts without checks, so any argument that is not a SortableItem throws ClassCastException.
    return compareIndex((SortableItem)first, (SortableItem)second);
  }

  public int compareIndex(SortableItem first, SortableItem second)
  {
    // The difference gives the sign; for example, indices 2 and 5 give -3.
    return first.index - second.index;
  }
}
