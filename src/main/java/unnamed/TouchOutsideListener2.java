/*
 * Closes the picture view's popup when a press lands outside the touched view and consumes that
 * touch. In scale mode it first restores the scale stored as a tag on the view's parent.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.preview.view.PictureImageView;

public class TouchOutsideListener2
  implements View.OnTouchListener
{
  final PictureImageView view;

  public TouchOutsideListener2(PictureImageView pictureImageView)
  {
    this.view = pictureImageView;
  }

  @Override
  public boolean onTouch(View touchedView, MotionEvent event)
  {
    // Raw coordinates are relative to the screen, matching getLocationOnScreen, so both sides of
    // the bounds test use the same frame.
    float rawX = event.getRawX();
    float rawY = event.getRawY();
    int[] location = new int[2];
    // Right and bottom edges are exclusive: with the view at x 100 and width 50, rawX 150 counts
    // as outside but 149 does not.
    touchedView.getLocationOnScreen(location);
    // a press outside the touched view's bounds closes the popup
    if ((event.getAction() == MotionEvent.ACTION_DOWN)
        && ((rawX < location[0]) || (rawX >= location[0] + touchedView.getWidth()) || (rawY < location[1]) || (rawY >= location[1] + touchedView.getHeight())))
    {
      // The parent must hold a Float under this tag key, or the cast or unboxing fails.
      float tagScale = ((Float)((View)this.view.getParent()).getTag(2131296385)).floatValue();
      // The scale is reset only in scale mode and only when it differs from the stored value.
      if ((this.view.isScaleMode(this.view.mode)) && (this.view.scale != tagScale))
      {
        this.view.scale = tagScale;
        // The scale listener is told only when an item is current.
        if (this.view.currentItem != null)
            this.view.scaleListener.onScaleChanged(this.view.currentItem, this.view.scale, true);
      }
      this.view.popupWindow.dismiss();
      // Consuming the outside press keeps it from reaching other views.
      return true;
    }
    // Touches inside the view, and any action other than a press, pass through.
    return false;
  }
}
