/*
 * On any touch of the view it is attached to, hides the soft keyboard, then clears the search
 * box's focus and hides its cursor, and moves the selection to the end of its text. Returning
 * false leaves the touch unconsumed, so the view's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;

public class SearchTouchListener implements View.OnTouchListener {

    final QzoneSearchFeedActivity activity;

    public SearchTouchListener(QzoneSearchFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        QzoneSearchFeedActivity.getInputMethodManager(this.activity).hideSoftInputFromWindow(v.getWindowToken(), 0);
        QzoneSearchFeedActivity.getSearchEditText(this.activity).clearFocus();
        QzoneSearchFeedActivity.getSearchEditText(this.activity).setCursorVisible(false);

        String editText = QzoneSearchFeedActivity.getSearchEditText(this.activity).getText().toString();
        QzoneSearchFeedActivity.getSearchEditText(this.activity).setSelection(editText.length());

        return false;
    }
}
