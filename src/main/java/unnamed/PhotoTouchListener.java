/*
 * On any touch in the photo area, closes the emoticon and font panels and lets the PhotoComponent
 * fragment check the click if one exists. It also marks the text as edited once an edit text is
 * present. The touch is never consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.activities.base.PhotoActivity;

public class PhotoTouchListener implements View.OnTouchListener {
    final PhotoActivity activity;

    public PhotoTouchListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.closeEmoticonPanel();
        activity.closeFontPanel();
        if (activity.getFragment(PhotoComponent.class) != null) {
            ((PhotoComponent) activity.getFragment(PhotoComponent.class)).shouldHandleClick();
        }
        // The flag only moves from false to true here.
        if (!activity.textEdited && activity.editText != null) {
            activity.textEdited = true;
        }
        return false;
    }
}
