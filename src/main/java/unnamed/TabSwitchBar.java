/*
 * Two-button tab bar. parseIntent finds both buttons, their indicators and the tab container
 * inside the title layout. The tab text setters then label each button, set its text size to 17 dp
 * units and make this class its click listener. A tap reports the tapped button's text to the tab
 * change listener, but only when it differs from the button tapped last.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cooperation.qzone.widget.ExtendButton;

public class TabSwitchBar
  extends TitleBar
  implements View.OnClickListener, TabBarView
{
  protected ExtendButton firstButton;
  protected ExtendButton secondButton;
  protected View firstTabIndicator;
  protected View secondTabIndicator;
  protected View thirdView;
  protected View titleBackground;
  protected LinearLayout tabContainer = null;
  protected String firstTabText;
  protected String secondTabText;
  TabHost.OnTabChangeListener tabChangeListener;
  /**
   * Last tapped button. It starts as null, so the first tap on either button is reported.
   */
  View selectedView = null;
  
  public TabSwitchBar(@NonNull BaseHost paramTitleHost)
  {
    super(paramTitleHost);
  }
  
  protected View initFirstButton()
  {
    this.firstButton = ((ExtendButton)this.titleBarLayout.findViewById(2131432515));
    return this.firstButton;
  }
  
  protected View initSecondButton()
  {
    this.secondButton = ((ExtendButton)this.titleBarLayout.findViewById(2131432517));
    return this.secondButton;
  }
  
  /**
   * Null-safe, unlike the tab text setters.
   */
  public void setFirstChecked(boolean paramBoolean)
  {
    if (this.firstButton != null) {
      this.firstButton.setChecked(paramBoolean);
    }
  }
  
  public void setSecondChecked(boolean paramBoolean)
  {
    if (this.secondButton != null) {
      this.secondButton.setChecked(paramBoolean);
    }
  }
  
  @Override
  public void parseIntent(Intent paramIntent)
  {
    // Every lookup below searches titleBarLayout, so that layout must already be set when this
    // runs.
    super.parseIntent(paramIntent);
    initFirstButton();
    initSecondButton();
    this.secondTabIndicator = this.titleBarLayout.findViewById(2131432516);
    this.thirdView = this.titleBarLayout.findViewById(2131432518);
    this.titleBackground = this.titleBarLayout.findViewById(2131431898);
    this.firstTabIndicator = this.titleBarLayout.findViewById(2131432519);
    this.tabContainer = ((LinearLayout)findView(2131432514));
  }
  
  @Override
  public void setFirstTabText(String paramString)
  {
    // Dereferences firstButton without a check, so parseIntent must have found it first. The
    // stored text is what onClick later passes to the listener.
    this.firstTabText = paramString;
    this.firstButton.setText(paramString);
    this.firstButton.setOnClickListener(this);
    this.firstButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0F);
  }
  
  @Override
  public void setSecondTabText(String paramString)
  {
    this.secondTabText = paramString;
    this.secondButton.setText(paramString);
    this.secondButton.setOnClickListener(this);
    this.secondButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0F);
  }
  
  @Override
  public void setTabChangeListener(TabHost.OnTabChangeListener paramOnTabChangeListener)
  {
    this.tabChangeListener = paramOnTabChangeListener;
  }
  
  @Override
  protected int getLayoutId()
  {
    return 2130904086;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // selectedView is updated even when no listener is set. A tap made before setTabChangeListener
    // therefore suppresses the report for a later tap on the same button.
    if (paramView == this.firstButton)
    {
      if ((paramView != this.selectedView) && (this.tabChangeListener != null)) {
        this.tabChangeListener.onTabChanged(this.firstTabText);
      }
      this.selectedView = paramView;
    }
    else if (paramView == this.secondButton)
    {
      if ((paramView != this.selectedView) && (this.tabChangeListener != null)) {
        this.tabChangeListener.onTabChanged(this.secondTabText);
      }
      this.selectedView = paramView;
    }
  }
}
