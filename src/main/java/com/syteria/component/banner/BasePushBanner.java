/*
 * Base for push banners that inflates a fixed layout into itself at construction and slides in and
 * out with view animations. Subclasses must call loadAnimations before playSlideIn, which does
 * nothing until both animations exist. The slide-in listener is built with the given long and the
 * slide-out listener with this banner; what happens after each animation is decided in those
 * listener classes.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PushBannerAnimationListener;
import unnamed.PushBannerSlideOutListener;

public abstract class BasePushBanner
  extends Banner
{
  protected View contentView;
  protected LinearLayout contentLayout;
  protected ImageView iconView;
  public Animation slideInAnimation;
  protected Animation slideOutAnimation;
  protected TextView titleView;
  protected LinearLayout textLayout;
  
  public BasePushBanner(Context paramContext)
  {
    super(paramContext);
    initViews();
  }
  
  public BasePushBanner(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initViews();
  }
  
  protected void initViews()
  {
    setDefaultLayoutParams();
    // With attachToRoot true the layout's views become children of this banner and the returned
    // view is this banner itself, so the lookups below search those children.
    View localView = LayoutInflater.from(getContext()).inflate(2130904071, this, true);
    this.contentView = localView.findViewById(2131432448);
    this.textLayout = ((LinearLayout)localView.findViewById(2131432450));
    this.titleView = ((TextView)localView.findViewById(2131432451));
    this.contentLayout = ((LinearLayout)localView.findViewById(2131432449));
    this.iconView = ((ImageView)localView.findViewById(2131432452));
  }
  
  protected void loadAnimations(long paramLong)
  {
    PushBannerSlideOutListener localPushBannerSlideOutListener = new PushBannerSlideOutListener(this);
    // Both animations are loaded from animation resources and get new listeners on every call,
    // replacing any earlier ones.
    this.slideOutAnimation = AnimationUtils.loadAnimation(getContext(), 2130968650);
    this.slideOutAnimation.setAnimationListener(localPushBannerSlideOutListener);
    PushBannerAnimationListener localPushBannerAnimationListener = new PushBannerAnimationListener(this, paramLong);
    this.slideInAnimation = AnimationUtils.loadAnimation(getContext(), 2130968648);
    this.slideInAnimation.setAnimationListener(localPushBannerAnimationListener);
  }
  
  public void onStart() {}
  
  public void onStop() {}
  
  protected void playSlideIn()
  {
    // If either animation is missing, loadAnimations has not run yet, and the call returns without
    // animating.
    if ((this.slideInAnimation == null) || (this.slideOutAnimation == null)) {
      return;
    }
    startAnimation(this.slideInAnimation);
  }
}
