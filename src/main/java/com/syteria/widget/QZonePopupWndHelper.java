/*
 * Places a feed popup menu next to the clicked point in a list item. It shows the menu below the
 * point when the screen has room there, or above it otherwise. When neither side has room, it
 * scrolls the list just enough and places the menu against the point's new position.
 * scrollListView is the scrolling step and can also be called on its own.
 */
package com.syteria.widget;

import android.app.Activity;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.widget.ListView;

import mqq.app.MobileQQ;

public class QZonePopupWndHelper
{
  public QZonePopupWndHelper()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static void showPopup(Activity paramActivity, ListView paramListView, View paramView, int paramInt, BusinessFeedData paramBusinessFeedData, ClickedPoint paramClickedPoint, QZonePopupWindow paramQZonePopupWindow)
  {
    // Does nothing if any argument is null or the popup is already showing.
    if ((paramActivity != null) && (paramListView != null) && (paramView != null) && (paramBusinessFeedData != null) && (paramClickedPoint != null) && (paramQZonePopupWindow != null) && (!paramQZonePopupWindow.isShowing()))
    {
      int[] arrayOfInt = new int[2];
      paramView.getLocationOnScreen(arrayOfInt);
      // j is the horizontal center of the clicked point on screen and m is its vertical center. A
      // quarter of the point's width is kept as a gap on either side.
      int i = arrayOfInt[0] + paramClickedPoint.getX();
      int j = i + paramClickedPoint.getWidth() / 2;
      int k = arrayOfInt[1] + paramClickedPoint.getY();
      int m = k + paramClickedPoint.getHeight() / 2;
      int n = FeedGlobalEnv.getInstance().getScreenHeight();
      int i1 = paramQZonePopupWindow.getMenuHeight();
      int i2 = n - m - paramClickedPoint.getWidth() / 4;
      int i3 = m - paramClickedPoint.getWidth() / 4 - paramQZonePopupWindow.getTopOffset();
      // Example: screen 1920, m = 1800, width 80, menu 300. Room below is 1920 - 1800 - 20 = 100,
      // too small, so the menu goes above if the room there allows.
      if (i2 >= i1)
      {
        if (paramQZonePopupWindow.updateMenuLayout(j, paramClickedPoint.getWidth() / 4 + m))
          paramQZonePopupWindow.showDownward();
      }
      else if (i3 >= i1)
      {
        if (paramQZonePopupWindow.updateMenuLayout(j, m - i1 - paramClickedPoint.getWidth() / 4))
          paramQZonePopupWindow.showUpward();
      }
      else
      {
        // Neither side has room: scroll the list so the popup fits
        int i4;
        int i6;
        // Scrolls down, to make room above, only when there is less room below than above and
        // paramInt exceeds 1. Otherwise it scrolls up by the shortfall below plus a 6dp margin.
        // Example: room below 100, menu 300, margin 18px gives i4 = -218.
        if ((i2 < i3) && (paramInt > 1))
        {
          i4 = FeedUIHelper.dpToPx(6.0F) + i1 - i3;
          i6 = m + i4;
        }
        else
        {
          i4 = i2 - (FeedUIHelper.dpToPx(6.0F) + i1);
          i6 = m + i4;
        }
        scrollListView(paramListView, i4);
        // A scroll of zero or less means room was made below, so the menu opens downward from the
        // moved point i6.
        if (i4 <= 0)
        {
          if (paramQZonePopupWindow.updateMenuLayout(j, paramClickedPoint.getWidth() / 4 + i6))
            paramQZonePopupWindow.showDownward();
        }
        else if (paramQZonePopupWindow.updateMenuLayout(j, i6 - i1 - paramClickedPoint.getWidth() / 4))
        {
          paramQZonePopupWindow.showUpward();
        }
      }
    }
  }

  /**
   * Does nothing for a null list, a zero amount or a list with no children.
   */
  public static void scrollListView(ListView paramListView, int paramInt)
  {
    if ((paramListView != null) && (paramInt != 0))
    {
      // Scrolls by exactly the requested amount. A positive value moves the content down.
      View localView = paramListView.getChildAt(0);
      if (localView != null)
      {
        // Keeps the first visible row's position and moves its top edge by paramInt, so the other
        // rows shift by the same amount.
        int j = paramListView.getPositionForView(localView);
        paramListView.setSelectionFromTop(j, paramInt + localView.getTop());
      }
    }
  }
}
