package unnamed;

import android.view.SurfaceHolder;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideo;

import mqq.app.MobileQQ;

/**
 * When the window video's surface goes, the player must stop drawing on it.
 */
public class SurfaceCallbackHandler implements SurfaceHolder.Callback {
    final WindowPlayVideo video;

    public SurfaceCallbackHandler(WindowPlayVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Message 19 is queued to the video's handler, which has the manager release the video.
        video.handler.obtainMessage(19, video).sendToTarget();
    }
}
