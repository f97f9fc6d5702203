/*
 * Orders BusinessFeedData first by the local dbPriority and then by feed time. compare casts both
 * arguments, so any other type throws ClassCastException.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.manage.FeedDataManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.Comparator;

import mqq.app.MobileQQ;

public class FeedDataPriorityComparator
  implements Comparator
{
  final FeedDataManager manager;

  public FeedDataPriorityComparator(FeedDataManager manager)
  {
    this.manager = manager;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return comparePriority((BusinessFeedData)paramObject1, (BusinessFeedData)paramObject2);
  }

  // higher priority first, then newer first
  public int comparePriority(BusinessFeedData paramBusinessFeedData1, BusinessFeedData paramBusinessFeedData2)
  {
    // i starts at -1 (first item first) and changes only when the second item wins or ties.
    // Priorities 5 and 3 give -1, and 3 and 5 give 1. With equal priorities, times 200 and 100
    // give -1, 100 and 200 give 1, and equal times give 0.
    int i = -1;
    int j = paramBusinessFeedData1.getLocalInfo().dbPriority;
    int k = paramBusinessFeedData2.getLocalInfo().dbPriority;
    if (j == k)
    {
      long l1 = paramBusinessFeedData1.getFeedCommInfo().getTime();
      long l2 = paramBusinessFeedData2.getFeedCommInfo().getTime();
      if (l1 <= l2)
        i = l1 == l2 ? 0 : 1;
    }
    else if (j <= k)
      i = 1;
    return i;
  }
}
