/*
 * Feed section that shows the interest list through a VisitAndPraiseListView found in the feed
 * view. praiseListView is assigned only in bindViews, and every other method here that touches it
 * depends on that. bindData stores the feed and hands its interest cell to the list.
 * refreshContent then hides the list while no feed is bound, and otherwise shows it and requests a
 * new layout.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import mqq.app.MobileQQ;

public class FeedInterest extends FeedViewSection implements RecycleableWrapper
{
  protected VisitAndPraiseListView praiseListView;
  BusinessFeedData feedData;

  public FeedInterest(Context paramContext, FeedView paramFeedView)
  {
    super(paramContext, paramFeedView);
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    init();
  }

  void init()
  {
  }

  @Override
  protected void bindViews(FeedView paramFeedView)
  {
    this.praiseListView = ((VisitAndPraiseListView)paramFeedView.findViewById(FeedResources.getViewId(2244)));
    this.praiseListView.setPaddingTop(AreaManager.dp6);
  }

  @Override
  protected void refreshContent()
  {
    if (this.feedData == null)
      this.praiseListView.setVisibility(8);
    else {
      // Visibility 0 is VISIBLE and 8 is GONE, so an unbound section takes no space.
      this.praiseListView.setVisibility(0);
      this.praiseListView.forceLayout();
    }
  }

  public boolean bindData(BusinessFeedData paramBusinessFeedData)
  {
    this.feedData = paramBusinessFeedData;
    // Returns whatever the list's bind reports. The feed must not be null, since its interest cell
    // is read directly.
    return this.praiseListView.bindData(paramBusinessFeedData, paramBusinessFeedData.getCellInterest());
  }

  /**
   * Unlike recycle, this also resets the list.
   */
  public void unbind()
  {
    this.feedData = null;
    this.praiseListView.reset();
  }

  @Override
  public void setOnFeedElementClickListener(OnFeedElementClickListener paramOnFeedElementClickListener)
  {
    super.setOnFeedElementClickListener(paramOnFeedElementClickListener);
    this.praiseListView.setOnFeedElementClickListener(paramOnFeedElementClickListener);
  }

  @Override
  public void setFeedPosition(int paramInt)
  {
    super.setFeedPosition(paramInt);
    // The list gets both the feed's index and the feed view's position in its container.
    this.praiseListView.setFeedPosition(paramInt, this.feedView.positionInContainer);
  }

  @Override
  public void recycle()
  {
    // Only forgets the feed; the list keeps its state until unbind.
    this.feedData = null;
  }
}
