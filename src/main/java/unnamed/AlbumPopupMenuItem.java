/*
 * Holds one menu row's icon, description, title, enabled flag and optional icon and listener
 * arrays. AlbumPopupMenuAdapter reads the icon, description, arrays and enabled flag to build the
 * row. setEnabled also updates the owning menu's itemCount.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class AlbumPopupMenuItem
{
  private Drawable icon;
  private String title;
  private String description;
  private boolean enabled;
  int[] iconResIds;
  View.OnClickListener[] clickListeners;
  final AlbumPopupMenu menu;

  /**
   * Items start enabled with an empty description, which fits addItem counting one per item.
   */
  public AlbumPopupMenuItem(AlbumPopupMenu paramAlbumPopupMenu)
  {
    this.description = "";
    this.enabled = true;
    this.iconResIds = null;
    this.clickListeners = null;
    this.title = null;
    this.menu = paramAlbumPopupMenu;
  }

  public String getTitle()
  {
    return this.title;
  }

  public void setTitle(String paramString)
  {
    this.title = paramString;
  }

  public Drawable getIcon()
  {
    return this.icon;
  }

  public void setIcon(Drawable paramDrawable)
  {
    this.icon = paramDrawable;
  }

  /**
   * The arrays are stored as given. The adapter pairs them by index and shows them only if their
   * lengths are equal and non-zero.
   */
  public void setIconsAndListeners(int[] paramArrayOfInt, View.OnClickListener[] paramArrayOfOnClickListener)
  {
    this.iconResIds = paramArrayOfInt;
    this.clickListeners = paramArrayOfOnClickListener;
  }

  public String getDescription()
  {
    return this.description;
  }

  public void setDescription(String paramString)
  {
    this.description = paramString;
  }

  public boolean isEnabled()
  {
    return this.enabled;
  }

  // Keeps the menu's count of enabled items in sync
  public void setEnabled(boolean paramBoolean)
  {
    // Setting the same value again leaves the count unchanged.
    if ((this.enabled) && (!paramBoolean))
      this.menu.itemCount--;
    else if ((!this.enabled) && (paramBoolean))
      this.menu.itemCount++;
    this.enabled = paramBoolean;
  }
}
