/*
 * Orders event groups so travel events come before all others. Two travel events, or two
 * non-travel events, are ordered by compareStartDate.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import java.util.Comparator;

// Travel events sort before all other events
class TravelEventComparator
  implements Comparator<LocalPhotoEventGroupCacheData>
{
  @Override
  public int compare(LocalPhotoEventGroupCacheData first, LocalPhotoEventGroupCacheData second)
  {
    if ((first.isTravelEvent()) && (second.isTravelEvent()))
      return LocalPhotoVideoMemoryRecommManager.compareStartDate(first, second);
    // When exactly one argument is a travel event, the result is -1 or 1 whatever the dates are.
    if (first.isTravelEvent())
      return -1;
    if (second.isTravelEvent())
      return 1;
    return LocalPhotoVideoMemoryRecommManager.compareStartDate(first, second);
  }
}
