/*
 * Touch hook for the album answer page. It closes the soft keyboard when a touch lands outside the
 * answer field.
 */
package unnamed;

import android.view.MotionEvent;

import com.syteria.album.ui.activity.QZonePersonalAlbumAnswerActivity;

public class AnswerActivityTouchListener implements TouchInterceptor {
    final QZonePersonalAlbumAnswerActivity activity;

    public AnswerActivityTouchListener(QZonePersonalAlbumAnswerActivity answerActivity) {
        this.activity = answerActivity;
    }

    @Override
    public boolean onInterceptTouch(MotionEvent event) {
        // Touches inside the edit text return false without hiding the keyboard, so typing can
        // continue.
        if (QZonePersonalAlbumAnswerActivity.callIsTouchInEditText(this.activity, event)) {
            return false;
        }
        // Any other touch returns whatever hiding the soft input reports.
        return QZonePersonalAlbumAnswerActivity.callHideSoftInput(this.activity);
    }
}
