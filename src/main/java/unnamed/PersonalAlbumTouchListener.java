package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;

public class PersonalAlbumTouchListener
  implements View.OnTouchListener
{
  final QzonePersonalAlbumViewController controller;

  public PersonalAlbumTouchListener(QzonePersonalAlbumViewController paramQzonePersonalAlbumViewController)
  {
    this.controller = paramQzonePersonalAlbumViewController;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // Hides the overlay only while it is VISIBLE. Returning true consumes every touch, so
    // views beneath never receive it.
    if (QzonePersonalAlbumViewController.getOverlayView(this.controller).getVisibility() == View.VISIBLE)
      QzonePersonalAlbumViewController.hideOverlay(this.controller);
    return true;
  }
}
