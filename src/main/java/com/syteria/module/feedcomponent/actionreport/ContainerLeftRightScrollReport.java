/*
 * Reports horizontal scrolling inside feed containers as feed actions. Touch events fix the swipe
 * direction, while the scroll-offset and page-selection callbacks track the visible item index.
 * Each index change goes through reportScroll, which looks up that item's feed in the container
 * and records a directional action plus an index action. All callbacks share the single instance's
 * fields, so a report uses the direction of the most recent finished swipe.
 */
package com.syteria.module.feedcomponent.actionreport;

import com.syteria.module.feedcomponent.ui.FeedScrollContainerArea$FeedContainerViewPager;

import android.util.Log;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer;
import com.syteria.module.feedcomponent.ui.FeedContainerAdapter;
import com.syteria.module.feedcomponent.ui.FeedScrollContainerArea;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class ContainerLeftRightScrollReport
{
  private static ContainerLeftRightScrollReport instance = null;
  /**
   * Stays 0 until the first swipe ends, then holds 1 for a rightward finger move or 2 for a
   * leftward one; reportScroll adds no directional action for 0.
   */
  private int scrollDirection;
  private float startX = 0.0F;
  private boolean touchStarted = false;
  private int currentIndex;
  private float endX;
  private final int SCROLL_RIGHT = 1;
  private final int SCROLL_LEFT = 2;
  /**
   * True while the last item is showing; a leftward swipe in that state records an extra pair of
   * actions in onTouchEvent.
   */
  private boolean lastPageSelected = false;

  public ContainerLeftRightScrollReport()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static ContainerLeftRightScrollReport getInstance()
  {
    if (instance == null)
    {
      synchronized (ContainerLeftRightScrollReport.class)
      {
        if (instance == null)
          instance = new ContainerLeftRightScrollReport();
      }
    }
    return instance;
  }

  /**
   * Reads the item at an index from any of three container kinds. An unknown container, or an
   * index at or past the count, gives null, which makes reportScroll return early.
   */
  private BusinessFeedData getFeedData(Object paramObject, int paramInt)
  {
    BusinessFeedData localBusinessFeedData = null;
    if ((paramObject instanceof FeedContainerAdapter))
    {
      if (paramInt < ((FeedContainerAdapter)paramObject).getCount())
        localBusinessFeedData = ((FeedContainerAdapter)paramObject).getFeedData(paramInt);
    }
    else if ((paramObject instanceof FeedAdvContainer.FeedContainerViewPager))
    {
      if (paramInt < ((FeedAdvContainer.FeedContainerViewPager)paramObject).getFeedCount())
        localBusinessFeedData = ((FeedAdvContainer.FeedContainerViewPager)paramObject).getFeedData(paramInt);
    }
    else if ((paramObject instanceof FeedScrollContainerArea$FeedContainerViewPager))
    {
      if (paramInt < ((FeedScrollContainerArea$FeedContainerViewPager)paramObject).getCount())
        localBusinessFeedData = ((FeedScrollContainerArea$FeedContainerViewPager)paramObject).getData(paramInt);
    }
    return localBusinessFeedData;
  }

  private int getFeedPosition(Object paramObject)
  {
    if ((paramObject instanceof FeedContainerAdapter))
      return ((FeedContainerAdapter)paramObject).getFeedPosition();
    if ((paramObject instanceof FeedAdvContainer.FeedContainerViewPager))
      return ((FeedAdvContainer.FeedContainerViewPager)paramObject).getFeedPosition();
    if ((paramObject instanceof FeedScrollContainerArea$FeedContainerViewPager))
      return ((FeedScrollContainerArea$FeedContainerViewPager)paramObject).getFeedPosition();
    return -1;
  }

  private void reportScroll(Object paramObject, int paramInt1, int paramInt2)
  {
    BusinessFeedData localBusinessFeedData = getFeedData(paramObject, paramInt1);
    if (localBusinessFeedData == null)
      return;
    int i = getFeedPosition(paramObject);
    // Direction 1 records (23, 22) and direction 2 records (23, 20); any other value adds no
    // directional action.
    if (paramInt2 == 1)
    {
      if (FeedGlobalEnv.getInstance().isTestMode())
        Log.i("feedReport", "feedContainer right scroll,current selected = " + paramInt1);
      FeedActionRecorder.getInstance().addAction(localBusinessFeedData, i, System.currentTimeMillis(), 23, 22);
    }
    else if (paramInt2 == 2)
    {
      if (FeedGlobalEnv.getInstance().isTestMode())
        Log.i("feedReport", "feedContainer left scroll,current selected = " + paramInt1);
      FeedActionRecorder.getInstance().addAction(localBusinessFeedData, i, System.currentTimeMillis(), 23, 20);
    }
    // The index action (26, 19) is always sent with a one-based index, so item 2 goes out as 3.
    // Feeds flagged for real-time reporting send it at once through FeedEnv; others queue it in
    // the recorder.
    if ((localBusinessFeedData != null) && (localBusinessFeedData.getFeedCommInfo() != null) && (localBusinessFeedData.getFeedCommInfo().isRealTimeTTTReport()))
      FeedEnv.getInstance().reportFeedActionWithMap(0, 26, 19, System.currentTimeMillis(), null, localBusinessFeedData, i, paramInt1 + 1);
    else
      FeedActionRecorder.getInstance().addAction(localBusinessFeedData, i, System.currentTimeMillis(), 26, 19, paramInt1 + 1);
  }

  public void onScrollChanged(int paramInt1, int paramInt2, boolean paramBoolean1, boolean paramBoolean2, int paramInt3, Object paramObject)
  {
    // When the end flag is set with a non-zero offset, the last item, at count minus one, becomes
    // current without a report; an offset of zero changes nothing.
    if ((paramBoolean1) && (paramInt1 != 0))
    {
      this.lastPageSelected = true;
      this.currentIndex = (paramInt3 - 1);
    }
    else if (paramInt1 != 0)
    {
      // Map the scroll offset to the index of the visible item.
      if (paramInt1 > 3.05D * AreaManager.containerItemWidth)
      {
        // Past 3.05 item widths the index is 4; the lower bands give 3 above 2.2 widths, 2 above
        // 1.35 and 1 above 0.5, otherwise 0. With a width of 300, offset 500 exceeds 405 but not
        // 660, so the index is 2. A band reports only when the index changes, so repeated
        // callbacks in one band send nothing.
        if (this.currentIndex != 4)
          reportScroll(paramObject, 4, this.scrollDirection);
        this.currentIndex = 4;
      }
      else if (paramInt1 > 2.2D * AreaManager.containerItemWidth)
      {
        if (this.currentIndex != 3)
          reportScroll(paramObject, 3, this.scrollDirection);
        this.currentIndex = 3;
      }
      else if (paramInt1 > 1.35D * AreaManager.containerItemWidth)
      {
        if (this.currentIndex != 2)
          reportScroll(paramObject, 2, this.scrollDirection);
        this.currentIndex = 2;
      }
      else if (paramInt1 > 0.5D * AreaManager.containerItemWidth)
      {
        if (this.currentIndex != 1)
          reportScroll(paramObject, 1, this.scrollDirection);
        this.currentIndex = 1;
      }
      else
      {
        if (this.currentIndex != 0)
          reportScroll(paramObject, 0, this.scrollDirection);
        this.currentIndex = 0;
      }
      // Any scroll that is not at the end clears the last-page state, so a later leftward swipe
      // adds no end actions.
      this.lastPageSelected = false;
    }
  }

  public void onPageSelected(int paramInt1, int paramInt2, Object paramObject)
  {
    // The second argument is the item count, and selecting index count minus one marks the last
    // page. Unlike onScrollChanged, every selection reports even when the index is unchanged.
    if (paramInt1 == paramInt2 - 1)
    {
      this.lastPageSelected = true;
      this.currentIndex = paramInt1;
    }
    else
    {
      this.currentIndex = paramInt1;
      this.lastPageSelected = false;
    }
    reportScroll(paramObject, this.currentIndex, this.scrollDirection);
  }

  public void onTouchEvent(MotionEvent paramMotionEvent, Object paramObject)
  {
    switch (paramMotionEvent.getAction())
    {
    // ACTION_DOWN also lands here, so the swipe start is taken from the first ACTION_MOVE rather
    // than from the down event.
    default:
      return;
    case MotionEvent.ACTION_CANCEL:
      this.touchStarted = false;
      return;
    case MotionEvent.ACTION_MOVE:
      if (!this.touchStarted)
      {
        this.startX = paramMotionEvent.getX();
        this.touchStarted = true;
        return;
      }
      return;
    case MotionEvent.ACTION_UP:
    }
    this.endX = paramMotionEvent.getX();
    this.touchStarted = false;
    // A swipe counts only when the finger moves more than 7 pixels; shorter moves leave the
    // previous direction in place.
    if ((this.endX > this.startX) && (this.endX - this.startX > 7.0F))
    {
      this.scrollDirection = 1;
      // A rightward swipe reports here only while the first item is current; other indexes are
      // reported by the scroll callbacks.
      if (this.currentIndex == 0)
        reportScroll(paramObject, this.currentIndex, 1);
      return;
    }
    if ((this.startX > this.endX) && (this.startX - this.endX > 7.0F))
    {
      this.scrollDirection = 2;
      if (this.lastPageSelected)
      {
        // At the last item, a leftward swipe records (23, 21) and the one-based (26, 19) index
        // action straight to the recorder queue, even for feeds flagged for real-time reporting.
        FeedActionRecorder.getInstance().addAction(getFeedData(paramObject, this.currentIndex), getFeedPosition(paramObject), System.currentTimeMillis(), 23, 21);
        FeedActionRecorder.getInstance().addAction(getFeedData(paramObject, this.currentIndex), getFeedPosition(paramObject), System.currentTimeMillis(), 26, 19, 1 + this.currentIndex);
      }
    }
  }
}
