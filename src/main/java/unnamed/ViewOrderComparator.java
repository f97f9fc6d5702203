/*
 * Orders ShareCardItem objects ascending by getItemType, as used to sort a card's children.
 */
package unnamed;

import java.util.Comparator;

class ViewOrderComparator
  implements Comparator
{
  final FeedCardLayout layout;

  ViewOrderComparator(FeedCardLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public int compare(Object o, Object o1)
  {
    // Both arguments are cast, so anything other than a ShareCardItem throws ClassCastException.
    return comparePriority((ShareCardItem)o, (ShareCardItem)o1);
  }

  public int comparePriority(ShareCardItem left, ShareCardItem right)
  {
    byte result = 0;
    // A null on either side makes the pair compare as equal.
    if (left != null && right != null)
    {
      int i = left.getItemType();
      int j = right.getItemType();
      if (i > j)
        result = 1;
      else if (i < j)
        result = -1;
    }
    return result;
  }
}
