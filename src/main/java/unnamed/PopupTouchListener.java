package unnamed;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener
  implements View.OnTouchListener
{
  final AlbumPopupMenu menu;

  PopupTouchListener(AlbumPopupMenu paramAlbumPopupMenu)
  {
    this.menu = paramAlbumPopupMenu;
  }

  // Consumes move events so the list does not scroll
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // getAction() is not masked. Any other action returns false and reaches the list, so taps
    // still select rows.
    return event.getAction() == MotionEvent.ACTION_MOVE;
  }
}
