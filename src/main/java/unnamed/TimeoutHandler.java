/*
 * Handler that, on message 1, sends a time-out event with the view's video info to every
 * registered player callback. It holds the view through a WeakReference, so once the view is
 * collected, messages are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;

import mqq.app.MobileQQ;

public class TimeoutHandler extends Handler {

    private final WeakReference viewRef;

    public TimeoutHandler(QZoneVideoView view) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        viewRef = new WeakReference(view);
    }

    public void handleMessage(Message msg) {
        QZoneVideoView view = (QZoneVideoView) viewRef.get();
        if (view != null) {
            // The callback set is read for every message, though only what 1 uses it; a null set
            // means no callbacks.
            Set set = PlayerConfig.getInstance().getPlayerCallBacks();
            switch (msg.what) {
                case 1:
                    if (set != null) {
                        Iterator iterator = set.iterator();
                        while (iterator.hasNext()) {
                            PlayerCallBack callback = (PlayerCallBack) iterator.next();
                            // Each callback is passed itself as the first argument.
                            callback.notifyEvent(callback, PlayerCallBack.EVENT_TIMEOUT, "time out", QZoneVideoView.getVideoInfo(view));
                        }
                    }
            }
        }
    }
}
