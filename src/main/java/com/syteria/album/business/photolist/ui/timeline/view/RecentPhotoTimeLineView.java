/*
 * A timeline view that shows a ListView of year entries for recent photos, with a header TextView
 * above it. Every constructor runs initView, which wires a RecentTimeLineAdapter, a click listener
 * and a RecentYearScrollListener to the list. Unlike the other timeline views, it sets no
 * photoData and passes the caller's list straight to the adapter's setTimeLines without building
 * timeline entries first. Static accessors expose the header, list, adapter, small-label center
 * and timestamp, and the fixed label sizes and colours.
 */
package com.syteria.album.business.photolist.ui.timeline.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.widget.ListView;

import cooperation.qzone.util.SystemUtil;

import java.util.ArrayList;

import com.syteria.util.ViewUtils;
import unnamed.RecentPhotoItemClickListener2;
import unnamed.RecentTimeLineAdapter;
import unnamed.RecentYearScrollListener;

public class RecentPhotoTimeLineView
  extends AbstractTimeLineView
{
  /**
   * The offsets and text sizes are plain numbers, while the widths, paddings and dot sizes below
   * are converted from dp to pixels when the class loads.
   */
  private static final int SMALL_LABEL_OFFSET = 25;
  private static final int LARGE_LABEL_OFFSET = 50;
  private static final int SMALL_TEXT_SIZE = 12;
  private static final int LARGE_TEXT_SIZE = 16;
  /**
   * Year and month use codes 3 and 4 here, and header and footer use 1 and 2.
   */
  public static int ITEM_TYPE_YEAR = 3;
  public static int ITEM_TYPE_MONTH = 4;
  public static int ITEM_TYPE_HEADER = 1;
  public static int ITEM_TYPE_FOOTER = 2;
  private static String logTag = "RecentPhotoTimeLineView";
  private static final int LABEL_WIDTH = ViewUtils.dipToPx(70.0F);
  private static final int LABEL_PADDING_LEFT = ViewUtils.dipToPx(15.0F);
  private static final int LABEL_PADDING_RIGHT = ViewUtils.dipToPx(15.0F);
  private static final int SMALL_DOT_SIZE = ViewUtils.dipToPx(7.0F);
  private static final int LARGE_DOT_SIZE = ViewUtils.dipToPx(8.0F);
  /**
   * Label text is black normally and #00A3FF when selected.
   */
  private static final int NORMAL_TEXT_COLOR = Color.parseColor("#000000");
  private static final int SELECTED_TEXT_COLOR = Color.parseColor("#00A3FF");
  private TextView headerText;
  private RecentTimeLineAdapter photoAdapter;
  private ListView photoListView;
  /**
   * This remains null until setRecentPhotoData runs.
   */
  private ArrayList photoList;
  private int smallLabelCenter;
  /**
   * The timestamp starts at 0. Unlike in the other views, it can be written from outside through
   * the static setTimestamp.
   */
  private long timestamp = 0L;
  /**
   * The listener is built during field initialisation, before the constructor body runs, so
   * initView can attach it.
   */
  private ListView.OnScrollChangeListener timeLineScrollListenr = new RecentYearScrollListener(this);
  
  public static int getSelectedTextColor()
  {
    return SELECTED_TEXT_COLOR;
  }
  
  // Static accessors for the view's private state
  public static int getSmallLabelCenter(RecentPhotoTimeLineView timeLineView)
  {
    return timeLineView.smallLabelCenter;
  }
  
  /**
   * The setter returns the stored center so a caller can assign and use it at once.
   */
  public static int setSmallLabelCenter(RecentPhotoTimeLineView timeLineView, int center)
  {
    timeLineView.smallLabelCenter = center;
    return center;
  }
  
  public static long getTimestamp(RecentPhotoTimeLineView timeLineView)
  {
    return timeLineView.timestamp;
  }
  
  /**
   * The setter returns the stored timestamp in the same way.
   */
  public static long setTimestamp(RecentPhotoTimeLineView timeLineView, long timestamp)
  {
    timeLineView.timestamp = timestamp;
    return timestamp;
  }
  
  public static TextView getHeaderText(RecentPhotoTimeLineView timeLineView)
  {
    return timeLineView.headerText;
  }
  
  public static RecentTimeLineAdapter getPhotoAdapter(RecentPhotoTimeLineView timeLineView)
  {
    return timeLineView.photoAdapter;
  }
  
  public static ListView getPhotoListView(RecentPhotoTimeLineView timeLineView)
  {
    return timeLineView.photoListView;
  }
  
  public static int getLabelWidth()
  {
    return LABEL_WIDTH;
  }
  
  public static int getSmallDotSize()
  {
    return SMALL_DOT_SIZE;
  }
  
  public static int getLargeDotSize()
  {
    return LARGE_DOT_SIZE;
  }
  
  public static int getNormalTextColor()
  {
    return NORMAL_TEXT_COLOR;
  }
  
  public static int getLabelPaddingLeft()
  {
    return LABEL_PADDING_LEFT;
  }
  
  public static int getLabelPaddingRight()
  {
    return LABEL_PADDING_RIGHT;
  }
  
  public RecentPhotoTimeLineView(Context context)
  {
    super(context);
    initView();
  }
  
  public RecentPhotoTimeLineView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView();
  }
  
  public RecentPhotoTimeLineView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initView();
  }
  
  public void initView()
  {
    // Inflating with this as the root attaches the layout, and the list and header are then found
    // inside it.
    View view = LayoutInflater.from(getContext()).inflate(2130904448, this);
    this.photoListView = ((ListView)view.findViewById(2131434143));
    this.headerText = ((TextView)view.findViewById(2131434144));
    this.photoAdapter = new RecentTimeLineAdapter(this, getContext());
    this.photoListView.setAdapter(this.photoAdapter);
    this.photoListView.setOnItemClickListener(new RecentPhotoItemClickListener2(this, null));
    // Scroll changes reach RecentYearScrollListener, which holds this view.
    this.photoListView.setOnScrollChangeListener(this.timeLineScrollListenr);
    this.photoListView.setBackgroundResource(0);
  }
  
  @Override
  public void refreshData()
  {
    // Rows are redrawn from the adapter's current entries.
    if (this.photoAdapter != null) {
      this.photoAdapter.notifyDataSetChanged();
    }
  }
  
  public void setPaddingForTimeLineHeader(Activity activity)
  {
    // The header's top padding equals the notch height for the given activity, and the other sides
    // are set to 0.
    this.headerText.setPadding(0, SystemUtil.getNotchHeight(getContext(), activity), 0, 0);
  }
  
  /**
   * The list is stored by reference and given to the adapter as timeline entries with no
   * conversion, so callers must pass entries in the form the adapter expects.
   */
  @Override
  public void setRecentPhotoData(ArrayList photoList)
  {
    this.photoList = photoList;
    this.photoAdapter.setTimeLines(this.photoList);
  }
  
  @Override
  public void setSelection(long time)
  {
    // Finding the row for a time is left to the adapter.
    if (this.photoAdapter != null) {
      this.photoAdapter.selectByTime(time);
    }
  }
}
