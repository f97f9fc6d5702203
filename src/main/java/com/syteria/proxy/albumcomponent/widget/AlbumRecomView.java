/*
 * Builds and fills one horizontal row of recommended-album cards. createItemRow works out card
 * sizes from the total width, padding and column count. It then inflates one card per column,
 * styles it and keeps its holder in itemHolders. bindData later fills those holders in order from
 * an AlbumCacheData array, setting the cover, tag, name and counts, and hides cards that have no
 * data. setStyle must come before createItemRow, because styleItem leaves a card unstyled while
 * style is null. Clicks reach albumClickListener either through each card's click listener,
 * installed only while clicks are enabled, or through dispatchItemClick from an outside hit test.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;
import com.tencent.widget.AbsListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.RecomClickListener;
import unnamed.RecomAlbumItemHolder;
import unnamed.RecomItemHolder;
import android.view.ViewGroup;
import android.view.Gravity;

public class AlbumRecomView
{
  private AlbumRecomView$OnAlbumRecomViewItemClickedListener albumClickListener;
  private Context context;
  /**
   * Both item sizes stay 1 until computeLayoutSizes runs inside createItemRow.
   */
  private int itemHeight = 1;
  private List<RecomAlbumItemHolder> itemHolders;
  private int itemWidth = 1;
  /**
   * -1 means no layout was given, and createItemRow then returns null.
   */
  private int itemLayoutRes = -1;
  private View.OnClickListener itemClickListener = new RecomClickListener(this);
  /**
   * Read only in bindItem, so disableClick affects cards bound after it is called.
   */
  private boolean clickEnabled = true;
  private int columnCount = 2;
  /**
   * Horizontal spacing; paddingVertical is applied to the top and bottom of each card.
   */
  private int padding = 1;
  private int paddingVertical = 1;
  /**
   * The cover height divided by its width.
   */
  private float ratio = 1.0F;
  /**
   * A multiplier for the base text sizes, relative to the card width of a two-column row; 1.0
   * keeps the inflated sizes.
   */
  private float scale = 1.0F;
  private AlbumRecomView$AlbumRecomViewStyle style;
  private int totalWidth = 1;
  
  /**
   * A static accessor that lets helper classes reach this row's listener.
   */
  public static AlbumRecomView$OnAlbumRecomViewItemClickedListener getAlbumClickListener(AlbumRecomView paramAlbumRecomView)
  {
    return paramAlbumRecomView.albumClickListener;
  }
  
  /**
   * Only stores the arguments: columns, context, card layout, total width, horizontal padding,
   * vertical padding, listener and ratio. No views are created until createItemRow.
   */
  public AlbumRecomView(int paramInt1, Context paramContext, int paramInt2, int paramInt3, int paramInt4, int paramInt5, AlbumRecomView$OnAlbumRecomViewItemClickedListener paramOnAlbumRecomViewItemClickedListener, float paramFloat)
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.columnCount = paramInt1;
    this.context = paramContext;
    this.itemLayoutRes = paramInt2;
    this.totalWidth = paramInt3;
    this.padding = paramInt4;
    this.paddingVertical = paramInt5;
    this.ratio = paramFloat;
    this.albumClickListener = paramOnAlbumRecomViewItemClickedListener;
  }
  
  /**
   * Inflates one card layout with no parent, so its layout params come later from styleItem. It
   * returns null when inflation yields no view. Each RecomItemHolder is built from the card view
   * and one view id, and its itemView is what styleItem and bindItem use.
   */
  private RecomAlbumItemHolder newItemHolder()
  {
    int i = 2131371369;
    RecomAlbumItemHolder localResult = null;
    RecomAlbumItemHolder localObject = new RecomAlbumItemHolder(this);
    View localView = LayoutInflater.from(this.context).inflate(this.itemLayoutRes, null);
    if (localView != null)
    {
      localObject.rootView = localView;
      localObject.coverLayout = new RecomItemHolder(this, localView, 2131371361);
      localObject.coverImage = new RecomItemHolder(this, localView, 2131371362);
      localObject.uploadedBadge = new RecomItemHolder(this, localView, 2131371363);
      localObject.albumName = new RecomItemHolder(this, localView, 2131371365);
      localObject.tagText = new RecomItemHolder(this, localView, 2131371366);
      localObject.countLayout = new RecomItemHolder(this, localView, 2131371367);
      localObject.photoIcon = new RecomItemHolder(this, localView, 2131371368);
      localObject.photoCount = new RecomItemHolder(this, localView, i);
      localObject.videoIcon = new RecomItemHolder(this, localView, 2131371370);
      localObject.videoCount = new RecomItemHolder(this, localView, 2131371371);
      localObject.totalCount = new RecomItemHolder(this, localView, 2131371372);
      localObject.hintText = new RecomItemHolder(this, localView, 2131371373);
      localResult = localObject;
    }
    return localResult;
  }
  
  /**
   * Returns null without touching the card when the holder or style is missing. Otherwise it sets
   * sizes, colours, icons and, if scaled, text sizes.
   */
  private RecomAlbumItemHolder styleItem(RecomAlbumItemHolder paramRecomViewHolder, int paramInt)
  {
    if ((paramRecomViewHolder == null) || (this.style == null)) {
      return null;
    }
    // Inner edges get half the padding and outer edges get the full padding, so adjacent cards are
    // one padding apart. With padding 12 and two columns, card 0 gets 12 on the left and 6 on the
    // right, and card 1 gets 6 and 12. That matches the 3*padding used in computeLayoutSizes.
    int i = this.padding / 2;
    int j = this.padding / 2;
    if (paramInt == 0) {
      i = this.padding;
    }
    if (paramInt == this.columnCount - 1) {
      j = this.padding;
    }
    // The outer width includes the side padding, so the cover area inside is exactly itemWidth
    // wide.
    RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(i + this.itemWidth + j, ViewGroup.LayoutParams.WRAP_CONTENT);
    paramRecomViewHolder.rootView.setLayoutParams(localLayoutParams1);
    paramRecomViewHolder.rootView.setPadding(i, this.paddingVertical, j, this.paddingVertical);
    RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(this.itemWidth, this.itemHeight);
    ((RelativeLayout)paramRecomViewHolder.coverLayout.itemView).setLayoutParams(localLayoutParams2);
    ((AsyncImageView) paramRecomViewHolder.coverImage.itemView).setCornerRadius(10.0F);
    ((TextView) paramRecomViewHolder.albumName.itemView).setMaxWidth((int)(this.itemWidth * 0.75F));
    ((TextView) paramRecomViewHolder.albumName.itemView).getPaint().setFakeBoldText(true);
    ((TextView) paramRecomViewHolder.hintText.itemView).setTextColor(this.style.badgeColor);
    ((TextView) paramRecomViewHolder.tagText.itemView).setTextColor(this.style.tagColor);
    ((TextView) paramRecomViewHolder.uploadedBadge.itemView).setTextColor(this.style.badgeColor);
    ((TextView) paramRecomViewHolder.albumName.itemView).setTextColor(this.style.nameColor);
    ((TextView) paramRecomViewHolder.videoCount.itemView).setTextColor(this.style.countColor);
    ((TextView) paramRecomViewHolder.photoCount.itemView).setTextColor(this.style.countColor);
    ((TextView) paramRecomViewHolder.totalCount.itemView).setTextColor(this.style.countColor);
    ((ImageView) paramRecomViewHolder.photoIcon.itemView).setImageResource(this.style.playIconRes);
    ((ImageView) paramRecomViewHolder.videoIcon.itemView).setImageResource(this.style.videoIconRes);
    // Only a non-two-column row rescales text. For example, at width 1080 with padding 12 and 3
    // columns, the base width is 522 and itemWidth is 344. That gives a scale of about 0.659, so
    // the 18 name size becomes about 11.9. The hint text uses the count size.
    if (this.scale != 1.0F)
    {
      ((TextView) paramRecomViewHolder.hintText.itemView).setTextSize(this.style.countTextSize * this.scale);
      ((TextView) paramRecomViewHolder.tagText.itemView).setTextSize(this.style.tagTextSize * this.scale);
      ((TextView) paramRecomViewHolder.uploadedBadge.itemView).setTextSize(this.style.badgeTextSize * this.scale);
      ((TextView) paramRecomViewHolder.albumName.itemView).setTextSize(this.style.nameTextSize * this.scale);
      ((TextView) paramRecomViewHolder.videoCount.itemView).setTextSize(this.style.countTextSize * this.scale);
      ((TextView) paramRecomViewHolder.photoCount.itemView).setTextSize(this.style.countTextSize * this.scale);
      ((TextView) paramRecomViewHolder.totalCount.itemView).setTextSize(this.style.countTextSize * this.scale);
    }
    return paramRecomViewHolder;
  }
  
  /**
   * Returns null when the layout, column count or context is unset. Every call clears itemHolders,
   * so only the most recently built row is bound by bindData.
   */
  public View createItemRow()
  {
    if ((this.itemLayoutRes == -1) || (this.columnCount == -1) || (this.context == null)) {
      return null;
    }
    if (this.itemHolders == null) {
      this.itemHolders = new ArrayList();
    }
    this.itemHolders.clear();
    LinearLayout localLinearLayout = new LinearLayout(this.context);
    localLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
    localLinearLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Must run before the loop, because styleItem and bindItem both use itemWidth and itemHeight.
    computeLayoutSizes();
    int i = 0;
    while (i < this.columnCount)
    {
      RecomAlbumItemHolder localRecomViewHolder1 = newItemHolder();
      // A card that fails to inflate is skipped, so itemHolders can hold fewer than columnCount
      // entries.
      if (localRecomViewHolder1 != null)
      {
        RecomAlbumItemHolder localRecomViewHolder2 = styleItem(localRecomViewHolder1, i);
        // With no style set, styleItem returns null and the unstyled holder is kept.
        if (localRecomViewHolder2 != null) {
          localRecomViewHolder1 = localRecomViewHolder2;
        }
        this.itemHolders.add(localRecomViewHolder1);
        localLinearLayout.addView(localRecomViewHolder1.rootView);
      }
      i += 1;
    }
    return localLinearLayout;
  }
  
  /**
   * Wraps a one-line title and a fresh item row in a vertical layout. Building that row replaces
   * itemHolders just as createItemRow does.
   */
  public View createTitleView(String paramString)
  {
    // A null or empty title falls back to a built-in default text.
    String localTitle = TextUtils.isEmpty(paramString) ? "TA的推荐相册" : paramString;
    LinearLayout localLinearLayout = new LinearLayout(this.context);
    localLinearLayout.setOrientation(LinearLayout.VERTICAL);
    localLinearLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    TextView localTextView = new TextView(this.context);
    localTextView.setPadding(this.padding, ViewUtils.dpToPx(14.0F), 0, 0);
    localTextView.setGravity(Gravity.LEFT);
    localTextView.setTextSize(20.0F);
    localTextView.setTextColor(-16777216);
    localTextView.setMaxLines(1);
    localTextView.setText(localTitle);
    localLinearLayout.addView(localTextView);
    View localItemRow = createItemRow();
    if (localItemRow != null) {
      localLinearLayout.addView(localItemRow);
    }
    return localLinearLayout;
  }
  
  /**
   * With true, the argument is ignored and a new default style is used. Otherwise the given style
   * is kept, and it may be null. Either way the style object's text sizes are overwritten in
   * place.
   */
  public void setStyle(boolean paramBoolean, AlbumRecomView$AlbumRecomViewStyle paramAlbumRecomViewStyle)
  {
    if (paramBoolean)
    {
      this.style = new AlbumRecomView$AlbumRecomViewStyle();
      applyStyleDefaults();
      return;
    }
    this.style = paramAlbumRecomViewStyle;
    applyStyleDefaults();
  }
  
  /**
   * Ignored when there are no cards, no data, or more albums than cards. Each card is hidden
   * before binding, so a null array entry leaves its card hidden.
   */
  public void bindData(AlbumCacheData[] paramArrayOfAlbumCacheData)
  {
    if ((this.itemHolders == null) || (paramArrayOfAlbumCacheData == null) || (this.itemHolders.size() < paramArrayOfAlbumCacheData.length)) {
      return;
    }
    int i = 0;
    while (i < paramArrayOfAlbumCacheData.length)
    {
      this.itemHolders.get(i).rootView.setVisibility(View.GONE);
      bindItem(i, paramArrayOfAlbumCacheData[i]);
      i += 1;
    }
    // Cards beyond the data length are hidden. For example, with 2 cards and 1 album, card 0 is
    // bound and card 1 is set to GONE.
    if (paramArrayOfAlbumCacheData.length != this.itemHolders.size())
    {
      i = this.itemHolders.size() - paramArrayOfAlbumCacheData.length;
      int j = paramArrayOfAlbumCacheData.length;
      if (i > 0)
      {
        int k = 0;
        while (k < i)
        {
          this.itemHolders.get(k + j).rootView.setVisibility(View.GONE);
          k += 1;
        }
      }
    }
  }
  
  /**
   * Returns early on an out-of-range index or null data, leaving the card as bindData left it.
   */
  private void bindItem(int paramInt, AlbumCacheData paramAlbumCacheData)
  {
    if ((paramInt >= this.itemHolders.size()) || (paramAlbumCacheData == null)) {
      return;
    }
    RecomAlbumItemHolder localRecomViewHolder = this.itemHolders.get(paramInt);
    AsyncImageView localAsyncImageView = (AsyncImageView)localRecomViewHolder.coverImage.itemView;
    localAsyncImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    localAsyncImageView.setAdjustViewBounds(false);
    localAsyncImageView.setDefaultImage(2130842836);
    // The cover is cropped to the card's exact cover size around the pivot rates carried in the
    // album's coverUrl.
    localAsyncImageView.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor(this.itemWidth, this.itemHeight, paramAlbumCacheData.coverUrl.pivotXRate, paramAlbumCacheData.coverUrl.pivotYRate));
    localAsyncImageView.setAsyncClipSize(this.itemWidth, this.itemHeight);
    localAsyncImageView.setAsyncImage(paramAlbumCacheData.getLloc());
    if (paramAlbumCacheData.isJustUploaded()) {
      ((TextView)localRecomViewHolder.uploadedBadge.itemView).setVisibility(View.VISIBLE);
    } else {
      ((TextView)localRecomViewHolder.uploadedBadge.itemView).setVisibility(View.GONE);
    }
    String localTag;
    // Anonymity values 5, 6 and 8 each map to a fixed tag label. Otherwise, a theme type of 1
    // together with individual equal to 1 gives a fourth label. Any other case shows no tag.
    if (paramAlbumCacheData.anonymity == 5) {
      localTag = "亲子";
    } else if (paramAlbumCacheData.anonymity == 6) {
      localTag = "旅游";
    } else if (paramAlbumCacheData.anonymity == 8) {
      localTag = "情侣";
    } else if ((QZoneAlbumUtil.getAlbumThemeType(paramAlbumCacheData.anonymity) == 1) && (paramAlbumCacheData.individual == 1L)) {
      localTag = "个性";
    } else {
      localTag = null;
    }
    TextView localTextView = (TextView)localRecomViewHolder.tagText.itemView;
    if (TextUtils.isEmpty(localTag))
    {
      localTextView.setVisibility(View.GONE);
    }
    else
    {
      localTextView.setText(localTag);
      localTextView.setVisibility(View.VISIBLE);
    }
    ((TextView)localRecomViewHolder.albumName.itemView).setText(paramAlbumCacheData.albumname);
    int i = paramAlbumCacheData.photoNum;
    int j = paramAlbumCacheData.videoNum;
    // When both the photo and video counts are zero, the split counts are hidden and a single
    // total built from albumnum is shown instead.
    if ((i == 0) && (j == 0))
    {
      int k = paramAlbumCacheData.albumnum;
      ((LinearLayout) localRecomViewHolder.countLayout.itemView).setVisibility(View.GONE);
      ((TextView) localRecomViewHolder.totalCount.itemView).setText("共" + k + "张");
      ((TextView) localRecomViewHolder.totalCount.itemView).setVisibility(View.VISIBLE);
    }
    else
    {
      ((TextView) localRecomViewHolder.photoCount.itemView).setText(String.valueOf(i));
      ((TextView) localRecomViewHolder.videoCount.itemView).setText(String.valueOf(j));
      ((TextView) localRecomViewHolder.totalCount.itemView).setVisibility(View.GONE);
      ((LinearLayout) localRecomViewHolder.countLayout.itemView).setVisibility(View.VISIBLE);
    }
    ((TextView) localRecomViewHolder.hintText.itemView).setVisibility(View.GONE);
    // The album data is kept on the card view so click handling can read it back.
    localRecomViewHolder.rootView.setTag(paramAlbumCacheData);
    // Clickability is decided at each bind from clickEnabled.
    if (this.clickEnabled)
    {
      localRecomViewHolder.rootView.setOnClickListener(this.itemClickListener);
      localRecomViewHolder.rootView.setClickable(true);
    }
    else
    {
      localRecomViewHolder.rootView.setClickable(false);
    }
    localRecomViewHolder.rootView.setVisibility(View.VISIBLE);
  }
  
  /**
   * Cancels pending cover loads for every card; with no cards it does nothing.
   */
  public void cancelImageLoads()
  {
    if ((this.itemHolders == null) || (this.itemHolders.size() == 0)) {
      return;
    }
    Iterator localIterator = this.itemHolders.iterator();
    while (localIterator.hasNext()) {
      ((AsyncImageView) ((RecomAlbumItemHolder)localIterator.next()).coverImage.itemView).cancelAsyncLoadImageWithoutListener();
    }
  }
  
  public void disableClick()
  {
    this.clickEnabled = false;
  }
  
  /**
   * The call is dropped when there is no listener or no view.
   */
  public void dispatchItemClick(View paramView)
  {
    if ((this.albumClickListener != null) && (paramView != null)) {
      this.albumClickListener.onItemClicked(paramView);
    }
  }
  
  /**
   * Returns a new list of card root views in column order, including hidden cards.
   */
  public ArrayList<View> getItemViews()
  {
    ArrayList localArrayList = new ArrayList();
    Iterator localIterator = this.itemHolders.iterator();
    while (localIterator.hasNext()) {
      localArrayList.add(((RecomAlbumItemHolder)localIterator.next()).rootView);
    }
    return localArrayList;
  }
  
  /**
   * Base text sizes; TextView.setTextSize(float) treats them as sp.
   */
  private void applyStyleDefaults()
  {
    if (this.style != null)
    {
      this.style.badgeTextSize = 12.0F;
      this.style.nameTextSize = 18.0F;
      this.style.tagTextSize = 10.0F;
      this.style.countTextSize = 12.0F;
    }
  }
  
  /**
   * The baseline is the two-column card width, (totalWidth - 3*padding)/2. For example, 1080 with
   * padding 12 gives 522. Other column counts use (totalWidth - (columns+1)*padding)/columns and
   * scale text by the ratio of that width to the baseline.
   */
  private void computeLayoutSizes()
  {
    int j = this.totalWidth;
    int k = this.padding * 3;
    // width of one item in the default two-column layout
    int i = (j - k) / 2;
    if (this.columnCount == 2)
    {
      this.itemWidth = i;
      this.scale = 1.0F;
    }
    else if ((this.columnCount == 0) || (i == 0))
    {
      this.scale = 1.0F;
      this.itemHeight = 1;
      this.itemWidth = 1;
    }
    else
    {
      int m = (this.columnCount + 1) * this.padding;
      this.itemWidth = ((j - m) / this.columnCount);
      this.scale = ((float)this.itemWidth / i);
    }
    // The cover height follows the width, so a ratio of 1 gives a square cover of 522x522 in the
    // example above.
    this.itemHeight = ((int)(this.itemWidth * this.ratio));
  }
}
