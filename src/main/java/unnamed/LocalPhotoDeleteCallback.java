package unnamed;

import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.LocalPictureViewer;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

/**
 * The answer to the local photo viewer's delete: the photo has already left the viewer, so only a
 * failure is told, with the message it came with.
 */
public class LocalPhotoDeleteCallback implements QZoneServiceCallback {
    final LocalPictureViewer viewer;

    public LocalPhotoDeleteCallback(LocalPictureViewer viewer) {
        this.viewer = viewer;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onResult(IResult result) {
        if (result != null && !result.getSucceed() && !TextUtils.isEmpty(result.getMessage())) {
            ToastUtil.show(result.getMessage());
        }
    }
}
