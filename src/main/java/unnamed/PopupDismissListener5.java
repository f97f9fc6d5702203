/*
 * When the popup closes, notifies the picture view through onPopupDismissed and then requests a
 * redraw with postInvalidate, which may be called off the UI thread.
 */
package unnamed;

import android.widget.PopupWindow;

import com.syteria.preview.view.PictureImageView;

public class PopupDismissListener5
  implements PopupWindow.OnDismissListener
{
  final PictureImageView view;

  public PopupDismissListener5(PictureImageView pictureImageView)
  {
    this.view = pictureImageView;
  }

  @Override
  public void onDismiss()
  {
    this.view.onPopupDismissed();
    this.view.postInvalidate();
  }
}
