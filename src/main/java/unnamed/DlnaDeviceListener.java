package unnamed;

import com.syteria.album.business.dlna.activity.DLNAActivity;
import com.syteria.album.business.dlna.activity.DLNAActivity$3$1;
import com.syteria.album.business.dlna.main.DeviceStateListener;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

/**
 * Device list listener of the projection screen: a chosen device is sent the screen's local video
 * on the shared normal handler thread; stop, cancel and auto-scroll need nothing here.
 */
public class DlnaDeviceListener implements DeviceStateListener {
    public final DLNAActivity activity;

    public DlnaDeviceListener(DLNAActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onDeviceStop() {
    }

    @Override
    public void onDeviceSelect() {
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new DLNAActivity$3$1(this));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAutoScroll() {
    }
}
