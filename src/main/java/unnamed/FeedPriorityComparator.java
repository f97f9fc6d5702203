/*
 * Sorts BusinessFeedData by the local dbPriority, then by the feed's common-info time.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.Comparator;

class FeedPriorityComparator
  implements Comparator<BusinessFeedData>
{
  final MoodConfig config;

  FeedPriorityComparator(MoodConfig config)
  {
    this.config = config;
  }

  // Higher priority first; on equal priority, newer feeds first.
  public int compare(BusinessFeedData first, BusinessFeedData second)
  {
    // Stays -1 whenever first should come first. Priorities 3 and 5 give 1, so second goes first.
    // With equal priorities, times 100 and 200 give 1, and equal times give 0.
    int result = -1;
    int firstPriority = first.getLocalInfo().dbPriority;
    int secondPriority = second.getLocalInfo().dbPriority;
    if (firstPriority == secondPriority)
    {
      long firstTime = first.getFeedCommInfo().getTime();
      long secondTime = second.getFeedCommInfo().getTime();
      if (firstTime <= secondTime)
        result = firstTime == secondTime ? 0 : 1;
    }
    else if (firstPriority <= secondPriority)
    {
      result = 1;
    }
    return result;
  }
}
