/*
 * Turns the fading title bar into a tab strip. The builder from getOptionBuilder collects the tabs
 * and puts them into a tab container, which it inflates on the first show. Until then tabContainer
 * is null, so setItemScale and setGravity do nothing; once the container exists, they move its
 * indicator and select a tab. setTitle, setTitleRes, setBackClickListener, setStyle and
 * setTitleAndSubtitle have empty bodies here.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.widget.QZoneTabContainer;
import com.syteria.util.ViewUtils;

public class QzoneTabTitleBar
  extends FadingTitleBar
  implements OptionPickerView
{
  QZoneTabContainer tabContainer;
  
  public QzoneTabTitleBar(@NonNull FeedPagerHost paramFeedPagerHost)
  {
    super(paramFeedPagerHost);
  }
  
  @Override
  public void parseIntent(Intent paramIntent)
  {
    super.parseIntent(paramIntent);
  }
  
  @Override
  public OptionPickerBuilder getOptionBuilder()
  {
    return new TabBuilderImpl(this);
  }
  
  @Override
  public void setTitle(CharSequence paramCharSequence) {}
  
  @Override
  public void setItemScale(int paramInt, float paramFloat)
  {
    if (this.tabContainer != null) {
      this.tabContainer.updateIndicator(paramInt, paramFloat);
    }
  }
  
  @Override
  public void setTitleRes(int paramInt) {}
  
  @Override
  public void setGravity(int paramInt)
  {
    if (this.tabContainer != null) {
      this.tabContainer.setCurrentTab(paramInt);
    }
  }
  
  @Override
  public void setBackClickListener(View.OnClickListener paramOnClickListener) {}
  
  @Override
  public void setFixedTitleWidth(int paramInt)
  {
    // Sets the width to 190 dp converted to pixels. The title view's layout params must not be
    // null.
    if (this.titleText != null)
    {
      ViewGroup.LayoutParams localLayoutParams = this.titleText.getLayoutParams();
      localLayoutParams.width = ViewUtils.dpToPx(190.0F);
      this.titleText.setLayoutParams(localLayoutParams);
    }
    else
    {
      LogUtil.error("QzoneBaseTitle", "initUI view ==null");
    }
  }
  
  @Override
  public void setTitleBold(boolean paramBoolean)
  {
    if (this.titleText != null)
    {
      Paint localPaint = this.titleText.getPaint();
      if (localPaint != null) {
        localPaint.setFakeBoldText(paramBoolean);
      }
    }
    else
    {
      LogUtil.error("QzoneBaseTitle", "initUI view ==null");
    }
  }
  
  @Override
  public void setStyle(DoubleClickCallback paramDoubleClickCallback) {}
  
  @Override
  public void setAdapter(DoubleClickCallback paramDoubleClickCallback)
  {
    // Passes the callback to the inherited setStyle, since this class's own setStyle has an empty
    // body.
    super.setStyle(paramDoubleClickCallback);
  }
  
  @Override
  public void setTitleAndSubtitle(CharSequence paramCharSequence1, CharSequence paramCharSequence2) {}
}
