/*
 * Title bar contract for two text tabs, which reports tab switches to a tab change listener.
 */
package unnamed;

import android.content.Intent;
import android.widget.TabHost;

public abstract interface TabBarView
  extends TitleBar2
{
  @Override
  public abstract void parseIntent(Intent paramIntent);
  
  public abstract void setTabChangeListener(TabHost.OnTabChangeListener paramOnTabChangeListener);
  
  public abstract void setFirstTabText(String paramString);
  
  public abstract void setSecondTabText(String paramString);
}
