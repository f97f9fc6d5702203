/*
 * Gesture listener for the video view: a single tap toggles the controller and refreshes the play
 * button.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import mqq.app.MobileQQ;

/**
 * 手势事件监听类
 *
 */
public class VideoGestureListener implements GestureDetector.OnGestureListener {
    final QZoneVideoView videoView;

    //手势事件监听
    public VideoGestureListener(QZoneVideoView videoView) {
        this.videoView = videoView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public boolean onDown(MotionEvent e) {
        // Always true, so the detector reports every down event as handled.
        return true;
    }

    public void onLongPress(MotionEvent e) {
        if (!QZoneVideoView.isTouchLocked(this.videoView)) {
        }
    }

    //滚动
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!QZoneVideoView.isTouchLocked(this.videoView)) {
        }
        // Returns false whatever the lock state, so the detector reports the scroll as unhandled.
        return false;
    }

    public void onShowPress(MotionEvent e) {
        if (!QZoneVideoView.isTouchLocked(this.videoView)) {
        }
    }

    //单击
    public boolean onSingleTapUp(MotionEvent e) {
        // Unlike the other callbacks, this does not check the touch lock. It returns false, so the
        // detector does not report the tap as handled.
        this.videoView.toggleController();
        this.videoView.updatePlayButton();
        return false;
    }

    //快速闪动，手指需要快速滑动
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!QZoneVideoView.isTouchLocked(this.videoView)) {
        }
        return false;
    }
}
