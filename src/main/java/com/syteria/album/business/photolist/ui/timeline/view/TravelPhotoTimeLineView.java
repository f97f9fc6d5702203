/*
 * A timeline view that inflates a layout with a pull-to-refresh list and a title bar, then wires a
 * TravelPhotoAdapter and click listener to the inner list. It keeps the photo list and timestamp
 * for static accessors. Every constructor runs initView. setTravelData shares one list with
 * photoData, this view and the adapter, which receives it through setPoiAreas.
 */
package com.syteria.album.business.photolist.ui.timeline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.widget.QZonePullToRefreshListView;

import java.util.ArrayList;

import unnamed.TravelPhotoAdapter;
import unnamed.TravelPhotoData;
import unnamed.TravelPhotoItemClickListener;

public class TravelPhotoTimeLineView
  extends AbstractTimeLineView
{
  /**
   * These sizes are public, mutable and static, so changing one affects all instances.
   */
  public static int ITEM_HEIGHT = 46;
  public static int ITEM_SMALL_HEIGHT = 36;
  public static int TITLE_HEIGHT = 50;
  public static int ITEM_MARGIN = 10;
  /**
   * Row types use 1 to 5, and label types separately reuse the same 1 to 5.
   */
  public static int ITEM_TYPE_HEADER = 1;
  public static int ITEM_TYPE_YEAR = 2;
  public static int ITEM_TYPE_MONTH = 3;
  public static int ITEM_TYPE_DAY = 4;
  public static int ITEM_TYPE_PHOTO = 5;
  public static int LABEL_TYPE_YEAR = 1;
  public static int LABEL_TYPE_MONTH = 2;
  public static int LABEL_TYPE_DAY = 3;
  public static int LABEL_TYPE_TITLE = 4;
  public static int LABEL_TYPE_PHOTO = 5;
  private static String logTag = "TravelPhotoTimeLineView";
  private TravelPhotoAdapter photoAdapter;
  /**
   * Starting with an empty list means getPhotoList returns a non-null list before setTravelData
   * runs.
   */
  private ArrayList photoList = new ArrayList();
  private QZonePullToRefreshListView pullListView;
  private RelativeLayout rl_list_title;
  /**
   * The timestamp stays 0 until setTravelData stores it.
   */
  private long timestamp;
  private View view;
  
  // Static accessors for the view's private state
  public static long getTimestamp(TravelPhotoTimeLineView timeLineView)
  {
    return timeLineView.timestamp;
  }
  
  public static TravelPhotoAdapter getPhotoAdapter(TravelPhotoTimeLineView timeLineView)
  {
    return timeLineView.photoAdapter;
  }
  
  public static ArrayList getPhotoList(TravelPhotoTimeLineView timeLineView)
  {
    return timeLineView.photoList;
  }
  
  public TravelPhotoTimeLineView(Context context)
  {
    super(context);
    initView();
  }
  
  public TravelPhotoTimeLineView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView();
  }
  
  public TravelPhotoTimeLineView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initView();
  }
  
  public void initView()
  {
    this.view = LayoutInflater.from(getContext()).inflate(2130904453, this);
    // The lookup runs on this view rather than on view, which finds the same child because the
    // layout was inflated into this.
    this.pullListView = ((QZonePullToRefreshListView)findViewById(2131434143));
    this.rl_list_title = ((RelativeLayout)this.view.findViewById(2131434142));
    // The title bar is drawn at 90 percent opacity.
    this.rl_list_title.setAlpha(0.9F);
    // The click listener is attached before the adapter, and both go on the inner ListView.
    this.pullListView.getListView().setOnItemClickListener(new TravelPhotoItemClickListener(this, null));
    this.photoAdapter = new TravelPhotoAdapter(this, getContext());
    this.pullListView.getListView().setAdapter(this.photoAdapter);
    this.pullListView.setBackgroundResource(0);
    // With pull-down disabled, the wrapper acts as a plain list.
    this.pullListView.setSupportPullDown(false);
    // setTravelData relies on photoData being this TravelPhotoData for its cast.
    this.photoData = new TravelPhotoData();
  }
  
  @Override
  public void refreshData()
  {
    // Rows are redrawn from the adapter's current areas.
    if (this.photoAdapter != null) {
      this.photoAdapter.notifyDataSetChanged();
    }
  }
  
  @Override
  public void setSelection(long time)
  {
    if (this.photoAdapter != null) {
      // Finding the row for a time is left to the adapter.
      this.photoAdapter.selectByTime(time);
    }
  }
  
  /**
   * The list reference is shared without a copy by photoData, this view and the adapter, and the
   * timestamp is stored last.
   */
  @Override
  public void setTravelData(ArrayList photoList, long timestamp)
  {
    ((TravelPhotoData)this.photoData).setPhotoList(photoList);
    this.photoList = photoList;
    this.photoAdapter.setPoiAreas(this.photoList);
    this.timestamp = timestamp;
  }
}
