/*
 * Passes every touch on the view it is attached to straight to the video's onTouchExt, so the
 * video alone decides whether the event is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

public class BaseVideoTouchListener implements View.OnTouchListener {
   final BaseVideo video;

   public BaseVideoTouchListener(BaseVideo video) {
      this.video = video;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      return this.video.onTouchExt(view, event);
   }
}
