/*
 * Collects tab data and one click listener, then puts them into the owner's tab container when
 * show is called.
 */
package unnamed;

import android.view.ViewStub;

import com.syteria.widget.QZoneTabContainer;

import java.util.ArrayList;
import java.util.Iterator;

class TabBuilderImpl
  implements OptionPickerBuilder
{
  ArrayList tabs;
  private ScrollStateListener tabClickListener;
  final QzoneTabTitleBar owner;
  
  TabBuilderImpl(QzoneTabTitleBar paramQzoneTabTitleBar)
  {
    this.owner = paramQzoneTabTitleBar;
    this.tabs = new ArrayList(2);
  }
  
  @Override
  public OptionPickerBuilder addListener(TextData paramTextData)
  {
    this.tabs.add(paramTextData);
    return this;
  }
  
  @Override
  public OptionPickerBuilder addOption(ScrollStateListener paramScrollStateListener)
  {
    this.tabClickListener = paramScrollStateListener;
    return this;
  }
  
  @Override
  public void show()
  {
    // The container is inflated from its stub only if the owner has none. Each call adds every
    // collected tab again, so showing twice puts the tabs in twice. The listener set last, or null
    // if none was set, replaces the container's listener.
    if (this.owner.tabContainer == null) {
      this.owner.tabContainer = ((QZoneTabContainer)((ViewStub)this.owner.titleBarLayout.findViewById(2131432493)).inflate());
    }
    Iterator localIterator = this.tabs.iterator();
    while (localIterator.hasNext())
    {
      TextData localTextData = (TextData)localIterator.next();
      this.owner.tabContainer.addTab(localTextData);
    }
    this.owner.tabContainer.setOnTabClickLisnter(this.tabClickListener);
  }
}
