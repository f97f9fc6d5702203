/*
 * Opens the album owner's user home page when a header action view is clicked, reading the
 * activity and owner uin from the shared AlbumHeaderController.
 */
package unnamed;

import android.view.View;

class HeaderActionClickListener
  implements View.OnClickListener
{
  final AlbumHeaderController controller;
  
  HeaderActionClickListener(AlbumHeaderController paramAlbumHeaderController)
  {
    this.controller = paramAlbumHeaderController;
  }
  
  @Override
  public void onClick(View paramView)
  {
    QZoneJumpHelper.jumpToUserHome(this.controller.activity, this.controller.albumParam.ownerUin, -1);
  }
}
