/*
 * Restores full window opacity and hides the footer (8 is View.GONE) when the popup closes,
 * undoing showWithOffsetAndAlpha's dimming.
 */
package unnamed;

import android.widget.PopupWindow;

class AlbumPopupMenuDismissListener
  implements PopupWindow.OnDismissListener
{
  final AlbumPopupMenu menu;

  AlbumPopupMenuDismissListener(AlbumPopupMenu paramAlbumPopupMenu)
  {
    this.menu = paramAlbumPopupMenu;
  }

  @Override
  public void onDismiss()
  {
    this.menu.setWindowAlpha(1.0F);
    this.menu.setFooterVisibility(8);
  }
}
