/*
 * A timeline view that inflates a layout with a pull-to-refresh list and a title bar, then wires a
 * ParentingPhotoAdapter and click listener to the inner list. It keeps the photo list and
 * timestamp for static accessors. Every constructor runs initView, so the list, the adapter and
 * photoData are ready before data calls. setLoverAndParentingData shares one list among photoData,
 * the adapter and this view, and refreshData and setSelection forward to the adapter.
 */
package com.syteria.album.business.photolist.ui.timeline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.widget.QZonePullToRefreshListView;

import java.util.ArrayList;

import unnamed.LoversPhotoData;
import unnamed.ParentingItemClickListener;
import unnamed.ParentingPhotoAdapter;

public class ParentingPhotoTimeLineView
  extends AbstractTimeLineView
{
  /**
   * These sizes are public, mutable and static, so a change made anywhere affects every instance.
   */
  public static int ITEM_HEIGHT = 46;
  public static int ITEM_SMALL_HEIGHT = 36;
  public static int TITLE_HEIGHT = 50;
  public static int ITEM_MARGIN = 10;
  /**
   * Row types use 1 to 6, and label types separately reuse 1 to 5.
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
  private static String logTag = "ParentingPhotoTimeLineView";
  private ParentingPhotoAdapter photoAdapter;
  /**
   * Starting with an empty list means getPhotoList returns a non-null list before data arrives.
   */
  private ArrayList photoList = new ArrayList();
  private QZonePullToRefreshListView pullListView;
  private RelativeLayout rl_list_title;
  /**
   * The timestamp remains 0 until setLoverAndParentingData sets it.
   */
  private long timestamp;
  private View view;
  
  // Static accessors for the view's private state
  public static long getTimestamp(ParentingPhotoTimeLineView timeLineView)
  {
    return timeLineView.timestamp;
  }
  
  public static ParentingPhotoAdapter getPhotoAdapter(ParentingPhotoTimeLineView timeLineView)
  {
    return timeLineView.photoAdapter;
  }
  
  public static ArrayList getPhotoList(ParentingPhotoTimeLineView timeLineView)
  {
    return timeLineView.photoList;
  }
  
  public ParentingPhotoTimeLineView(Context context)
  {
    super(context);
    initView();
  }
  
  public ParentingPhotoTimeLineView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView();
  }
  
  public ParentingPhotoTimeLineView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initView();
  }
  
  public void initView()
  {
    // Inflating with this as the root attaches the layout's children to this view.
    this.view = LayoutInflater.from(getContext()).inflate(2130904450, this);
    this.pullListView = ((QZonePullToRefreshListView)this.view.findViewById(2131434143));
    this.rl_list_title = ((RelativeLayout)this.view.findViewById(2131434142));
    // The title bar is shown at 90 percent opacity.
    this.rl_list_title.setAlpha(0.9F);
    this.photoAdapter = new ParentingPhotoAdapter(this, getContext());
    // The adapter and click listener attach to the ListView inside the wrapper.
    this.pullListView.getListView().setAdapter(this.photoAdapter);
    this.pullListView.getListView().setOnItemClickListener(new ParentingItemClickListener(this, null));
    this.pullListView.setBackgroundResource(0);
    // Pull-down is disabled, so the wrapper scrolls as an ordinary list.
    this.pullListView.setSupportPullDown(false);
    // setLoverAndParentingData casts photoData to LoversPhotoData, and this is the object it
    // expects.
    this.photoData = new LoversPhotoData();
  }
  
  @Override
  public void refreshData()
  {
    // Rows are redrawn from the adapter's existing list, and no data is replaced.
    if (this.photoAdapter != null) {
      this.photoAdapter.notifyDataSetChanged();
    }
  }
  
  /**
   * One list reference is shared by photoData, this view and the adapter without a copy, and the
   * timestamp is stored last.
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
    // Finding the row for a time is left to the adapter.
    if (this.photoAdapter != null) {
      this.photoAdapter.selectByTime(time);
    }
  }
}
