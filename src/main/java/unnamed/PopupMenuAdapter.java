package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.PopupMenu;

import mqq.app.MobileQQ;

/**
 * Adapter over the popup menu's item list. A null list behaves as an empty one.
 */
public final class PopupMenuAdapter extends BaseAdapter
{
  final PopupMenu menu;
  
  private PopupMenuAdapter(PopupMenu paramPopupMenu)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.menu = paramPopupMenu;
  }
  
  @Override
  public int getCount()
  {
    // A null item list gives a count of 0.
    return this.menu.items != null ? this.menu.items.size() : 0;
  }
  
  @Override
  public Object getItem(int paramInt)
  {
    // A null item list returns null for any position.
    return this.menu.items != null ? this.menu.items.get(paramInt) : null;
  }
  
  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    PopupMenuItemHolder localPopupMenuItemHolder;
    // A new row is inflated and its holder stored as the tag. A recycled row reuses the holder
    // from its tag.
    if (paramView == null)
    {
      paramView = LayoutInflater.from(PopupMenu.getContext(this.menu)).inflate(2130970607, null);
      localPopupMenuItemHolder = new PopupMenuItemHolder(this.menu);
      localPopupMenuItemHolder.iconView = ((ImageView)paramView.findViewById(2131361839));
      localPopupMenuItemHolder.titleView = ((TextView)paramView.findViewById(2131363026));
      localPopupMenuItemHolder.divider = paramView.findViewById(2131363440);
      paramView.setTag(localPopupMenuItemHolder);
    }
    else
    {
      localPopupMenuItemHolder = (PopupMenuItemHolder)paramView.getTag();
    }
    String localString;
    Drawable localDrawable;
    if (this.menu.items != null)
    {
      localDrawable = ((PopupMenu.ListItem)this.menu.items.get(paramInt)).getIcon();
      localString = ((PopupMenu.ListItem)this.menu.items.get(paramInt)).getTitle();
      // The indicator is GONE when the item has none and VISIBLE otherwise. Both states
      // are set, so a recycled row never keeps the old one.
      if (!((PopupMenu.ListItem)this.menu.items.get(paramInt)).hasIndicator()) {
        paramView.findViewById(2131371077).setVisibility(View.GONE);
      } else {
        paramView.findViewById(2131371077).setVisibility(View.VISIBLE);
      }
    }
    else
    {
      // With no item list, the title is cleared to an empty string and the icon to none.
      localString = "";
      localDrawable = null;
    }
    if (localPopupMenuItemHolder.iconView != null) {
      localPopupMenuItemHolder.iconView.setImageDrawable(localDrawable);
    }
    if (localPopupMenuItemHolder.titleView != null) {
      localPopupMenuItemHolder.titleView.setText(localString);
    }
    // Example: with 3 items, rows 0 and 1 show a divider and row 2 does not. A single item never
    // shows one.
    int i = getCount();
    // the divider is shown between items only, not after the last one
    if ((1 < i) && (paramInt < i - 1)) {
      localPopupMenuItemHolder.divider.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the row height the same whether or not the divider
      // shows.
      localPopupMenuItemHolder.divider.setVisibility(View.INVISIBLE);
    }
    return paramView;
  }
}
