/*
 * Watches a GIF download and hides the given progress bar once the image has loaded. Cancel,
 * failure and progress callbacks do nothing, so after a cancel or failure the bar stays as it was.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.drawable.AutoGifDrawable.GifDownloadCallBackListener;

import mqq.app.MobileQQ;

public class GifDownloadProgressListener implements GifDownloadCallBackListener {
   final QZonePublishMoodActivity activity;
   /**
    * This listener only ever hides the bar and never makes it visible.
    */
   final ProgressBar progressBar;

   public GifDownloadProgressListener(QZonePublishMoodActivity activity, ProgressBar progressBar) {
      this.activity = activity;
      this.progressBar = progressBar;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onImageCanceled(String url, Options options) {
   }

   @Override
   public void onImageFailed(String url, Options options) {
   }

   @Override
   public void onImageLoaded(String url, Drawable drawable, Options options) {
      // GONE, so the bar also gives up its layout space.
      this.progressBar.setVisibility(View.GONE);
   }

   @Override
   public void onImageProgress(String url, float progress, Options options) {
   }
}
