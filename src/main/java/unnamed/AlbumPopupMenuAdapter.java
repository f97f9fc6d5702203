/*
 * Turns the owning menu's items list into list rows. Each row view is inflated once, with a view
 * holder stored in its tag, and then rebound whenever it is reused. Rebinding sets the icon, the
 * description, an optional strip of clickable icons, the visibility from the enabled state, and a
 * divider. Every read goes through the menu's fields, so rows reflect whatever the menu's list
 * holds when the ListView next asks for them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.syteria.util.ViewUtils;

final class AlbumPopupMenuAdapter extends BaseAdapter
{
  final AlbumPopupMenu menu;

  AlbumPopupMenuAdapter(AlbumPopupMenu paramAlbumPopupMenu)
  {
    this.menu = paramAlbumPopupMenu;
  }

  @Override
  public int getCount()
  {
    // Reports items.size() rather than the menu's itemCount, so disabled items still take a row.
    if (this.menu.items != null)
      return this.menu.items.size();
    return 0;
  }

  @Override
  public Object getItem(int paramInt)
  {
    if (this.menu.items != null)
      return this.menu.items.get(paramInt);
    return null;
  }

  @Override
  public long getItemId(int paramInt)
  {
    if (this.menu.items != null)
      return this.menu.items.size();
    return 0L;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    int[] arrayOfInt = null;
    String str = "";
    AlbumPopupMenuViewHolder localViewHolder;
    // Only a fresh inflate sets up the holder and applies itemHeight. A recycled view keeps the
    // height it got when it was inflated.
    if (paramView == null)
    {
      paramView = LayoutInflater.from(this.menu.context).inflate(2130903991, null);
      localViewHolder = new AlbumPopupMenuViewHolder(this.menu);
      localViewHolder.iconView = ((ImageView)paramView.findViewById(2131427371));
      localViewHolder.labelView = ((TextView)paramView.findViewById(2131427929));
      localViewHolder.divider = paramView.findViewById(2131428937);
      localViewHolder.iconContainer = ((LinearLayout)paramView.findViewById(2131431921));
      // An itemHeight of 0 keeps the layout's own row height.
      if (this.menu.itemHeight != 0)
        ((RelativeLayout)paramView.findViewById(2131431920)).getLayoutParams().height = this.menu.itemHeight;
      paramView.setTag(localViewHolder);
    }
    else
    {
      localViewHolder = (AlbumPopupMenuViewHolder)paramView.getTag();
    }
    View.OnClickListener[] arrayOfOnClickListener;
    Drawable localDrawable;
    if (this.menu.items != null)
    {
      localDrawable = ((AlbumPopupMenuItem)this.menu.items.get(paramInt)).getIcon();
      str = ((AlbumPopupMenuItem)this.menu.items.get(paramInt)).getDescription();
      arrayOfInt = ((AlbumPopupMenuItem)this.menu.items.get(paramInt)).iconResIds;
      arrayOfOnClickListener = ((AlbumPopupMenuItem)this.menu.items.get(paramInt)).clickListeners;
      // A disabled item keeps its list position, but its content is GONE, and it is made
      // VISIBLE again when enabled.
      if (!((AlbumPopupMenuItem)this.menu.items.get(paramInt)).isEnabled())
        paramView.findViewById(2131431920).setVisibility(View.GONE);
      else
        paramView.findViewById(2131431920).setVisibility(View.VISIBLE);
    }
    else
    {
      arrayOfOnClickListener = null;
      localDrawable = null;
    }
    if (localViewHolder.iconView != null)
      localViewHolder.iconView.setImageDrawable(localDrawable);
    if (localViewHolder.labelView != null)
      localViewHolder.labelView.setText(str);
    // The icon strip is built only when both arrays are present, non-empty and of equal length,
    // since icon i is paired with listener i. For example, two ids with two listeners give two
    // icons, while two ids with one listener give no strip.
    if ((localViewHolder.iconContainer != null) && (arrayOfInt != null) && (arrayOfInt.length > 0) && (arrayOfOnClickListener != null) && (arrayOfOnClickListener.length > 0) && (arrayOfInt.length == arrayOfOnClickListener.length))
    {
      // Clears any icons a recycled row still holds from another item before adding this item's
      // icons.
      localViewHolder.iconContainer.removeAllViews();
      for (int i = 0; i < arrayOfInt.length; i++)
      {
        ImageView localImageView = new ImageView(this.menu.context);
        // Each icon is 30 dp square with a 23 dp left margin, converted to pixels by
        // ViewUtils.dipToPx.
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewUtils.dipToPx(30.0F), ViewUtils.dipToPx(30.0F));
        localLayoutParams.leftMargin = ViewUtils.dipToPx(23.0F);
        localImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        localImageView.setImageDrawable(this.menu.context.getResources().getDrawable(arrayOfInt[i]));
        localImageView.setOnClickListener(arrayOfOnClickListener[i]);
        localViewHolder.iconContainer.addView(localImageView, localLayoutParams);
      }
      localViewHolder.iconContainer.setVisibility(View.VISIBLE);
      // The row itself stays non-clickable, so touches outside the icons still reach the
      // ListView's item-click handling.
      paramView.setClickable(false);
    }
    else if (localViewHolder.iconContainer != null)
    {
      // Without a matching pair of arrays the strip is hidden rather than cleared, so leftover
      // icons stay in the container but are not shown.
      localViewHolder.iconContainer.setVisibility(View.GONE);
    }
    int j = getCount();
    // A divider shows only under an enabled row that is not last. With 3 items, rows 0 and 1 get
    // one and row 2 does not. INVISIBLE keeps the divider's space.
    if ((1 < j) && (paramInt < j - 1) && (((AlbumPopupMenuItem)this.menu.items.get(paramInt)).isEnabled()))
      localViewHolder.divider.setVisibility(View.VISIBLE);
    else
      localViewHolder.divider.setVisibility(View.INVISIBLE);
    return paramView;
  }
}
