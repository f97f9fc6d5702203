/*
 * Touch listener bound to a QzoneAlbumVideoView that reacts to no touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.preview.QzoneAlbumVideoView;

public class AlbumVideoTouchListener
  implements View.OnTouchListener
{
  final QzoneAlbumVideoView view;

  public AlbumVideoTouchListener(QzoneAlbumVideoView view)
  {
    this.view = view;
  }

  /**
   * Returning false leaves the event unconsumed, so other handlers still receive it.
   */
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return false;
  }
}
