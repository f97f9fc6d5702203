package com.syteria.module.feedcomponent.actionreport;

import android.view.MotionEvent;

/**
 * Entry point of the horizontal feed containers' user-action reports: touches, scrolls and page
 * changes go to the shared ContainerLeftRightScrollReport, which works out the swipe direction and
 * the item shown.
 */
public class UserActionReportHelper
{
  public static void reportTouchEvent(MotionEvent event, Object container)
  {
    ContainerLeftRightScrollReport.getInstance().onTouchEvent(event, container);
  }

  /**
   * scrollX picks the item shown; clampedX means the end was reached, so the last of itemCount
   * items is showing.
   */
  public static void reportOverScroll(int scrollX, int scrollY, boolean clampedX, boolean clampedY, int itemCount, Object container)
  {
    ContainerLeftRightScrollReport.getInstance().onScrollChanged(scrollX, scrollY, clampedX, clampedY, itemCount, container);
  }

  public static void reportPageSelected(int position, int pageCount, Object container)
  {
    ContainerLeftRightScrollReport.getInstance().onPageSelected(position, pageCount, container);
  }

  public static void reportPageShown(int position, int pageCount, Object container)
  {
    reportPageSelected(position, pageCount, container);
  }
}
