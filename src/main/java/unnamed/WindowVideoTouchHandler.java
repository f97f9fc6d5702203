package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideo;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideo$OnVideoTouchedListener;

import mqq.app.MobileQQ;

/**
 * Touches on the window video go to its touched listener, which decides whether they are
 * consumed; without one they are not.
 */
public class WindowVideoTouchHandler implements View.OnTouchListener {
    final WindowPlayVideo video;

    public WindowVideoTouchHandler(WindowPlayVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        WindowPlayVideo$OnVideoTouchedListener listener = WindowPlayVideo.getVideoTouchedListener(video);
        if (listener != null) {
            return listener.onVideoTouched(event);
        }
        return false;
    }
}
