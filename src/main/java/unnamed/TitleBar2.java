/*
 * Common contract of the title bars: the views it exposes, setters for the title text, buttons,
 * listeners and style, animations, and the bar's height, alpha and on-screen bottom.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.tencent.widget.immersive.SystemBarCompact;

public abstract interface TitleBar2
  extends FeedLoadCallback
{
  public abstract TextView getTitleView();
  
  public abstract ScrollEffect createTab(View paramView, AnimationCallback paramAnimationCallback);
  
  public abstract SystemBarCompact getSystemBar();
  
  public abstract TitleMenuBuilder getLeftArea();
  
  public abstract ContentHost getRootView();
  
  public abstract String getTitle();
  
  public abstract void setTitleStyle(int paramInt1, int paramInt2, boolean paramBoolean);
  
  public abstract void setRightButton(int paramInt, View.OnClickListener paramOnClickListener);
  
  public abstract void setButtonAction(int paramInt, View.OnClickListener paramOnClickListener, boolean paramBoolean);
  
  /**
   * The title bars shown look up their views here, so calls that touch those views belong after
   * it.
   */
  public abstract void parseIntent(Intent paramIntent);
  
  public abstract void setBackClickListener(View.OnClickListener paramOnClickListener);
  
  public abstract void startAnimation(Animation paramAnimation);
  
  public abstract void setTitle(CharSequence paramCharSequence);
  
  public abstract void setTitleAndSubtitle(CharSequence paramCharSequence1, CharSequence paramCharSequence2);
  
  /**
   * The fading bar replays its bubble effects after setting the text.
   */
  public abstract void setTitleText(String paramString);
  
  public abstract TextView getRightTextView();
  
  public abstract void setFixedTitleWidth(int paramInt);
  
  public abstract void startFadeAnimation(Animation paramAnimation);
  
  public abstract void setIconDescription(CharSequence paramCharSequence);
  
  /**
   * The tab bar leaves this empty and takes the callback through setAdapter instead.
   */
  public abstract void setStyle(DoubleClickCallback paramDoubleClickCallback);
  
  public abstract ViewGroup getHeaderContainer();
  
  public abstract TextView getLeftTextView();
  
  public abstract void setTitleBold(boolean paramBoolean);
  
  public abstract int getTitleBarHeight();
  
  public abstract ViewGroup getTitleContainer();
  
  /**
   * The fading bar returns the alpha last applied by setTitleAlpha, which a skipped call leaves
   * unchanged.
   */
  public abstract int getAlpha();
  
  public abstract void setTitleRes(int paramInt);
  
  public abstract int getTitleBottomOnScreen();
  
  public abstract void setBackButtonLabel(int paramInt);
  
  public abstract void setRightButtonVisibility(int paramInt);
  
  public abstract void setFeedContainerVisibility(int paramInt);
}
