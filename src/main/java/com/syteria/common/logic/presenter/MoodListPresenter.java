/*
 * Presenter that reports feed type "5" and source type "3" and sends every reload through the base
 * class with type 10, whatever type the caller gives.
 */
package com.syteria.common.logic.presenter;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.logic.FeedContract;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class MoodListPresenter extends BaseFeedPresenter
{
  public MoodListPresenter(QZoneBaseFeedActivity activity, FeedContract.IFeedView feedView)
  {
    super(activity, feedView);
    // Keeps a reference to MobileQQ for the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public String getFeedType()
  {
    return "5";
  }

  @Override
  public String getSourceType()
  {
    return "3";
  }

  @Override
  public void reloadFeedWithType(BusinessFeedData feedData, int type, boolean forceReload)
  {
    // Because the type is replaced here, callers of reloadFeedWithType cannot choose another one
    // for this list.
    super.reloadFeedWithType(feedData, 10, forceReload);
  }
}
