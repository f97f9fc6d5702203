/*
 * Image load callback that shows the activity's model dialog with the loaded drawable once the
 * image arrives. The dialog model is captured at construction and paired with whatever drawable
 * the loader delivers.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.feed.business.model.DialogModel;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class CoverImageLoadListener2 implements ImageLoader.ImageLoadListener {
    final QzoneDetailActivity activity;
    final DialogModel dialogModel;

    public CoverImageLoadListener2(QzoneDetailActivity qzDetailActivity, DialogModel dialogModel) {
        this.activity = qzDetailActivity;
        this.dialogModel = dialogModel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Cancel, failure and progress do nothing, so a load that never completes shows no dialog at
     * all.
     */
    @Override
    public void onImageCanceled(String url, ImageLoader.Options options) {
    }

    @Override
    public void onImageFailed(String url, ImageLoader.Options options) {
    }

    /**
     * The url and options are not read; only the drawable is handed on, together with the captured
     * dialog model.
     */
    @Override
    public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
        QzoneDetailActivity.showModelDialog(this.activity, this.dialogModel, drawable);
    }

    @Override
    public void onImageProgress(String url, float progress, ImageLoader.Options options) {
    }
}
