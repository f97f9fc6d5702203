/*
 * Backs the timeline list with a flat list of rows built from a per-year map of months. setData
 * turns the map into year header rows and month rows, newest first, and getView styles each row by
 * its kind and its selection flag. Selection lives in two places that must agree: the selected
 * flag on each item and the selectedPosition field of the owning view. selectByTime and
 * selectPosition both write to both. getView also reads each row's neighbours, so a change of
 * selection changes the padding of the rows beside it too.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ProfileTimeLine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Set;

import mqq.app.MobileQQ;

import unnamed.TimelineMonthItem;

public class HomePageTimeLineView$HomePageTimeLineAdapter extends BaseAdapter
{
  final HomePageTimeLineView timeLineView;
  /**
   * Holds TimelineMonthItem objects only. The constructor creates it empty and setData refills it.
   */
  private ArrayList items;
  private Context context;
  
  @Override
  public Object getItem(int paramInt)
  {
    return getItemAt(paramInt);
  }
  
  HomePageTimeLineView$HomePageTimeLineAdapter(HomePageTimeLineView paramHomePageTimeLineView, Context paramContext)
  {
    this.timeLineView = paramHomePageTimeLineView;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.items = new ArrayList();
    this.context = paramContext;
  }
  
  @Override
  public int getCount()
  {
    if (this.items != null) {
      return this.items.size();
    }
    return 0;
  }
  
  /**
   * Returns null for any index outside 0..getCount()-1. getView relies on this when it asks for
   * the rows at position-1 and position+1 at either end of the list.
   */
  public TimelineMonthItem getItemAt(int paramInt)
  {
    if ((paramInt >= 0) && (paramInt < getCount()) && (this.items != null) && (!this.items.isEmpty())) {
      return (TimelineMonthItem)this.items.get(paramInt);
    }
    return null;
  }
  
  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    HomePageTimeLineView$HomePageTimeLineAdapter$Holder holder;
    // A null convertView means there is nothing to recycle, so the row is inflated and its holder
    // built. Otherwise the holder stored in the tag is reused.
    if (paramView == null)
    {
      paramView = LayoutInflater.from(this.context).inflate(2130970918, null);
      holder = new HomePageTimeLineView$HomePageTimeLineAdapter$Holder(this);
      holder.rootLayout = ((RelativeLayout)paramView.findViewById(2131366514));
      holder.yearText = ((TextView)paramView.findViewById(2131372586));
      holder.dayText = ((TextView)paramView.findViewById(2131372588));
      holder.unitText = ((TextView)paramView.findViewById(2131372589));
      holder.contentLayout = ((LinearLayout)paramView.findViewById(2131372587));
      holder.itemView = paramView.findViewById(2131372590);
      paramView.setTag(holder);
    }
    else
    {
      holder = (HomePageTimeLineView$HomePageTimeLineAdapter$Holder)paramView.getTag();
    }
    TimelineMonthItem localTimelineMonthItem = getItemAt(paramInt);
    if (localTimelineMonthItem != null)
    {
      ViewGroup.LayoutParams localLayoutParams = holder.rootLayout.getLayoutParams();
      // Month rows are told apart by startDay, not by type, and a row whose startDay matches
      // neither value is returned without restyling. Both branches set visibility, height and
      // background, because a recycled row may still carry the other kind's settings.
      if (localTimelineMonthItem.startDay == HomePageTimeLineView.TYPE_DAY)
      {
        holder.dayText.setText(String.valueOf(localTimelineMonthItem.month));
        holder.contentLayout.setVisibility(View.VISIBLE);
        holder.yearText.setVisibility(View.GONE);
        holder.itemView.setVisibility(View.GONE);
        if (localTimelineMonthItem.selected)
        {
          holder.dayText.setTextColor(HomePageTimeLineView.COLOR_BLUE);
          holder.dayText.setTextSize(50.0F);
          holder.unitText.setTextColor(HomePageTimeLineView.COLOR_BLUE);
          holder.unitText.setTextSize(16.0F);
          if (localLayoutParams != null) {
            // The selected row grows to SELECTED_ITEM_HEIGHT plus both gaps, which is 70 + 7 + 8 =
            // 85 dp in pixels, and it drops its content padding.
            localLayoutParams.height = (HomePageTimeLineView.SELECTED_ITEM_HEIGHT + HomePageTimeLineView.SMALL_GAP + HomePageTimeLineView.LARGE_GAP);
          }
          holder.contentLayout.setPadding(0, 0, 0, 0);
          paramView.setBackgroundResource(2130843135);
        }
        else
        {
          holder.dayText.setTextColor(HomePageTimeLineView.COLOR_BLACK);
          holder.dayText.setTextSize(25.0F);
          holder.unitText.setTextColor(HomePageTimeLineView.COLOR_BLACK);
          holder.unitText.setTextSize(12.0F);
          if (localLayoutParams != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. It restores the natural height on a row
            // that was selected before being recycled.
            localLayoutParams.height = -2;
          }
          // Rows next to the enlarged selected row give up part of their padding.
          int i = HomePageTimeLineView.LEFT_PADDING;
          TimelineMonthItem localPreviousItem = getItemAt(paramInt - 1);
          // Example: the row after the selected one gets top padding 15 - 8 = 7 dp, and the row
          // before it gets bottom padding 15 - 7 = 8 dp. Any other row keeps 15 dp at both.
          int j = (localPreviousItem != null) && (localPreviousItem.selected) ? i - HomePageTimeLineView.LARGE_GAP : i;
          int k = HomePageTimeLineView.RIGHT_PADDING;
          TimelineMonthItem localNextItem = getItemAt(paramInt + 1);
          int m = (localNextItem != null) && (localNextItem.selected) ? k - HomePageTimeLineView.SMALL_GAP : k;
          holder.contentLayout.setPadding(0, j, 0, m);
          paramView.setBackgroundResource(0);
        }
      }
      else if (localTimelineMonthItem.startDay == HomePageTimeLineView.TYPE_YEAR)
      {
        holder.yearText.setText(localTimelineMonthItem.year + "年");
        holder.yearText.setVisibility(View.VISIBLE);
        holder.contentLayout.setVisibility(View.GONE);
        holder.itemView.setVisibility(View.VISIBLE);
        if (localLayoutParams != null) {
          localLayoutParams.height = -2;
        }
        paramView.setBackgroundResource(0);
      }
      if (localLayoutParams != null) {
        // Setting the params back is what applies the changed height; changing the object's fields
        // alone does not lay the row out again.
        holder.rootLayout.setLayoutParams(localLayoutParams);
      }
    }
    return paramView;
  }
  
  /**
   * Flags every month item whose year and month match the timestamp, clears the flag on all
   * others, then redraws the list. The timestamp is read in the device's default time zone.
   * Calendar.MONTH counts from 0, so a timestamp in March gives 2 and matches an item with month
   * 3. If several items match, each is flagged and selectedPosition ends on the last one. A
   * timestamp of zero or less leaves everything unchanged.
   */
  void selectByTime(long paramLong)
  {
    if ((this.items == null) || (paramLong <= 0L)) {
      return;
    }
    Calendar localCalendar = Calendar.getInstance();
    localCalendar.setTimeInMillis(paramLong);
    int j = localCalendar.get(1);
    int k = localCalendar.get(2);
    int i = 0;
    while (i < this.items.size())
    {
      TimelineMonthItem localTimelineMonthItem = (TimelineMonthItem)this.items.get(i);
      if (localTimelineMonthItem != null) {
        if ((localTimelineMonthItem.year == j) && (localTimelineMonthItem.month == k + 1) && (localTimelineMonthItem.type == HomePageTimeLineView.KIND_DAY))
        {
          localTimelineMonthItem.selected = true;
          this.timeLineView.selectedPosition = i;
        }
        else
        {
          localTimelineMonthItem.selected = false;
        }
      }
      i += 1;
    }
    notifyDataSetChanged();
  }
  
  /**
   * Moves the selection flag and clears the old row's background if it is on screen. It does not
   * call notifyDataSetChanged. The new index must lie within items.
   */
  public void selectPosition(View paramView, int paramInt)
  {
    // Proceeds when the index differs from the stored selection or its item is not yet flagged, so
    // selecting the current row again does nothing.
    if ((paramInt != HomePageTimeLineView.getSelectedPosition(this.timeLineView)) || (!((TimelineMonthItem)this.items.get(paramInt)).selected))
    {
      TimelineMonthItem localOldItem = getItemAt(HomePageTimeLineView.getSelectedPosition(this.timeLineView));
      if (localOldItem != null) {
        localOldItem.selected = false;
      }
      paramView = getChildViewAt(HomePageTimeLineView.getSelectedPosition(this.timeLineView));
      // Only a row that is on screen and carries a holder tag is repainted. Rows off screen get
      // their background from getView when they are next bound.
      if ((paramView != null) && ((HomePageTimeLineView$HomePageTimeLineAdapter$Holder)paramView.getTag() != null))
      {
        paramView.setBackgroundResource(0);
        paramView.setBackgroundColor(-1);
      }
      this.timeLineView.selectedPosition = paramInt;
      ((TimelineMonthItem)this.items.get(paramInt)).selected = true;
    }
  }
  
  // Returns the on-screen row for an adapter position, or null when it is scrolled out of view.
  private View getChildViewAt(int paramInt)
  {
    int i = this.timeLineView.listView.getFirstVisiblePosition();
    // Example: a first visible position of 10 with 5 children covers positions 10 to 14, so
    // position 12 maps to child index 2.
    int j = this.timeLineView.listView.getChildCount() + i - 1;
    if ((paramInt >= i) && (paramInt <= j)) {
      return this.timeLineView.listView.getChildAt(paramInt - i);
    }
    return null;
  }
  
  public void setData(ProfileTimeLine paramProfileTimeLine)
  {
    // A null timeline or map returns before clearing, so the list keeps its previous rows.
    if ((paramProfileTimeLine == null) || (paramProfileTimeLine.monthsByYear == null)) {
      return;
    }
    this.items.clear();
    Set localSet = paramProfileTimeLine.monthsByYear.keySet();
    ArrayList localArrayList = new ArrayList(localSet);
    // Years run newest first. The months inside each year are also sorted in descending order, in
    // place, before their rows are added.
    Collections.sort(localArrayList, Collections.reverseOrder());
    // i is 1 only while the first year is handled and is set to 0 after it. Example: years Y2 > Y1
    // with months 3 and 1 each give rows 3 and 1 of Y2, a Y1 header, then 3 and 1 of Y1.
    int i = 1;
    for (Integer localInteger : (ArrayList<Integer>)localArrayList)
    {
      // Every year except the newest one gets a header row.
      if (i == 0)
      {
        TimelineMonthItem localYearItem = new TimelineMonthItem(this);
        localYearItem.type = HomePageTimeLineView.KIND_YEAR;
        localYearItem.startDay = HomePageTimeLineView.TYPE_YEAR;
        localYearItem.year = localInteger.intValue();
        this.items.add(localYearItem);
      }
      ArrayList localMonths = (ArrayList)paramProfileTimeLine.monthsByYear.get(localInteger);
      Collections.sort(localMonths, Collections.reverseOrder());
      for (Integer localMonth : (ArrayList<Integer>)localMonths)
      {
        TimelineMonthItem localTimelineMonthItem = new TimelineMonthItem(this);
        localTimelineMonthItem.type = HomePageTimeLineView.KIND_DAY;
        localTimelineMonthItem.startDay = HomePageTimeLineView.TYPE_DAY;
        localTimelineMonthItem.year = localInteger.intValue();
        localTimelineMonthItem.month = localMonth.intValue();
        this.items.add(localTimelineMonthItem);
      }
      i = 0;
    }
    // An empty map still clears the list, leaving zero rows after the redraw.
    notifyDataSetChanged();
  }
}
