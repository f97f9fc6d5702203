package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.album.business.dlna.QzoneDLNAConnectIntroduceActivity;
import com.syteria.album.business.dlna.QzoneDLNAConnectIntroduceActivity$DLNAImageLoadListener$1;
import com.tencent.component.media.image.ImageLoader;

/**
 * Load listener of the casting introduction image: a loaded drawable is shown on the UI thread.
 */
public class DLNAImageLoadListener implements ImageLoader.ImageLoadListener {
    public final QzoneDLNAConnectIntroduceActivity activity;

    public DLNAImageLoadListener(QzoneDLNAConnectIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        this.activity.runOnUiThread(new QzoneDLNAConnectIntroduceActivity$DLNAImageLoadListener$1(this, drawable));
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}
