/*
 * Background pass that labels local photos with MultiLabel and then notifies a listener. It walks
 * the given photo list in order, stops early when LocalPhotoRecommendUtil reports a pause, and
 * writes quality, hash and marker result into each non-null, non-.mp4 LocalPhotoData it reaches.
 * Afterwards, unless skipCallback is set or the listener is null, it posts a
 * PicSmartInfoCallbackRunnable through runOnBackground.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.tencent.multilabel.MultiLabel;

import java.util.List;

import mqq.app.MobileQQ;

public final class PicSmartInfoRunnable implements Runnable {
    final LocalPhotoRecommendUtil.GetPicSmartInfoListener listener;
    final List photos;
    final boolean skipCallback;

    public PicSmartInfoRunnable(List list, LocalPhotoRecommendUtil.GetPicSmartInfoListener getPicSmartInfoListener, boolean z) {
        this.photos = list;
        this.listener = getPicSmartInfoListener;
        this.skipCallback = z;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        int size = this.photos.size();
        MultiLabel multiLabel = new MultiLabel();
        boolean init = multiLabel.init();
        for (LocalPhotoRecommendUtil.LocalPhotoData localPhotoData : (List<LocalPhotoRecommendUtil.LocalPhotoData>) this.photos) {
            if (LocalPhotoRecommendUtil.isPaused()) {
                break;
            }
            if (localPhotoData.mFilePath != null) {
                if (!localPhotoData.mFilePath.endsWith(".mp4")) {
                    Bitmap bitmap = null;
                    int i = -1;
                    // Detection runs only when the whole list has at most firstGetSmartInfoNum
                    // entries and MultiLabel initialised; otherwise each photo visited gets marker
                    // -1. For example, with a limit of 20 a list of 25 marks every visited photo
                    // -1 without loading any bitmap.
                    if (size > LocalPhotoRecommendUtil.firstGetSmartInfoNum || !init) {
                        localPhotoData.mPicQulatity = 0.0f;
                        localPhotoData.mPicHashValue = 0L;
                        localPhotoData.mPicMarkerResult = i;
                    } else {
                        if (bitmap == null) {
                            bitmap = multiLabel.loadScaledBitmap(localPhotoData.mFilePath);
                        }
                        if (bitmap != null) {
                            i = multiLabel.detectWithBitmap(bitmap);
                        } else {
                            // A bitmap that fails to load gives marker 0, which is distinct from
                            // the -1 of the skipped path.
                            i = 0;
                        }
                        localPhotoData.mPicQulatity = 0.0f;
                        localPhotoData.mPicHashValue = 0L;
                        localPhotoData.mPicMarkerResult = i;
                    }
                }
            }
        }
        if (this.listener != null && !this.skipCallback) {
            LocalPhotoRecommendUtil.runOnBackground(new PicSmartInfoCallbackRunnable(this), 0L);
        }
    }
}
