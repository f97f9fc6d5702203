/*
 * Interprets touches on the full-screen video view. A down pauses playback and counts taps. An up
 * or cancel then chooses between resuming playback, starting playback, or posting a TouchResetTask
 * that toggles the collapsed state 400 ms later. lastClickTime and clickCount carry tap state
 * across events. Each counted down removes the pending reset task, so a quick second tap cancels
 * the first tap's toggle.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FullScreenTouchListener implements View.OnTouchListener {
    /**
     * Set when a down lands on a comment, so the matching up skips the comment-area early return.
     * It is cleared on every up or cancel that gets past that check.
     */
    private boolean touchHandled;
    private int clickCount;
    private long lastClickTime;
    final QzoneVideoRecommendFullScreenVideoView videoView;
    private Runnable resetTask;

    public FullScreenTouchListener(QzoneVideoRecommendFullScreenVideoView view) {
        this.videoView = view;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }

        this.resetTask = new TouchResetTask(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction() & 255;
        long now = System.currentTimeMillis();
        boolean handled = false;
        switch(action) {
            // After masking with 255 (ACTION_MASK), 0 is ACTION_DOWN.
            case 0:
                if(QzoneVideoRecommendFullScreenVideoView.isTouchOnCommentFromView(this.videoView, event)) {
                    this.touchHandled = true;
                } else {
                    QzoneVideoRecommendFullScreenVideoView.hideCommentsFromView(this.videoView);
                }

                // 8 equals View.GONE. A hidden view skips tap counting and the pause, and the down
                // returns false.
                if(this.videoView.getVisibilityState() == 8) {
                    break;
                }

                QzoneVideoRecommendFullScreenVideoView.handleViewTouch(this.videoView, event);
                this.videoView.removeCallbacks(this.resetTask);
                // Taps more than 400 ms apart start a new click count
                if(now - this.lastClickTime > 400L) {
                    this.clickCount = 0;
                }

                ++this.clickCount;
                this.lastClickTime = now;
                QzoneVideoRecommendFullScreenVideoView.getVideoController(this.videoView).pausePlayback();
                handled = true;
                break;
            // 1 and 3 are ACTION_UP and ACTION_CANCEL; 2 (ACTION_MOVE) falls to the ignored
            // default.
            case 1:
            case 3:
                if(!this.touchHandled && QzoneVideoRecommendFullScreenVideoView.isTouchOnCommentArea(this.videoView, event)) {
                    return true;
                }

                this.touchHandled = false;
                // Example: an up 600 ms after the last down resumes playback, while a 200 ms tap
                // does not.
                if(now - this.lastClickTime > 500L) {
                    QzoneVideoRecommendFullScreenVideoView.getVideoControllerView(this.videoView).resumePlayback();
                }

                // A double tap (clickCount 2, taps no more than 400 ms apart) while playing starts
                // playback and skips the reset, so no collapse toggle follows.
                if(this.clickCount != 1 && QzoneVideoRecommendFullScreenVideoView.isPlayingFromView(this.videoView)) {
                    QzoneVideoRecommendFullScreenVideoView.getPlayerControl(this.videoView).startPlayback();
                    break;
                }

                // A single tap posts the toggle 400 ms ahead; a new down inside that window
                // removes it.
                this.videoView.postDelayed(this.resetTask, 400L);
            case 2:
            default:
                break;
        }

        return handled;
    }
}
