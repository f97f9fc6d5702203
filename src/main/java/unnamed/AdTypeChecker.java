package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

/**
 * Tells which kind of ad a feed is.
 */
public class AdTypeChecker
{
  public static boolean isAdFeed(BusinessFeedData feedData)
  {
    return (feedData != null) && (feedData.isGDTAdvFeed());
  }

  // an ad whose video is a short one the feed plays in place
  public static boolean isMicroVideoAd(BusinessFeedData feedData)
  {
    return (feedData.getVideoInfo() != null) && (feedData.getVideoInfo().isAdvMicroVideo());
  }

  // an ad showing exactly one picture
  public static boolean isSinglePicAd(BusinessFeedData feedData)
  {
    return (feedData.getPictureInfo() != null) && (feedData.getPictureInfo().pics != null) && (feedData.getPictureInfo().pics.size() == 1);
  }

  // an ad container feed, single or multiple
  public static boolean isContainerAd(BusinessFeedData feedData)
  {
    return (feedData.isSingleAdvContainerFeed()) || (feedData.isMultiAdvContainerFeed());
  }
}
