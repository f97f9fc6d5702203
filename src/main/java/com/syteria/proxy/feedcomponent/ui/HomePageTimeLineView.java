/*
 * Timeline panel that inflates a layout holding a title and a list, then drives the list through
 * its adapter. setData, setSelection and refresh only forward to the adapter, each guarding
 * against a null adapter. initView creates the adapter, and every constructor calls initView.
 * selectedPosition is shared state: the adapter writes it when the selection changes and reads it
 * back through getSelectedPosition. The adapter, the scroll listener and the item click listener
 * are each built with a reference to this view.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.app.Activity;
import cooperation.qzone.util.SystemUtil;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ProfileTimeLine;
import com.syteria.util.ViewUtils;
import com.tencent.widget.ListView;

import mqq.app.MobileQQ;

import unnamed.TimelineItemClickListener;
import unnamed.TimelineScrollListener;

public class HomePageTimeLineView extends RelativeLayout
{
  private static String TAG = "HomePageTimeLineView";
  static final int COLOR_BLACK = Color.parseColor("#000000");
  static final int COLOR_BLUE = Color.parseColor("#00A3FF");
  /**
   * KIND values go in an item's type field, which selectByTime checks. TYPE values go in its
   * startDay field, which picks the row style in getView.
   */
  public static int KIND_DAY = 1;
  public static int KIND_YEAR = 2;
  /**
   * These pixel sizes are computed once, when the class loads, by passing the dp figures shown to
   * ViewUtils.dpToPx.
   */
  static final int LARGE_GAP = ViewUtils.dpToPx(8.0F);
  static final int LEFT_PADDING = ViewUtils.dpToPx(15.0F);
  static final int RIGHT_PADDING = ViewUtils.dpToPx(15.0F);
  static final int SELECTED_ITEM_HEIGHT = ViewUtils.dpToPx(70.0F);
  static final int SMALL_GAP = ViewUtils.dpToPx(7.0F);
  public static int TYPE_DAY = 4;
  public static int TYPE_YEAR = 3;
  private HomePageTimeLineView$HomePageTimeLineAdapter adapter;
  ListView listView;
  /**
   * Built during field initialisation, before any constructor body runs, with a reference to this
   * view.
   */
  private ListView.OnScrollChangeListener scrollListener = new TimelineScrollListener(this);
  /**
   * Index of the selected month among the adapter's rows. The adapter's selectByTime and
   * selectPosition write it.
   */
  int selectedPosition;
  private HomePageTimeLineView$HomePageTimeLineClickListener timeLineListener;
  private TextView titleView;
  
  // Accessors for the adapter and the list listeners.
  public static int getSelectedPosition(HomePageTimeLineView paramHomePageTimeLineView)
  {
    return paramHomePageTimeLineView.selectedPosition;
  }
  
  public static TextView getTitleView(HomePageTimeLineView paramHomePageTimeLineView)
  {
    return paramHomePageTimeLineView.titleView;
  }
  
  public static HomePageTimeLineView$HomePageTimeLineAdapter getAdapter(HomePageTimeLineView paramHomePageTimeLineView)
  {
    return paramHomePageTimeLineView.adapter;
  }
  
  public static HomePageTimeLineView$HomePageTimeLineClickListener getTimeLineListener(HomePageTimeLineView paramHomePageTimeLineView)
  {
    return paramHomePageTimeLineView.timeLineListener;
  }
  
  public HomePageTimeLineView(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    initView();
  }
  
  public HomePageTimeLineView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initView();
  }
  
  public HomePageTimeLineView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initView();
  }
  
  public void initView()
  {
    // Passing this as the root attaches the inflated layout to this view and returns this view, so
    // the lookups below search the whole inflated tree.
    View localView = LayoutInflater.from(getContext()).inflate(2130970917, this);
    this.listView = ((ListView)localView.findViewById(2131372584));
    this.titleView = ((TextView)localView.findViewById(2131372585));
    this.adapter = new HomePageTimeLineView$HomePageTimeLineAdapter(this, getContext());
    this.listView.setAdapter(this.adapter);
    this.listView.setOnItemClickListener(new TimelineItemClickListener(this, null));
    this.listView.setOnScrollChangeListener(this.scrollListener);
    this.listView.setBackgroundResource(0);
  }
  
  /**
   * Pushes the title down by the notch height. Left, right and bottom padding are set to 0.
   */
  public void setPaddingForTimeLineHeader(Activity paramActivity)
  {
    this.titleView.setPadding(0, SystemUtil.getNotchHeight(getContext(), paramActivity), 0, 0);
  }
  
  public void refresh()
  {
    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }
  }
  
  public void setData(ProfileTimeLine paramProfileTimeLine)
  {
    if (this.adapter != null) {
      this.adapter.setData(paramProfileTimeLine);
    }
  }
  
  /**
   * The adapter ignores timestamps of zero or less and leaves the selection unchanged.
   */
  public void setSelection(long paramLong)
  {
    if (this.adapter != null) {
      this.adapter.selectByTime(paramLong);
    }
  }
  
  public void setTimeLineListener(HomePageTimeLineView$HomePageTimeLineClickListener paramHomePageTimeLineClickListener)
  {
    this.timeLineListener = paramHomePageTimeLineClickListener;
  }
}
