package com.syteria.module.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class FeedUtil
{
  public FeedUtil()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static boolean checkFeedFlags(int paramInt)
  {
    // True when any bit of the mask is set. The mask's highest bit is 0x10000, so the result is
    // never negative and "> 0" means "!= 0". Flags 0x4 gives true; flags 0x1 gives false.
    return (paramInt & 0x1801c) > 0;
  }

  public static boolean hasCellLuckyMoney(BusinessFeedData paramBusinessFeedData)
  {
    // A null feed or a missing cell gives false. A cell with zero money count also gives false.
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.getCellLuckyMoney() != null) && (paramBusinessFeedData.getCellLuckyMoney().num > 0);
  }

  public static boolean hasCellRedBonus(BusinessFeedData paramBusinessFeedData)
  {
    // One positive amount out of the three is enough.
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.getCellRedBonus() != null) && ((paramBusinessFeedData.getCellRedBonus().payMoney > 0L) || (paramBusinessFeedData.getCellRedBonus().payTotalAccount > 0L) || (paramBusinessFeedData.getCellRedBonus().payMenNum > 0L));
  }

  public static boolean hasComment(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.getCommentInfoV2() != null) && (paramBusinessFeedData.getCommentInfoV2().commentNum > 0);
  }

  // Advert feeds in the new style that carry a recommend action do not count as liked.
  public static boolean hasLike(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && ((!paramBusinessFeedData.isNewAdvStyle()) || (paramBusinessFeedData.getRecommAction() == null)) && (paramBusinessFeedData.getLikeInfoV2() != null) && (paramBusinessFeedData.getLikeInfoV2().likeNum > 0);
  }

  // Feed attribute bits 0xC00 mark an advert (as BusinessFeedData.isAdFeeds).
  public static boolean isAdvFeed(int feedsAttr)
  {
    return (feedsAttr & 0xC00) != 0;
  }

  // appid 202 is a shared link.
  public static boolean isShareFeed(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.getFeedCommInfo().appid == 202);
  }

  public static boolean isForwardFeed(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.isForwardFeed());
  }

  // Shown forwards: a forward list with at least one forward.
  public static boolean hasForwardDisplay(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.getCellForwardInfo() != null) && (paramBusinessFeedData.getCellForwardInfo().num > 0);
  }

  public static boolean isTopFeed(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.getFeedCommInfo().isTopFeed());
  }

  // appid 4 is an album feed.
  public static boolean isPhotoFeed(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.getFeedCommInfo().appid == 4);
  }

  public static boolean isVideoFeed(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.isVideo());
  }

  // Pictures laid out above the text, across the whole width of the cell.
  public static boolean isFullWidthFeed(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.getFeedCommInfo().isPicUpLayout());
  }

  // A feed shown inside a container has a line above its title instead of a gap.
  public static boolean needDrawTitleLine(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.isSubFeed);
  }

  // Ad feeds keep the default area style.
  public static boolean useDefaultAreaStyle(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData != null) && (paramBusinessFeedData.isAdFeeds());
  }
}
