/*
 * Presenter that forces every feed reload to use type 2 and carries a hasNew flag for callers to
 * read and clear.
 */
package com.syteria.common.logic.presenter;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.logic.FeedContract;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class HomePageBaseFeedPresenter extends BaseFeedPresenter
{
  /**
   * Read through getHasNew and cleared by resetNew; it is package-private, so other code in this
   * package can set it.
   */
  boolean hasNew;

  public HomePageBaseFeedPresenter(QZoneBaseFeedActivity activity, FeedContract.IFeedView feedView)
  {
    super(activity, feedView);
    // Keeps a reference to MobileQQ for the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public boolean getHasNew()
  {
    return this.hasNew;
  }

  @Override
  public void reloadFeedWithType(BusinessFeedData feedData, int type, boolean forceReload)
  {
    // The type argument is ignored; 2 is always passed up.
    super.reloadFeedWithType(feedData, 2, forceReload);
  }

  public void resetNew()
  {
    this.hasNew = false;
  }
}
