/*
 * Routes a click on its view to the controller's onBackPressed, so that view acts as the page's
 * back control and shares whatever onBackPressed does.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.albumlist.controller.QzoneFriendVideoViewController;

public class VideoViewClickListener
  implements View.OnClickListener
{
  final QzoneFriendVideoViewController controller;

  public VideoViewClickListener(QzoneFriendVideoViewController paramQzoneFriendVideoViewController)
  {
    this.controller = paramQzoneFriendVideoViewController;
  }

  @Override
  public void onClick(View paramView)
  {
    this.controller.onBackPressed();
  }
}
