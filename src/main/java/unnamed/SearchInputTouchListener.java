/*
 * On any touch of the view it is attached to, hides the soft keyboard and removes focus and the
 * visible cursor from the activity's search input. The caret is left after the last character of
 * the text.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;

import mqq.app.MobileQQ;

public class SearchInputTouchListener
        implements View.OnTouchListener {

    public SearchInputTouchListener(QzoneSearchFeedActivity activity) {
        this.activity = activity;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        QzoneSearchFeedActivity.getInputMethodManager(this.activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
        QzoneSearchFeedActivity.getSearchInput(this.activity).clearFocus();
        QzoneSearchFeedActivity.getSearchInput(this.activity).setCursorVisible(false);
        String s = QzoneSearchFeedActivity.getSearchInput(this.activity).getText().toString();
        // Setting the selection at the text's length puts the caret after the last character, for
        // example at 5 for "hello".
        QzoneSearchFeedActivity.getSearchInput(this.activity).setSelection(s.length());
        // Returning false does not consume the event, so the view still handles the touch itself.
        return false;
    }

    final QzoneSearchFeedActivity activity;
}
