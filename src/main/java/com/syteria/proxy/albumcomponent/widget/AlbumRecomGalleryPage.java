/*
 * A full-height vertical page that stacks several AlbumRecomView rows and turns raw touch
 * positions into item clicks. setUpView must run first. It calls initLayout to read the column
 * count, screen width, spacing and a shared style. Then it creates one AlbumRecomView per row,
 * adds that row's view and turns off the row's own click handling. setData binds one
 * AlbumCacheData array to each row, matched by index. Because the rows ignore taps themselves, the
 * caller passes touch positions to handleTouchAt, which checks them against each item's on-screen
 * rectangle.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;
import android.view.ViewGroup;

public class AlbumRecomGalleryPage
  extends LinearLayout
{
  private int availableWidth = 1;
  /**
   * Stays -1 until initLayout reads the configured column count.
   */
  private int columnNum = -1;
  private int edgePadding = 1;
  private int itemGap = 1;
  private int[] location = new int[2];
  private AlbumRecomView$OnAlbumRecomViewItemClickedListener recomClickListener;
  /**
   * One entry per row, in the same order that setData and handleTouchAt walk them.
   */
  private List<AlbumRecomView> recomViews;
  private AlbumRecomView$AlbumRecomViewStyle style;
  /**
   * A reused scratch rectangle, so hit tests allocate nothing.
   */
  private Rect visibleRect = new Rect();
  
  /**
   * Neither constructor builds any content; setUpView has to be called before rows exist.
   */
  public AlbumRecomGalleryPage(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  public AlbumRecomGalleryPage(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  private void initLayout()
  {
    // The default is 2 columns, and a configured value of zero or less also falls back to 2.
    this.columnNum = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumGalleryRecomAlbumNumOfColumn", 2);
    if (this.columnNum <= 0) {
      this.columnNum = 2;
    }
    this.availableWidth = ViewUtils.getScreenWidth();
    // The 12dp edge value becomes each row's horizontal padding. The 9dp gap is passed as its
    // vertical padding.
    this.edgePadding = ViewUtils.dpToPx(12.0F);
    this.itemGap = ViewUtils.dpToPx(9.0F);
    AlbumRecomView$AlbumRecomViewStyle localAlbumRecomViewStyle = new AlbumRecomView$AlbumRecomViewStyle();
    // setAllTextColors covers every text colour except the title, and the tag colour is then
    // overridden separately.
    localAlbumRecomViewStyle.setAllTextColors(Color.parseColor("#CCFFFFFF"));
    localAlbumRecomViewStyle.tagColor = Color.parseColor("#7FFFFFFF");
    localAlbumRecomViewStyle.playIconRes = 2130842779;
    localAlbumRecomViewStyle.videoIconRes = 2130840658;
    this.style = localAlbumRecomViewStyle;
    setOrientation(LinearLayout.VERTICAL);
    // The page height is the screen height minus two 56dp bars. For example, a 1920px screen at
    // density 3 gives 1920 - 2*168 = 1584px.
    int i = ViewUtils.getScreenHeight();
    int j = ViewUtils.dpToPx(56.0F);
    setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, i - j * 2));
  }
  
  /**
   * Compares against the view's global visible rectangle, so x and y must be screen coordinates;
   * fractions are truncated.
   */
  private boolean isTouchInView(View paramView, float paramFloat1, float paramFloat2)
  {
    if (paramView == null) {
      return false;
    }
    paramView.getGlobalVisibleRect(this.visibleRect);
    return this.visibleRect.contains((int)paramFloat1, (int)paramFloat2);
  }
  
  /**
   * Walks rows and then items in order, and dispatches at most once, to the first item whose
   * rectangle contains the point. Before setUpView, or with no rows, nothing happens.
   */
  public void handleTouchAt(float paramFloat1, float paramFloat2)
  {
    if ((this.recomViews == null) || (this.recomViews.size() == 0)) {
      return;
    }
    Iterator localIterator1 = this.recomViews.iterator();
    while (localIterator1.hasNext())
    {
      AlbumRecomView localAlbumRecomView = (AlbumRecomView)localIterator1.next();
      ArrayList<View> localArrayList = localAlbumRecomView.getItemViews();
      if ((localArrayList != null) && (localArrayList.size() != 0))
      {
        Iterator localIterator2 = localArrayList.iterator();
        while (localIterator2.hasNext())
        {
          View localView = (View)localIterator2.next();
          if (isTouchInView(localView, paramFloat1, paramFloat2))
          {
            localAlbumRecomView.dispatchItemClick(localView);
            return;
          }
        }
      }
    }
  }
  
  public void setData(List<AlbumCacheData[]> paramList)
  {
    // When the list size does not match the row count, the whole call is ignored and no row is
    // rebound.
    if ((paramList != null) && (paramList.size() == this.recomViews.size()))
    {
      int i = 0;
      while (i < this.recomViews.size())
      {
        this.recomViews.get(i).bindData(paramList.get(i));
        i += 1;
      }
    }
  }
  
  /**
   * The listener is handed to each AlbumRecomView when it is built, so it must be set before
   * setUpView to reach the rows.
   */
  public void setRecomAlbumClickListener(AlbumRecomView$OnAlbumRecomViewItemClickedListener paramOnAlbumRecomViewItemClickedListener)
  {
    this.recomClickListener = paramOnAlbumRecomViewItemClickedListener;
  }
  
  public void setUpView(Context paramContext, int paramInt)
  {
    initLayout();
    if (this.recomViews == null) {
      this.recomViews = new ArrayList();
    }
    this.recomViews.clear();
    int i = 0;
    while (i < paramInt)
    {
      // A ratio of 1.0 makes each cover square.
      AlbumRecomView localAlbumRecomView = new AlbumRecomView(this.columnNum, paramContext, 2130970646, this.availableWidth, this.edgePadding, this.itemGap, this.recomClickListener, 1.0F);
      localAlbumRecomView.setStyle(false, this.style);
      addView(localAlbumRecomView.createItemRow());
      // clickEnabled is only read when binding, so turning it off here still takes effect for
      // every later setData.
      localAlbumRecomView.disableClick();
      this.recomViews.add(localAlbumRecomView);
      i += 1;
    }
  }
}
