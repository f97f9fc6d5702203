/*
 * Serves as a callback for the async auto-GIF image view and keeps a reference to the publish-mood
 * activity; it declares no methods of its own beyond the constructor.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.widget.AsynAutoGifImageView.AsynAutoGifImageViewCallback;

import mqq.app.MobileQQ;

public class GifImageCallback implements AsynAutoGifImageViewCallback {
   final QZonePublishMoodActivity activity;

   public GifImageCallback(QZonePublishMoodActivity activity) {
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }
}
