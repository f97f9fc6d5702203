/*
 * Abstract base for banner views laid out as a RelativeLayout. Subclasses supply the id, position,
 * data binding, stub inflation and visibility, while the base holds a host and a display listener.
 * Showing and hiding both go through that listener, which gets a show or hide flag plus the
 * subclass's id and position. The other lifecycle hooks do nothing here. The public ready and
 * hidden flags start false and this class never changes them.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import unnamed.ActivityHost;
import unnamed.BannerAdInfo;
import unnamed.BooleanIntIntInterceptor;

public abstract class Banner
  extends RelativeLayout
{
  public BooleanIntIntInterceptor displayListener;
  public ActivityHost bannerHost;
  /**
   * Stays false until a subclass has bound its views; BaseBubbleBanner sets it in bindViews and
   * checks it before binding data, handling clicks or changing visibility.
   */
  public boolean ready = false;
  public boolean hidden = false;
  
  public Banner(Context paramContext)
  {
    super(paramContext);
  }
  
  public Banner(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public abstract void bindData(BannerAdInfo paramBannerAdInfo);
  
  public boolean canDisplay()
  {
    return true;
  }
  
  public abstract int getBannerId();
  
  public abstract int getBannerPosition();
  
  public abstract void inflate2(ViewStub paramViewStub);
  
  public abstract boolean isBannerVisible();
  
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {}
  
  public void onFocusChanged(boolean paramBoolean) {}
  
  public void onHide() {}
  
  public void onRecycle() {}
  
  public void onShow() {}
  
  public void onStateChanged(int paramInt) {}
  
  public void onVisibilityChanged(boolean paramBoolean) {}
  
  public void reset() {}
  
  public abstract void setBannerVisible(boolean paramBoolean);
  
  public void setBannerHost(ActivityHost paramActivityHost)
  {
    this.bannerHost = paramActivityHost;
  }
  
  public void setDefaultLayoutParams()
  {
    // Width -1 is MATCH_PARENT, so the banner spans its parent; the height comes from a dimension
    // resource, converted to whole pixels.
    setLayoutParams(new ViewGroup.LayoutParams(-1, getResources().getDimensionPixelSize(2131297087)));
  }
  
  public void setOnDisplayListener(BooleanIntIntInterceptor paramBooleanIntIntInterceptor)
  {
    this.displayListener = paramBooleanIntIntInterceptor;
  }
  
  public boolean tryShow()
  {
    // Returns false when no listener is set; otherwise the listener's answer to a show request
    // (true) decides, keyed by this banner's id and position.
    return (this.displayListener != null) && (this.displayListener.shouldIntercept(true, getBannerId(), getBannerPosition()));
  }
  
  public void hide()
  {
    if (this.displayListener != null) {
      // Sends the hide request (false) with the same id and position; the listener's return value
      // is ignored here.
      this.displayListener.shouldIntercept(false, getBannerId(), getBannerPosition());
    }
  }
  
  public void handleMessage(Message paramMessage) {}
}
