/*
 * Binds one message feed item (a title, a text summary or an emotion image, an optional permission
 * line, a comment block with a guide, and a large header photo) into a recycled LinearLayout.
 * setViewData is the entry point: it first resets the child views, then fills each section from
 * the BusinessFeedData according to its three boolean flags. It then ends with either the
 * placeholder photo or a deferred task posted to the summary view. bindMapPhoto and
 * showPlaceholderPhoto both size the shared map image view from the static heights computed from
 * screen width. bindComments and updateGuide decide the visibility of the comment view and the
 * guide text.
 */
package com.syteria.module.feedcomponent.ui.message;

import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.module.feedcomponent.ui.CellCommentView;
import com.syteria.module.feedcomponent.ui.FeedTitleView;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellInterestingMessageEmotion;
import com.syteria.proxy.feedcomponent.model.CellPermissionInfo;
import com.syteria.proxy.feedcomponent.model.CellTheme;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.view.AsyncImageView;
import com.tencent.component.media.image.view.AsyncImageable;

import unnamed.EmotionClickListener;
import unnamed.PlaceholderPhotoRunnable;

public class MessageItemView extends LinearLayout
  implements RecycleableWrapper
{
  protected MessageItemView()
  {
    super(null);
  }

  /**
   * Feed position from the last setViewData call; it is also passed to the title and comment
   * views.
   */
  protected int feedPosition;
  BusinessFeedData feedData;
  CellCommentInfo commentInfo;
  protected CellCommentInfo.CommentState commentState;
  protected boolean isCommentCompact;
  protected boolean hasComments;
  public OnFeedElementClickListener feedElementClickListener;
  public CellTextView summaryText;
  AsyncImageView mapImageView;
  AsyncImageView emotionImageView;
  TextView permissionText;
  /**
   * The permission text's own colors, captured once on first use so that feeds without a theme can
   * restore them after a themed feed changed the color.
   */
  private ColorStateList defaultPermissionColors;
  TextView guideText;
  ViewGroup contentContainer;
  FeedTitleView titleView;
  CellCommentView commentView;
  /**
   * Computed once when the class loads, as 300/640 of the screen width; with a 1080 px screen this
   * is 506.25, which is cast to 506 when used as a height.
   */
  static float optPhotoHeight = 300.0F * FeedGlobalEnv.getInstance().getScreenWidth() / 640.0F;
  /**
   * Same scheme at 480/640 of the screen width; a 1080 px screen gives 810.
   */
  static float defaultPhotoHeight = 480.0F * FeedGlobalEnv.getInstance().getScreenWidth() / 640.0F;
  protected boolean summaryVisible;
  boolean isCommentShown;
  /**
   * Persists across binds: bindMapPhoto overwrites it only when the feed has a theme, so a feed
   * without one keeps the previous feed's value.
   */
  boolean optPalette;
  TextCellLayout$OnCellClickListener cellClickListener;
  View.OnClickListener itemClickListener;
  AsyncImageable.AsyncImageListener emotionImageListener;
  ImageProcessor imageProcessor;

  public void setOnFeedElementClickListener(OnFeedElementClickListener paramOnFeedElementClickListener)
  {
    this.feedElementClickListener = paramOnFeedElementClickListener;
  }

  /**
   * The first flag picks between the two emotion/summary layouts and enables the placeholder
   * photo, the second shows the permission line, and the third binds comments. Each recycled child
   * is reset first, so no state from the previous feed leaks into this one.
   */
  public void setViewData(BusinessFeedData paramBusinessFeedData, int paramInt, CharSequence paramCharSequence, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
  {
    this.emotionImageView.setVisibility(8);
    this.emotionImageView.setImageDrawable(null);
    this.titleView.resetState();
    this.summaryText.reset();
    this.commentView.reset();
    this.summaryVisible = false;
    this.contentContainer.setBackgroundResource(FeedResources.getResourceId(722));
    // Restores the default click handler, because the false branch below can replace it with an
    // EmotionClickListener for the previous feed.
    this.emotionImageView.setOnClickListener(this.itemClickListener);
    this.feedPosition = paramInt;
    this.feedData = paramBusinessFeedData;
    CellTheme localCellTheme = this.feedData.getCellTheme();
    // Commenting from the title is allowed only when the feed permits comments and its fakeType is
    // exactly 2; replying needs either reply flag.
    boolean bool1 = (paramBusinessFeedData.getLocalInfo().canComment) && (2 == paramBusinessFeedData.getLocalInfo().fakeType);
    this.titleView.setCanComment(bool1);
    boolean bool2 = (paramBusinessFeedData.getLocalInfo().canReply) || (paramBusinessFeedData.getLocalInfo().canReferReply);
    this.titleView.setCanReply(bool2);
    this.titleView.setHasPhoto(false);
    this.titleView.setHasVideo(false);
    this.titleView.setFeedData(paramBusinessFeedData, false, true);
    this.titleView.setFeedPos(paramInt, 0);
    this.titleView.layoutAreas();
    this.titleView.forceLayout();
    CellInterestingMessageEmotion localCellInterestingMessageEmotion = paramBusinessFeedData.getInterestingMessageEmotion();
    FrameLayout.LayoutParams localLayoutParams;
    // The true branch centres the emotion (Gravity.CENTER) with 32dp top padding. The false branch
    // left-aligns it (Gravity.LEFT) with 65dp and gives it its own click handler. In both, an
    // emotion hides the summary text.
    if (paramBoolean1)
    {
      if (localCellInterestingMessageEmotion != null)
      {
        localLayoutParams = (FrameLayout.LayoutParams)this.emotionImageView.getLayoutParams();
        localLayoutParams.gravity = 17;
        this.emotionImageView.setLayoutParams(localLayoutParams);
        this.emotionImageView.setPadding(this.emotionImageView.getPaddingLeft(), FeedUIHelper.dpToPx(32.0F), this.emotionImageView.getPaddingRight(), this.emotionImageView.getPaddingBottom());
        showEmotion(this.emotionImageView, localCellInterestingMessageEmotion);
        this.emotionImageView.setVisibility(0);
        this.summaryText.setVisibility(8);
      }
      else
      {
        paramBusinessFeedData.getCellSummaryV2();
        boolean bool3 = TextUtils.isEmpty(paramCharSequence);
        // An empty or null summary hides the text view and binds an empty string instead of the
        // null.
        this.summaryText.setVisibility(bool3 ? 8 : 0);
        if (localCellTheme != null)
          this.summaryText.setTextColor(localCellTheme.majorForeColor);
        else
          this.summaryText.setTextColor(-16777216);
        this.summaryText.setUrlColorRes(Color.parseColor("#295998"));
        this.summaryText.setRichText(bool3 ? "" : paramCharSequence);
        this.summaryText.setOnClickListener(this.itemClickListener);
        this.summaryText.setOnCellClickListener(this.cellClickListener);
      }
    }
    else
    {
      if (localCellInterestingMessageEmotion != null)
      {
        localLayoutParams = (FrameLayout.LayoutParams)this.emotionImageView.getLayoutParams();
        localLayoutParams.gravity = 3;
        this.emotionImageView.setLayoutParams(localLayoutParams);
        this.emotionImageView.setPadding(this.emotionImageView.getPaddingLeft(), FeedUIHelper.dpToPx(65.0F), this.emotionImageView.getPaddingRight(), this.emotionImageView.getPaddingBottom());
        showEmotion(this.emotionImageView, localCellInterestingMessageEmotion);
        this.emotionImageView.setVisibility(0);
        this.summaryText.setVisibility(8);
        this.emotionImageView.setOnClickListener(new EmotionClickListener(this, localCellInterestingMessageEmotion));
      }
      // Overrides the background resource set at the start of this method, for both the content
      // container and the title.
      this.contentContainer.setBackgroundColor(FeedResources.getColor(20));
      this.titleView.setBackgroundColor(FeedResources.getColor(20));
    }
    if (paramBoolean2)
    {
      CellPermissionInfo localCellPermissionInfo = this.feedData.getPermissionInfoV2();
      if (localCellPermissionInfo != null)
      {
        this.permissionText.setVisibility(0);
        CellTheme localCellTheme2 = this.feedData.getCellTheme();
        int j;
        // The icon from 594 is used only for a theme that is not deep; a deep theme or no theme at
        // all uses 593.
        if ((localCellTheme2 != null) && (!localCellTheme2.isDeepColor))
          j = 594;
        else
          j = 593;
        Drawable localDrawable = FeedResources.getDrawable(j);
        localDrawable.setBounds(0, 0, AreaManager.iconSize, AreaManager.iconSize);
        this.permissionText.setCompoundDrawables(localDrawable, null, null, null);
        this.permissionText.setText(localCellPermissionInfo.permission_info);
        // Read before any theme color is applied, so the captured value is the layout's original
        // color list.
        if (this.defaultPermissionColors == null)
          this.defaultPermissionColors = this.permissionText.getTextColors();
        if (localCellTheme2 != null)
          this.permissionText.setTextColor(localCellTheme2.minorForeColor);
        else
          this.permissionText.setTextColor(this.defaultPermissionColors);
      }
      else
      {
        this.permissionText.setVisibility(8);
      }
    }
    else
      this.permissionText.setVisibility(8);
    if (paramBoolean3)
    {
      this.commentInfo = this.feedData.getCommentInfoV2();
      this.commentView.setContentDescription(this.feedData.feedContentReadstr);
      this.commentView.setFeedPosition(paramInt, 0);
      this.commentView.setShowGuide(this.feedData.getLocalInfo().canComment);
      bindComments();
    }
    else
    {
      hideView(this.commentView);
      hideView(this.guideText);
    }
    if (paramBoolean1)
    {
      // With an emotion the placeholder photo is applied at once; otherwise the work is posted to
      // the summary view's message queue and runs after the current bind returns.
      if (localCellInterestingMessageEmotion != null)
        showPlaceholderPhoto();
      else
        this.summaryText.post(new PlaceholderPhotoRunnable(this));
    }
    this.titleView.setOnFeedElementClickListener(this.feedElementClickListener);
    this.commentView.setOnFeedElementClickListener(this.feedElementClickListener);
    this.contentContainer.setOnClickListener(this.itemClickListener);
    // Marks the map image and every direct child as needing layout, then requests a pass, so
    // recycled children are measured again even if their sizes did not change.
    this.mapImageView.forceLayout();
    for (int i = 0; i < getChildCount(); i++)
      getChildAt(i).forceLayout();
    requestLayout();
  }

  /**
   * Does nothing if either argument is null; the listener is attached before the URL so it is in
   * place when loading starts.
   */
  void showEmotion(AsyncImageView paramAsyncImageView, CellInterestingMessageEmotion paramCellInterestingMessageEmotion)
  {
    if ((paramAsyncImageView != null) && (paramCellInterestingMessageEmotion != null))
    {
      paramAsyncImageView.setAsyncImageListener(this.emotionImageListener);
      paramAsyncImageView.setAsyncImage(paramCellInterestingMessageEmotion.mRapidEmotionUrl_b);
    }
  }

  /**
   * The processor is cleared first and set again only on the short-height path, so a processor
   * from an earlier bind never carries over. For example, paramInt 3 always gets the default
   * height, even with optPalette set.
   */
  public void bindMapPhoto(int paramInt)
  {
    this.mapImageView.setImageDrawable(null);
    this.mapImageView.setAsyncImageProcessor(null);
    this.mapImageView.setForeground(new ColorDrawable(Color.parseColor("#33000000")));
    this.mapImageView.setAsyncDefaultImage(FeedResources.getDrawable(592));
    this.mapImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    CellTheme localCellTheme = this.feedData.getCellTheme();
    if (localCellTheme != null)
      this.optPalette = localCellTheme.isOptPalette;
    ViewGroup.LayoutParams localLayoutParams;
    if ((paramInt <= 2) && (this.optPalette))
    {
      localLayoutParams = this.mapImageView.getLayoutParams();
      if (localLayoutParams != null)
      {
        localLayoutParams.height = ((int)optPhotoHeight);
        localLayoutParams.width = FeedGlobalEnv.getInstance().getScreenWidth();
        this.mapImageView.setLayoutParams(localLayoutParams);
      }
      this.mapImageView.setAsyncImageProcessor(this.imageProcessor);
    }
    else
    {
      localLayoutParams = this.mapImageView.getLayoutParams();
      if (localLayoutParams != null)
      {
        localLayoutParams.height = ((int)defaultPhotoHeight);
        localLayoutParams.width = FeedGlobalEnv.getInstance().getScreenWidth();
        this.mapImageView.setLayoutParams(localLayoutParams);
      }
    }
    // The photo URL is looked up under key 11; if the theme, the map or that entry is missing, no
    // async image is requested and only the default drawable is set.
    if ((localCellTheme != null) && (localCellTheme.mapPhotoUrl != null))
    {
      PictureUrl localPictureUrl = (PictureUrl)localCellTheme.mapPhotoUrl.get(11);
      if (localPictureUrl != null)
        this.mapImageView.setAsyncImage(localPictureUrl.url);
    }
  }

  /**
   * Unlike bindMapPhoto, this always uses the short height, removes the foreground overlay, and
   * sets a fixed resource drawable directly after installing the processor.
   */
  void showPlaceholderPhoto()
  {
    this.mapImageView.setImageDrawable(null);
    this.mapImageView.setAsyncImageProcessor(null);
    this.mapImageView.setForeground(null);
    this.mapImageView.setAsyncDefaultImage(FeedResources.getDrawable(592));
    this.mapImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    ViewGroup.LayoutParams localLayoutParams = this.mapImageView.getLayoutParams();
    if (localLayoutParams != null)
    {
      localLayoutParams.height = ((int)optPhotoHeight);
      localLayoutParams.width = FeedGlobalEnv.getInstance().getScreenWidth();
      this.mapImageView.setLayoutParams(localLayoutParams);
    }
    this.mapImageView.setAsyncImageProcessor(this.imageProcessor);
    this.mapImageView.setImageDrawable(getResources().getDrawable(FeedResources.getResourceId(723)));
  }

  /**
   * The guide is hidden only when the comment count is at most 10 and the comments were not shown.
   * For example, 5 comments not shown hides it, while 11 comments or any shown comment list
   * displays it.
   */
  public void updateGuide(boolean paramBoolean, int paramInt)
  {
    if ((paramInt <= 10) && (!paramBoolean))
      hideView(this.guideText);
    else
      showView(this.guideText);
  }

  /**
   * Requires feedData to be set; a null commentInfo hides both the comment view and the guide. The
   * compact flag selects mode 258 instead of 257, and only the non-compact mode updates the guide,
   * using the shown result returned by setCommentData.
   */
  void bindComments()
  {
    boolean bool = this.feedData.isFeedCommentInsertImage();
    if (this.commentInfo != null)
    {
      this.commentState = this.commentInfo.commentState;
      this.hasComments = (this.commentInfo.commentNum > 0);
      int i = this.isCommentCompact ? 258 : 257;
      this.isCommentShown = this.commentView.setCommentData(this.commentInfo, this.commentState, i, bool);
      this.commentView.forceLayout();
      if (!this.isCommentCompact)
        updateGuide(this.isCommentShown, this.commentInfo.commentNum);
      showView(this.commentView);
    }
    else
    {
      hideView(this.commentView);
      hideView(this.guideText);
    }
  }

  /**
   * Null views are ignored, and setVisibility is called only when the value actually changes,
   * which avoids redundant visibility updates on recycled views.
   */
  protected static void setViewVisibility(int paramInt, View paramView)
  {
    if ((paramView != null) && (paramView.getVisibility() != paramInt))
      paramView.setVisibility(paramInt);
  }

  protected static void showView(View paramView)
  {
    setViewVisibility(0, paramView);
  }

  protected static void hideView(View paramView)
  {
    setViewVisibility(8, paramView);
  }

  /**
   * Forwards recycling to the title and comment children, skipping either one if it was never
   * created.
   */
  @Override
  public void onRecycled()
  {
    if (this.titleView != null)
      this.titleView.onRecycled();
    if (this.commentView != null)
      this.commentView.onRecycled();
  }
}
