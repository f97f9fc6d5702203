/*
 * Binds a list of stFaceItem entries to rows that each show an avatar and a nickname. Row views
 * are reused through a CoverFaceViewHolder kept in each view's tag. When hasMore is set and the
 * last row is bound inside a BaseActivity, it posts a message to the activity's handler asking for
 * more items. The needsLayout flag lets requestLayoutOnce add a CoverFaceLayoutListener and
 * request a relayout a single time.
 */
package com.syteria.album.ui.activity;

import NS_MOBILE_FEEDS.stFaceItem;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.widget.AvatarImageView;
import com.tencent.widget.AdapterView;

import java.util.ArrayList;

import unnamed.CoverFaceLayoutListener;
import unnamed.CoverFaceViewHolder;

public class QZonePersonalPhotoListCoverFaceAdapter
  extends BaseAdapter
{
  private Context context;
  /**
   * The caller's list is stored as given, so later changes to it show up in getCount and getView.
   */
  private ArrayList faceItems;
  private boolean hasMore;
  private LayoutInflater inflater;
  private boolean needsLayout;
  
  public QZonePersonalPhotoListCoverFaceAdapter(Context paramContext, ArrayList paramArrayList)
  {
    this.context = paramContext;
    this.faceItems = paramArrayList;
    this.inflater = LayoutInflater.from(paramContext);
  }
  
  private void requestLayoutOnce(AdapterView paramAdapterView)
  {
    if (!this.needsLayout) {
      return;
    }
    // The flag is cleared before the count check, so a call with an empty list still uses up the
    // single request.
    this.needsLayout = false;
    if (getCount() == 0) {
      return;
    }
    paramAdapterView.getViewTreeObserver().addOnGlobalLayoutListener(new CoverFaceLayoutListener(this, paramAdapterView));
    paramAdapterView.requestLayout();
  }
  
  public int getCount()
  {
    return this.faceItems.size();
  }
  
  public Object getItem(int paramInt)
  {
    return this.faceItems.get(paramInt);
  }
  
  public long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // reaching the last item asks the activity to load more faces
    if ((this.hasMore) && (paramInt == getCount() - 1) && ((this.context instanceof BaseActivity)))
    {
      Message localMessage = Message.obtain();
      localMessage.what = 1000073;
      ((BaseActivity)this.context).getHandler().sendMessage(localMessage);
    }
    CoverFaceViewHolder localViewHolder;
    // A row is inflated only when no recycled view is supplied, and a recycled view already
    // carries its holder in its tag.
    if (paramView == null)
    {
      paramView = this.inflater.inflate(2130970527, null);
      localViewHolder = new CoverFaceViewHolder();
      localViewHolder.avatar = ((AvatarImageView)paramView.findViewById(2131370942));
      localViewHolder.nick = ((TextView)paramView.findViewById(2131370943));
      paramView.setTag(localViewHolder);
    }
    else
    {
      localViewHolder = (CoverFaceViewHolder)paramView.getTag();
    }
    stFaceItem localstFaceItem = (stFaceItem)this.faceItems.get(paramInt);
    String str = localstFaceItem.faceUrl;
    localViewHolder.avatar.loadAvatar(str);
    str = localstFaceItem.targetnick;
    localViewHolder.nick.setText(str);
    if (this.needsLayout) {
      // The cast assumes the parent is a com.tencent.widget AdapterView.
      requestLayoutOnce((AdapterView)paramViewGroup);
    }
    return paramView;
  }
}
