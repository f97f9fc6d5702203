/*
 * A timeline view that shows a ListView of year and month labels built from a flat photo list,
 * with a header TextView above it. initView, run by every constructor, wires a NormalPhotoAdapter,
 * a click listener and a scroll listener to the list. The scroll offset, the small-label center,
 * the header and the adapter are reachable through static getters and setters, and the fixed label
 * sizes and colours through static getters. setNormalData turns the photos into timeline entries
 * with PhotoListUtil.buildTimeLines before handing them to the adapter.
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
import unnamed.NormalItemClickListener;
import unnamed.NormalPhotoAdapter;
import unnamed.NormalPhotoData;
import unnamed.NormalScrollListener;
import unnamed.PhotoListUtil;

public class NormalPhotoTimeLineView
  extends AbstractTimeLineView
{
  /**
   * The offsets and text sizes are plain numbers, whereas the widths, paddings and dot sizes below
   * are converted from dp to pixels once, when the class loads.
   */
  private static final int SMALL_LABEL_OFFSET = 25;
  private static final int LARGE_LABEL_OFFSET = 50;
  private static final int SMALL_TEXT_SIZE = 12;
  private static final int LARGE_TEXT_SIZE = 16;
  /**
   * Here year and month use codes 3 and 4, while header and footer use 1 and 2.
   */
  public static int ITEM_TYPE_YEAR = 3;
  public static int ITEM_TYPE_MONTH = 4;
  public static int ITEM_TYPE_HEADER = 1;
  public static int ITEM_TYPE_FOOTER = 2;
  private static String logTag = "CommonPhotoTimeLineView";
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
  /**
   * The scroll offset starts at 0 and can only be changed through the static setOffsetStart.
   */
  private int mOffsetStart = 0;
  private NormalPhotoAdapter photoAdapter;
  private ListView photoListView;
  /**
   * This stays null until setNormalData runs.
   */
  private ArrayList photoList;
  private int smallLabelCenter;
  /**
   * The scroll listener is created during field initialisation, which runs before the constructor
   * body, so it already exists when initView attaches it.
   */
  private ListView.OnScrollChangeListener timeLineScrollListenr = new NormalScrollListener(this);
  
  public static int getSelectedTextColor()
  {
    return SELECTED_TEXT_COLOR;
  }
  
  // Static accessors for the view's private state
  public static int getOffsetStart(NormalPhotoTimeLineView timeLineView)
  {
    return timeLineView.mOffsetStart;
  }
  
  /**
   * The setter returns the value it stored, so a caller can assign and use that value in one
   * expression.
   */
  public static int setOffsetStart(NormalPhotoTimeLineView timeLineView, int offsetStart)
  {
    timeLineView.mOffsetStart = offsetStart;
    return offsetStart;
  }
  
  public static TextView getHeaderText(NormalPhotoTimeLineView timeLineView)
  {
    return timeLineView.headerText;
  }
  
  public static NormalPhotoAdapter getPhotoAdapter(NormalPhotoTimeLineView timeLineView)
  {
    return timeLineView.photoAdapter;
  }
  
  public static ListView getPhotoListView(NormalPhotoTimeLineView timeLineView)
  {
    return timeLineView.photoListView;
  }
  
  public static int getLabelWidth()
  {
    return LABEL_WIDTH;
  }
  
  public static int getSmallLabelCenter(NormalPhotoTimeLineView timeLineView)
  {
    return timeLineView.smallLabelCenter;
  }
  
  /**
   * This setter likewise returns the center it stored.
   */
  public static int setSmallLabelCenter(NormalPhotoTimeLineView timeLineView, int center)
  {
    timeLineView.smallLabelCenter = center;
    return center;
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
  
  public NormalPhotoTimeLineView(Context context)
  {
    super(context);
    initView();
  }
  
  public NormalPhotoTimeLineView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView();
  }
  
  public NormalPhotoTimeLineView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initView();
  }
  
  public void initView()
  {
    // Inflating into this attaches the layout here, and the two lookups below then find the list
    // and header views in it.
    View view = LayoutInflater.from(getContext()).inflate(2130904448, this);
    this.photoListView = ((ListView)view.findViewById(2131434143));
    this.headerText = ((TextView)view.findViewById(2131434144));
    this.photoAdapter = new NormalPhotoAdapter(this, getContext());
    this.photoListView.setAdapter(this.photoAdapter);
    this.photoListView.setOnItemClickListener(new NormalItemClickListener(this, null));
    // Scroll changes go to NormalScrollListener, which was built with this view.
    this.photoListView.setOnScrollChangeListener(this.timeLineScrollListenr);
    this.photoListView.setBackgroundResource(0);
    // Data calls cast photoData to NormalPhotoData, which relies on this assignment.
    this.photoData = new NormalPhotoData();
  }
  
  @Override
  public void refreshData()
  {
    // Rows are redrawn from the adapter's current data, and no rebuild happens.
    if (this.photoAdapter != null) {
      this.photoAdapter.notifyDataSetChanged();
    }
  }
  
  /**
   * Only the sort flag in photoData changes, and the adapter is not told until setNormalData or
   * refreshData runs.
   */
  @Override
  public void setIsAscOrder(boolean isAscOrder)
  {
    ((NormalPhotoData)this.photoData).setAscOrder(isAscOrder);
  }
  
  /**
   * The timeline entries are rebuilt from the whole list on every call. forceRefresh is passed to
   * the adapter unchanged, and the list reference is shared without a copy.
   */
  @Override
  public void setNormalData(ArrayList photoList, boolean forceRefresh)
  {
    ((NormalPhotoData)this.photoData).setPhotoList(photoList);
    this.photoList = photoList;
    this.photoAdapter.setData(PhotoListUtil.buildTimeLines(this.photoList), forceRefresh);
  }
  
  /**
   * The header gets a top padding equal to the notch height for the given activity, with the other
   * three sides set to 0.
   */
  public void setPaddingForTimeLineHeader(Activity activity)
  {
    this.headerText.setPadding(0, SystemUtil.getNotchHeight(getContext(), activity), 0, 0);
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
