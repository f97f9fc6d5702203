/*
 * A timeline view that inflates a layout holding a pull-to-refresh list and a title bar. It
 * attaches a LoversPhotoAdapter and a click listener to the inner list, and keeps the current
 * photo list and timestamp for static accessors to expose. Every constructor runs initView, so the
 * list, the adapter and photoData exist before any data or selection call.
 * setLoverAndParentingData hands one list to photoData, the adapter and this view, while
 * refreshData and setSelection forward to the adapter.
 */
package com.syteria.album.business.photolist.ui.timeline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.widget.QZonePullToRefreshListView;

import java.util.ArrayList;

import unnamed.LoversItemClickListener;
import unnamed.LoversPhotoAdapter;
import unnamed.LoversPhotoData;

public class LoversPhotoTimeLineView
  extends AbstractTimeLineView
{
  /**
   * These sizes are public, mutable and static, so a change made through any instance applies to
   * every view of this class.
   */
  public static int ITEM_HEIGHT = 46;
  public static int ITEM_SMALL_HEIGHT = 36;
  public static int TITLE_HEIGHT = 50;
  public static int ITEM_MARGIN = 10;
  /**
   * Row type codes run from 1 to 6, and the LABEL_TYPE codes below reuse 1 to 5 for a separate
   * meaning, so the two sets must not be mixed.
   */
  public static int ITEM_TYPE_HEADER = 1;
  public static int ITEM_TYPE_YEAR = 2;
  public static int ITEM_TYPE_MONTH = 3;
  public static int ITEM_TYPE_DAY = 4;
  public static int ITEM_TYPE_PHOTO = 5;
  public static int ITEM_TYPE_FOOTER = 6;
  public static int LABEL_TYPE_YEAR = 1;
  public static int LABEL_TYPE_MONTH = 2;
  public static int LABEL_TYPE_DAY = 3;
  public static int LABEL_TYPE_TITLE = 4;
  public static int LABEL_TYPE_PHOTO = 5;
  private static String logTag = "LovePhotoTimeLineView";
  private LoversPhotoAdapter photoAdapter;
  /**
   * Starting with an empty list means getPhotoList returns a non-null list before any data
   * arrives.
   */
  private ArrayList photoList = new ArrayList();
  private QZonePullToRefreshListView pullListView;
  private RelativeLayout rl_list_title;
  /**
   * The timestamp stays 0 until setLoverAndParentingData stores the caller's value.
   */
  private long timestamp;
  private View view;
  
  // Static accessors for the view's private state
  public static long getTimestamp(LoversPhotoTimeLineView timeLineView)
  {
    return timeLineView.timestamp;
  }
  
  public static LoversPhotoAdapter getPhotoAdapter(LoversPhotoTimeLineView timeLineView)
  {
    return timeLineView.photoAdapter;
  }
  
  public static ArrayList getPhotoList(LoversPhotoTimeLineView timeLineView)
  {
    return timeLineView.photoList;
  }
  
  public LoversPhotoTimeLineView(Context context)
  {
    super(context);
    initView();
  }
  
  public LoversPhotoTimeLineView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView();
  }
  
  public LoversPhotoTimeLineView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initView();
  }
  
  public void initView()
  {
    // Inflating with this as the root attaches the layout's children to this view, which is why
    // the lookups below find them.
    this.view = LayoutInflater.from(getContext()).inflate(2130904450, this);
    this.pullListView = ((QZonePullToRefreshListView)this.view.findViewById(2131434143));
    this.rl_list_title = ((RelativeLayout)this.view.findViewById(2131434142));
    // The title bar is drawn at 90 percent opacity.
    this.rl_list_title.setAlpha(0.9F);
    this.photoAdapter = new LoversPhotoAdapter(this, getContext());
    // The adapter and click listener go on the ListView inside the pull-to-refresh wrapper, not on
    // the wrapper itself.
    this.pullListView.getListView().setAdapter(this.photoAdapter);
    this.pullListView.getListView().setOnItemClickListener(new LoversItemClickListener(this, null));
    this.pullListView.setBackgroundResource(0);
    // With pull-down turned off, the wrapper behaves as a plain scrolling list.
    this.pullListView.setSupportPullDown(false);
    this.photoData = new LoversPhotoData();
  }
  
  @Override
  public void refreshData()
  {
    // Rows are redrawn from whatever list the adapter already holds, and no new data is passed in.
    if (this.photoAdapter != null) {
      this.photoAdapter.notifyDataSetChanged();
    }
  }
  
  /**
   * The same list reference reaches photoData, this view and the adapter without a copy, so all
   * three share it. The cast needs the LoversPhotoData built in initView.
   */
  @Override
  public void setLoverAndParentingData(ArrayList photoList, long timestamp)
  {
    ((LoversPhotoData)this.photoData).setPhotoList(photoList);
    this.photoList = photoList;
    this.photoAdapter.setPhotoList(this.photoList);
    this.timestamp = timestamp;
  }
  
  @Override
  public void setSelection(long time)
  {
    // Finding the row for a time is left entirely to the adapter.
    if (this.photoAdapter != null) {
      this.photoAdapter.selectByTime(time);
    }
  }
}
