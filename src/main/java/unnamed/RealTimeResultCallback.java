/*
 * Remote callback that does no work itself: each result object is wrapped, together with this
 * callback, in a QzonePictureViewer$44$1 task and posted to the RealTime_HandlerThread, so
 * onResult returns at once.
 */
package unnamed;

import com.syteria.preview.QzonePictureViewer;
import com.syteria.preview.QzonePictureViewer$44$1;

import cooperation.qzone.remote.Callback;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

/**
 * Forwards remote results onto the real-time handler thread.
 */
public class RealTimeResultCallback implements Callback {

    public final QzonePictureViewer viewer;

    public RealTimeResultCallback(QzonePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onResult(Object obj) {
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread")
                .post(new QzonePictureViewer$44$1(this, obj));
    }
}
