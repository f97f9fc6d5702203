/*
 * Tracks whether a finger is on the detail view by toggling the activity's touch flag, without
 * consuming any touch event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class DetailTouchListener implements View.OnTouchListener {
    final QzoneDetailActivity activity;

    public DetailTouchListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Every path returns false, so the view's own touch handling still receives each event, the
     * down included; MOVE and other actions leave the flag as it was.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN sets the flag; ACTION_UP (1) and ACTION_CANCEL (3) clear it; every other
        // action leaves it alone.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.setTouchActive(true);
            return false;
        } else if (event.getAction() != MotionEvent.ACTION_CANCEL) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
        }
        this.activity.setTouchActive(false);
        return false;
    }
}
