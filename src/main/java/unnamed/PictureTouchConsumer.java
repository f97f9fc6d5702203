/*
 * Touch listener that claims every touch event by returning true. The view it is attached to
 * therefore consumes the whole gesture, and none of it reaches that view's own touch handling or
 * click listeners.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

public class PictureTouchConsumer
  implements View.OnTouchListener
{
  final QzonePictureViewer viewer;

  public PictureTouchConsumer(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public boolean onTouch(View paramView, MotionEvent event)
  {
    return true;
  }
}
