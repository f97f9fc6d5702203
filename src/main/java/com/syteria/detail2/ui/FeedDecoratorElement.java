/*
 * Builds a vertical block with a 15dp divider followed by a decoration image for the feed author,
 * loaded asynchronously. getView builds or refreshes this only when feed data is set. The views
 * are created once and reused, while each call recomputes the decoration URL and the image
 * margins. The URL is blanked when a per-uin config value is non-zero, when FeedEnv says to hide
 * it, or for ad feeds and adv_subtype 1 or 2.
 */
package com.syteria.detail2.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.config.BaseConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

import unnamed.DecoratorClickListener;
import unnamed.DecoratorImageListener;

public class FeedDecoratorElement extends AbstractFeedElement
{
  private LinearLayout rootLayout;
  private View dividerView;
  private AsyncImageView decoratorImageView;

  /**
   * Returns null until getView has run with feed data set.
   */
  public static AsyncImageView getDecoratorImageView(FeedDecoratorElement element)
  {
    return element.decoratorImageView;
  }

  public FeedDecoratorElement(Context context)
  {
    this(context, -1);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public FeedDecoratorElement(Context context, int viewType)
  {
    super(context, viewType);
  }

  @Override
  public boolean shouldShow()
  {
    return this.feedData != null;
  }

  /**
   * Requires non-null feedData, which getView checks through shouldShow; it also dereferences
   * getUser and getFeedCommInfo.
   */
  private void initView()
  {
    if (this.rootLayout == null)
    {
      this.rootLayout = new LinearLayout(this.context);
      this.rootLayout.setOrientation(1);
    }
    if (this.dividerView == null)
    {
      this.dividerView = new View(this.context);
      this.dividerView.setBackgroundColor(this.context.getResources().getColor(2131493792));
      LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, ViewUtils.dpToPx(15.0F));
      this.rootLayout.addView(this.dividerView, dividerParams);
    }
    if (this.decoratorImageView == null)
    {
      this.decoratorImageView = new AsyncImageView(this.context);
      // Image height is the content width divided by 10.7. For example, a 1070px width gives
      // 100px, and the top margin of minus a third (-33) pulls the image up over the divider.
      LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-1, (int)(BaseConfig.getContentWidth() / 10.7F));
      imageParams.topMargin = (-(int)(BaseConfig.getContentWidth() / 10.7F / 3.0F));
      this.rootLayout.addView(this.decoratorImageView, imageParams);
    }
    this.decoratorImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    this.decoratorImageView.setAdjustViewBounds(true);
    // Starts from FeedEnv's URL for the author's uin; the checks below can clear it.
    String decorationUrl = FeedEnv.getInstance().getFeedDecorationUrl(this.feedData.getUser().uin);
    if (LocalMultiProcConfig.getInt4Uin("key_personalize_prefix_18", 0, this.feedData.getUser().uin) != 0)
      decorationUrl = "";
    if ((FeedEnv.getInstance().shouldHideDecoration(this.feedData)) || (this.feedData.isAdFeeds()) || (this.feedData.getFeedCommInfo().adv_subtype == 1L) || (this.feedData.getFeedCommInfo().adv_subtype == 2L))
      decorationUrl = "";
    // Without a URL the top margin becomes minus two thirds of the image height (-66 for a 100px
    // image) and the bottom margin 0. Params are only reapplied when a value differs.
    if (TextUtils.isEmpty(decorationUrl))
    {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.decoratorImageView.getLayoutParams();
      int margin = -(int)(BaseConfig.getContentWidth() / 10.7F / 3.0F * 2.0F);
      if ((layoutParams != null) && ((layoutParams.topMargin != margin) || (layoutParams.bottomMargin != 0)))
      {
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = 0;
        this.decoratorImageView.setLayoutParams(layoutParams);
      }
    }
    else
    {
      // With a URL both margins are minus one third of the image height (-33 for 100px). The image
      // becomes clickable, and the image listener is attached before setAsyncImage so it is in
      // place when loading starts.
      this.decoratorImageView.setOnClickListener(new DecoratorClickListener(this));
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.decoratorImageView.getLayoutParams();
      int margin = -(int)(BaseConfig.getContentWidth() / 10.7F / 3.0F);
      if ((layoutParams != null) && ((layoutParams.topMargin != margin) || (layoutParams.bottomMargin != margin)))
      {
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        this.decoratorImageView.setLayoutParams(layoutParams);
      }
      this.decoratorImageView.setAsyncImageListener(new DecoratorImageListener(this));
      this.decoratorImageView.setAsyncImage(decorationUrl);
    }
  }

  @Override
  public View getView()
  {
    // Without feed data the root is returned as is, which is null if initView never ran.
    if (shouldShow())
      initView();
    return this.rootLayout;
  }

  @Override
  public ViewGroup.LayoutParams getLayoutParams()
  {
    // Zero side margins, unlike the base marker, so the container adds no 10dp inset and the block
    // spans the full width.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.leftMargin = 0;
    layoutParams.rightMargin = 0;
    return layoutParams;
  }
}
