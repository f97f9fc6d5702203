/*
 * Drives a title bar whose look follows the scroll position of a feed list. computeAlphaFromList
 * or computeAlphaFromScroll turns a position into an alpha from 0 to 255 over a fade range that is
 * worked out once and then kept. setTitleAlpha applies an alpha: it switches between the normal
 * and transparent themes around 125, sets the container background alpha and the text shadows,
 * tells the host, and then lays out the extra container. parseIntent has to run before the rest,
 * because it finds the containers and loads the colors that the themes use. A bubble button is
 * inflated on demand and, when tapped, opens another feed page.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.activities.titlebuilder.QzoneTransparentTitleWrapper$1;
import com.syteria.common.activities.titlebuilder.QzoneTransparentTitleWrapper$3;
import com.syteria.module.feedcomponent.detail.FeedDetailView;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.widget.FillLinearLayout;
import com.syteria.widget.LinerLayoutForListViewItem;
import com.tencent.widget.AbsListView;
import com.tencent.widget.immersive.ImmersiveUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class FadingTitleBar
  extends TitleBar
  implements ScrollTitleBar, DownloadBoxHost, TitleBarActions
{
  /**
   * Same key as the one updateBarLayout reads from the config.
   */
  public static final String SPECIAL_PHONE_KEY2 = "second_key_title_special_phone";
  public static final int DEFAULT_FLAG = 0;
  /**
   * Null until showBubble first inflates it from its stub.
   */
  private ImageView bubbleView;
  /**
   * The three colors stay 0 until parseIntent loads them; applyNormalTheme treats 0 as unset and
   * reads a resource color instead.
   */
  protected int normalTextColor = 0;
  protected int highlightColor = 0;
  protected int secondaryTextColor = 0;
  /**
   * Host that setTitleAlpha tells of each applied alpha, and that starts the bubble's target page.
   */
  FeedPagerHost hostActivity;
  boolean transparentOverride = false;
  /**
   * Both heights stay 0 until updateBarLayout first loads them, and are cached after that.
   */
  protected int collapsedBarHeight = 0;
  protected int statusBarHeight = 0;
  /**
   * Lets updateBarLayout read the special-phone config only on its first call.
   */
  private AtomicBoolean configLoaded = new AtomicBoolean(false);
  /**
   * True when that config value is 1. The extra container is then only shown or hidden, never
   * resized or repainted.
   */
  private boolean specialPhoneMode;
  /**
   * Set while the transparent theme is on, so the normal theme is applied once when the alpha
   * reaches 125 again.
   */
  private boolean titleEnabled;
  /**
   * Fade alpha last computed from the list position; the title itself stays opaque.
   */
  protected int currentFadeAlpha;
  /**
   * Index of the page under the title, for a title over several pages.
   */
  private int currentIndex;
  
  /**
   * Static accessor for the bubble, which is null before the first showBubble call.
   */
  public static ImageView getBubbleView(FadingTitleBar paramFadingTitleBar)
  {
    return paramFadingTitleBar.bubbleView;
  }
  
  public FadingTitleBar(@NonNull FeedPagerHost hostActivity)
  {
    super(hostActivity);
    this.hostActivity = hostActivity;
  }
  
  @Override
  public void enableTransparentOverride()
  {
    this.transparentOverride = true;
  }
  
  @Override
  public void parseIntent(Intent paramIntent)
  {
    super.parseIntent(paramIntent);
    // The content container is looked up from the activity only if none was set, so a container
    // set earlier wins.
    if (this.contentContainer == null) {
      this.contentContainer = ((ViewGroup)getActivity().findViewById(2131432490));
    }
    if (this.contentContainer != null) {
      // The runnable is posted to the container's message queue to run later, not inside
      // parseIntent.
      this.contentContainer.post(new QzoneTransparentTitleWrapper$1(this));
    }
    this.extraContainer = ((ViewGroup)findView(2131433041));
    this.normalTextColor = getResources().getColor(2131559095);
    this.highlightColor = getResources().getColor(2131559098);
    this.secondaryTextColor = getResources().getColor(2131559095);
  }
  
  @Override
  protected int getTopOffset()
  {
    return super.getTopOffset();
  }
  
  @Override
  public int computeAlphaFromList(int paramInt1, AbsListView paramAbsListView, int paramInt2)
  {
    int i = 0;
    if ((paramAbsListView != null) && (paramAbsListView.getChildCount() != 0))
    {
      View localView = paramAbsListView.getChildAt(0);
      if ((paramInt1 <= 0) && ((localView instanceof LinerLayoutForListViewItem) || ((localView instanceof FillLinearLayout)) || ((localView instanceof FrameLayout)) || ((localView instanceof RelativeLayout)) || ((localView instanceof FeedDetailView)) || ((localView instanceof FeedView)) || ((localView instanceof LinearLayout))))
      {
        // The distance is the first child's top plus getTopOffset, less the third argument.
        // updateItems then gets this distance negated.
        i = localView.getTop() + getTopOffset() - paramInt2;
      }
      else
      {
        // A positive first argument, or a child of another type, gives -10000, which is far past
        // the fade range. With a range of 200, computeAlpha gets -(100 - 10000) = 9900 and returns
        // 255. An empty or null list leaves the distance at 0.
        i = -10000;
      }
      // The range is computed on the first call that reaches this point and is kept for later
      // calls while it is positive. Example: dimensions 300 and 100, bar height 100 and third
      // argument 60 give (300 + 160 * 3 / 2 - 100) / 2 = 220.
      if (this.scrollFadeRange <= 0)
      {
        this.scrollFadeRange = ((int)(getResources().getDimension(2131297021) + (getTitleBarHeight() + paramInt2) * 3 / 2 - getResources().getDimension(2131296792)) / 2);
        if (QZLog.isColorLevel()) {
          QZLog.d("QzoneBaseTitle", 2, "mCompleteFadePosition:" + this.scrollFadeRange);
        }
      }
    }
    updateItems(i * -1);
    // the computed fade alpha is only stored; the title itself stays fully opaque
    this.currentFadeAlpha = computeAlpha(-(this.scrollFadeRange / 2 + i));
    setTitleAlpha(255);
    return 255;
  }
  
  @Override
  public int computeAlphaFromScroll(int paramInt1, int paramInt2, int paramInt3)
  {
    // A positive first argument returns fully opaque at once. Otherwise a negative second argument
    // less the third becomes the distance. Example: range 200, second -150, third 50 give distance
    // -200, so computeAlpha(100) = 127. A second argument of zero or more leaves the distance at
    // 0, giving computeAlpha(-100) = 0.
    if (paramInt1 > 0) {
      return 255;
    }
    int i = 0;
    if (paramInt2 < 0)
    {
      i = paramInt2 - paramInt3;
      if (this.scrollFadeRange <= 0)
      {
        this.scrollFadeRange = ((int)(getResources().getDimension(2131297021) + (getTitleBarHeight() + paramInt3) * 3 / 2 - getResources().getDimension(2131296792)) / 2);
        if (QZLog.isColorLevel()) {
          QZLog.d("QzoneBaseTitle", 2, "mCompleteFadePosition:" + this.scrollFadeRange);
        }
      }
    }
    return computeAlpha(-(this.scrollFadeRange / 2 + i));
  }
  
  @Override
  public int getAlpha()
  {
    return this.titleAlpha;
  }
  
  @Override
  public void showBubble()
  {
    // A stub can be inflated only once, so later calls just make the existing bubble visible
    // again.
    if (this.bubbleView == null)
    {
      this.bubbleView = ((ImageView)((ViewStub)findView(2131432498)).inflate());
      this.bubbleView.setOnClickListener(new MyFeedClickListener(this));
    }
    else
    {
      this.bubbleView.setVisibility(View.VISIBLE);
    }
    if (this.titleAlpha >= 125) {
      this.bubbleView.setImageResource(2130841015);
    } else {
      this.bubbleView.setImageResource(2130841015);
    }
    // The effects and the guide check run on every call, whether the bubble was just inflated or
    // only reshown.
    playTextEffect(this.bubbleView);
    playButtonEffect(this.bubbleView);
    showGuideIfNeeded();
  }
  
  @Override
  public void hideBubble()
  {
    if (this.bubbleView != null) {
      this.bubbleView.setVisibility(View.GONE);
    }
    playTextEffect(this.bubbleView);
  }
  
  @Override
  public void setTitleText(String paramString)
  {
    super.setTitleText(paramString);
    playTextEffect(this.bubbleView);
    playButtonEffect(this.bubbleView);
  }
  
  @Override
  public boolean isBubbleVisible()
  {
    // False before the bubble is first inflated, as well as while it is hidden.
    return (this.bubbleView != null) && (this.bubbleView.getVisibility() == View.VISIBLE);
  }
  
  @Override
  protected boolean isImmersiveTitle()
  {
    return false;
  }
  
  private void showGuideIfNeeded()
  {
    // Posts the guide runnable 1.5 s later, and only while the guide store allows it under a limit
    // of 1 for this key.
    if (FeedGuideStore.isWithinLimit("friend_feed_activity_message_bubble_guide", 1)) {
      getHandler().postDelayed(new QzoneTransparentTitleWrapper$3(this), 1500L);
    }
  }
  
  @Override
  protected int computeAlpha(int paramInt)
  {
    // Maps a distance linearly onto 0 to 255 over scrollFadeRange. With a range of 200, a distance
    // of 100 gives (int)(100 / 200 * 255) = 127, 200 or more gives 255, and 0 or less gives 0. A
    // range of 0 gives 0 for every input.
    int i = 0;
    if (this.scrollFadeRange != 0) {
      if (paramInt >= this.scrollFadeRange) {
        i = 255;
      } else if (paramInt > 0) {
        i = (int)(paramInt * 1.0D / this.scrollFadeRange * 255.0D);
      }
    }
    return i;
  }
  
  @Override
  public void setTitleAlpha(int paramInt)
  {
    // Skipped when the views are missing or the alpha is unchanged. In those cases titleAlpha
    // keeps its old value.
    if ((this.titleBarLayout == null) || (this.contentContainer == null) || (this.titleAlpha == paramInt)) {
      return;
    }
    this.titleAlpha = paramInt;
    // At 125 or more, the normal theme is applied only on the first call after the transparent
    // theme. Below 125, the transparent theme is applied again on every change.
    if (paramInt >= 125)
    {
      if (this.titleEnabled)
      {
        this.titleEnabled = false;
        applyNormalTheme();
      }
    }
    else
    {
      this.titleEnabled = true;
      applyTransparentTheme();
    }
    // Only the container's background drawable takes the alpha; the text views are not faded here.
    if (this.contentContainer.getBackground() != null)
    {
      this.contentContainer.getBackground().setAlpha(paramInt);
      this.contentContainer.postInvalidate();
    }
    // The shadows use a strict 125, so at exactly 125 the normal theme is on while the shadow
    // radius is still 1.
    if (paramInt > 125)
    {
      setTextShadow(this.titleText, 0.0F);
      setTextShadow(this.leftButton, 0.0F);
      setTextShadow(this.rightTextButton, 0.0F);
    }
    else
    {
      setTextShadow(this.titleText, 1.0F);
      setTextShadow(this.leftButton, 1.0F);
      setTextShadow(this.rightTextButton, 1.0F);
    }
    // updateBarLayout reads titleAlpha, so it must run after titleAlpha is assigned above.
    this.hostActivity.setAlpha(paramInt);
    updateBarLayout();
  }
  
  protected void updateBarLayout()
  {
    // Goes to one of three states from titleAlpha. At full alpha a status-bar-high strip is shown
    // only when the left button's text color matches the strip color. At any lower alpha a
    // collapsed-height strip with a drawable background is shown.
    if (this.collapsedBarHeight == 0) {
      this.collapsedBarHeight = getResources().getDimensionPixelSize(2131296291);
    }
    if (this.statusBarHeight == 0) {
      this.statusBarHeight = ImmersiveUtils.getStatusBarHeight(getActivity());
    }
    // compareAndSet lets only the first call read the config, even if calls race.
    if (this.configLoaded.compareAndSet(false, true)) {
      this.specialPhoneMode = (QzoneConfig.getInstance().getConfig("QZoneSetting", "second_key_title_special_phone", 0) == 1);
    }
    ViewGroup.LayoutParams localLayoutParams;
    if (this.specialPhoneMode)
    {
      if (this.extraContainer != null) {
        if (this.titleAlpha >= 255) {
          this.extraContainer.setVisibility(View.GONE);
        } else {
          this.extraContainer.setVisibility(View.VISIBLE);
        }
      }
    }
    else if ((this.extraContainer != null) && (this.leftButton != null))
    {
      localLayoutParams = this.extraContainer.getLayoutParams();
      if (localLayoutParams != null) {
        if (this.titleAlpha >= 255)
        {
          // This color value is compared here and then painted as the strip background.
          if (this.leftButton.getCurrentTextColor() == -16777216)
          {
            localLayoutParams.height = this.statusBarHeight;
            this.extraContainer.setLayoutParams(localLayoutParams);
            this.extraContainer.setBackgroundColor(-16777216);
            this.extraContainer.setVisibility(View.VISIBLE);
          }
          else
          {
            this.extraContainer.setVisibility(View.GONE);
          }
        }
        else
        {
          // The strip is hidden while its height and background change, and then shown again.
          this.extraContainer.setVisibility(View.GONE);
          localLayoutParams.height = this.collapsedBarHeight;
          this.extraContainer.setLayoutParams(localLayoutParams);
          this.extraContainer.setBackgroundDrawable(getResources().getDrawable(2130841592));
          this.extraContainer.setVisibility(View.VISIBLE);
        }
      }
    }
  }
  
  private void setTextShadow(TextView paramTextView, float paramFloat)
  {
    // A radius of 0 turns the shadow off, and 1 gives a soft shadow offset one pixel down. Null
    // views are skipped.
    if (paramTextView != null) {
      paramTextView.setShadowLayer(paramFloat, 0.0F, 1.0F, getResources().getColor(2131558435));
    }
  }
  
  @Override
  public void applyNormalTheme()
  {
    if (this.leftButton != null)
    {
      if (this.normalTextColor != 0) {
        this.leftButton.setTextColor(this.normalTextColor);
      } else {
        this.leftButton.setTextColor(getResources().getColor(2131559095));
      }
      this.leftButton.setBackgroundResource(2130840519);
    }
    if (this.titleText != null)
    {
      if (this.normalTextColor != 0) {
        this.titleText.setTextColor(this.normalTextColor);
      } else {
        this.titleText.setTextColor(getResources().getColor(2131559098));
      }
    }
    if (this.rightTextButton != null)
    {
      if (this.secondaryTextColor != 0) {
        this.rightTextButton.setTextColor(this.secondaryTextColor);
      } else {
        this.rightTextButton.setTextColor(getResources().getColor(2131559095));
      }
    }
    if (this.contentContainer != null)
    {
      // Padding is saved first because setting a background resource can replace it with the
      // drawable's own padding. It is restored in left, top, right, bottom order.
      int i = this.contentContainer.getPaddingTop();
      int j = this.contentContainer.getPaddingRight();
      int k = this.contentContainer.getPaddingLeft();
      int m = this.contentContainer.getPaddingBottom();
      this.contentContainer.setBackgroundResource(2130842042);
      this.contentContainer.setPadding(k, i, j, m);
    }
    if (this.iconView != null)
    {
      // The normal icon drawable is kept as a tag on the icon view, under a different key from the
      // transparent one used in applyTransparentTheme.
      Drawable localDrawable = (Drawable)this.iconView.getTag(2131427777);
      this.iconView.setImageDrawable(localDrawable);
    }
    if (this.bubbleView != null) {
      this.bubbleView.setImageResource(2130841015);
    }
    refreshNightMode();
  }
  
  @Override
  public void applyTransparentTheme()
  {
    if (this.leftButton != null)
    {
      this.leftButton.setTextColor(getResources().getColor(2131558434));
      this.leftButton.setBackgroundResource(2130840519);
    }
    if (this.titleText != null) {
      this.titleText.setTextColor(getResources().getColor(2131558434));
    }
    if (this.rightTextButton != null) {
      this.rightTextButton.setTextColor(getResources().getColor(2131558434));
    }
    if (this.contentContainer != null) {
      this.contentContainer.setBackgroundResource(2130842042);
    }
    // Unlike the normal theme, this also clears the bar layout's background with resource 0.
    if (this.titleBarLayout != null) {
      this.titleBarLayout.setBackgroundResource(0);
    }
    if (this.iconView != null)
    {
      this.iconView.setImageDrawable((Drawable)this.iconView.getTag(2131427776));
    }
    if (this.bubbleView != null) {
      this.bubbleView.setImageResource(2130841015);
    }
    refreshNightMode();
  }
  
  @Override
  protected int getLayoutId()
  {
    return 2130904333;
  }
  
  /**
   * The head menu has its items: a tap on the title opens it.
   */
  public void setHeadMenuCallback(View.OnClickListener listener)
  {
    if (this.titleText != null) {
      this.titleText.setOnClickListener(listener);
    }
  }

  public void setCurrentIndex(int paramInt)
  {
    this.currentIndex = paramInt;
  }

  public int getCurrentIndex()
  {
    return this.currentIndex;
  }

  @Override
  public int getScrollOffset()
  {
    return this.sideButtonSize;
  }
}
