/*
 * On a single tap up, logs and returns the result of the description view's tap listener when one
 * is set; otherwise it falls back to the default, which reports the tap as unhandled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tencent.mobileqq.qzoneplayer.video.DescTextView;

public class DescTextTapListener extends GestureDetector.SimpleOnGestureListener
{
  final DescTextView view;

  public DescTextTapListener(DescTextView view)
  {
    this.view = view;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent event)
  {
    PlayerLogUtil.log(3, DescTextView.TAG, "[onSingleTapUp]");
    return this.view.listener != null?this.view.listener.onTap():super.onSingleTapUp(event);
  }
}
