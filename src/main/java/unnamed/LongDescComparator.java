package unnamed;

import java.util.Comparator;

/**
 * Sorts Long values in descending order. Equal values return 0.
 */
final class LongDescComparator implements Comparator
{
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareDesc((Long)paramObject1, (Long)paramObject2);
  }

  public int compareDesc(Long paramLong1, Long paramLong2)
  {
    return Long.compare(paramLong2.longValue(), paramLong1.longValue());
  }
}
